/*
 * Maps QuestionPlotHeader objects to and from the QuestionPlotHeader table, using the RoomDatabase
 * passed to the constructor. Writes use statement adapters and a shared delete statement, all
 * built once per instance. Each write method opens a transaction on the shared database, runs its
 * statement, marks success and ends the transaction in finally, so an exception rolls the work
 * back. Reads bind any argument, run the query and copy each cursor row, column by column, into a
 * new QuestionPlotHeader. They close the cursor and release the query in finally. In every bind
 * method, the binding positions must follow the column order written in that adapter's SQL.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;

import java.util.ArrayList;
import java.util.List;

public final class QuestionPlotHeaderDao_Impl implements QuestionPlotHeaderDao {
  /**
   * Shared by every adapter and method here; all transactions and queries run on this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Adapter with the OR ABORT conflict clause, used only by insertOne.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionPlotHeader;

  private final EntityInsertionAdapter __insertionAdapterOfQuestionPlotHeader_1;

  /**
   * Used only by update; it finds the stored row by the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestionPlotHeader;

  /**
   * One compiled delete statement, borrowed and handed back by deleteAll on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All statements are built here once, so each DAO instance keeps its own adapters tied to the
   * given database.
   */
  public QuestionPlotHeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionPlotHeader = new EntityInsertionAdapter<QuestionPlotHeader>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key instead of
        // storing 0. Any other id is inserted as given, and OR ABORT makes a clashing key throw.
        // This adapter is insertOne's.
        // For example, id 0 lets the database assign the next key; an id of 7 that already exists
        // fails.
        return "INSERT OR ABORT INTO `QuestionPlotHeader`(`id`,`comment`,`picture`,`longituda`,`latituda`,`sent`,`user_id`,`created_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionPlotHeader value) {
        // The id is bound even when it is 0; the nullif in the SQL, not this method, turns that 0
        // into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable String column binds NULL when its getter returns null, so a missing value
        // is stored as SQL NULL.
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getLongituda() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongituda());
        }
        if (value.getLatituda() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatituda());
        }
        // sent and user_id are bound as plain numbers with no null check, unlike the String
        // columns.
        stmt.bindLong(6, value.getSent());
        stmt.bindLong(7, value.getUser_id());
        if (value.getCreated_on() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_on());
        }
      }
    };
    // Used by insertAll. It binds the same eight columns as the ABORT adapter but replaces the row
    // of a clashing id.
    this.__insertionAdapterOfQuestionPlotHeader_1 = new EntityInsertionAdapter<QuestionPlotHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QuestionPlotHeader`(`id`,`comment`,`picture`,`longituda`,`latituda`,`sent`,`user_id`,`created_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionPlotHeader value) {
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getLongituda() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongituda());
        }
        if (value.getLatituda() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatituda());
        }
        stmt.bindLong(6, value.getSent());
        stmt.bindLong(7, value.getUser_id());
        if (value.getCreated_on() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_on());
        }
      }
    };
    // Every column is set from the object, so a field left null on it overwrites the stored value
    // with NULL.
    this.__updateAdapterOfQuestionPlotHeader = new EntityDeletionOrUpdateAdapter<QuestionPlotHeader>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 8 fill the SET list, including id, which is written back over itself;
        // position 9 fills the WHERE. If no row has that id, the statement changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `QuestionPlotHeader` SET `id` = ?,`comment` = ?,`picture` = ?,`longituda` = ?,`latituda` = ?,`sent` = ?,`user_id` = ?,`created_on` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionPlotHeader value) {
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getLongituda() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongituda());
        }
        if (value.getLatituda() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatituda());
        }
        stmt.bindLong(6, value.getSent());
        stmt.bindLong(7, value.getUser_id());
        if (value.getCreated_on() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_on());
        }
        // The same id is bound a second time to pick the row; for example, a header with id 7
        // gives SET id = 7, ... WHERE id = 7.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from QuestionPlotHeader";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction; a row whose id is already stored replaces it. If any
   * row fails, the rows inserted earlier in the call are rolled back too. The returned keys follow
   * list order.
   */
  @Override
  public long[] insertAll(List<QuestionPlotHeader> model) {
    // The transaction opens before the insert, so the whole batch either commits or rolls back as
    // a unit.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfQuestionPlotHeader_1.insertAndReturnIdsArray(model);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs on every path, so the transaction never stays open after the call returns or
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(QuestionPlotHeader model) {
    // The insert runs inside its own transaction, so a failed insert leaves nothing behind.
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; for an id of 0, that is the key the database chose. A
      // clash with a stored id throws, and this line's result is never returned.
      long _result = __insertionAdapterOfQuestionPlotHeader.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(QuestionPlotHeader header) {
    // A thrown error inside handle skips setTransactionSuccessful, so the update is rolled back.
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; the count of changed rows it reports is not
      // passed on to the caller.
      __updateAdapterOfQuestionPlotHeader.handle(header);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and given back in finally after it ends, so
    // later calls can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it deletes nothing and does not
      // fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and even when the delete throws, so the shared statement is
      // never left held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<QuestionPlotHeader> getAll() {
    // The read runs without an explicit transaction, and with no ORDER BY the rows come back in
    // whatever order the database yields.
    final String _sql = "select * from QuestionPlotHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfLongituda = _cursor.getColumnIndexOrThrow("longituda");
      final int _cursorIndexOfLatituda = _cursor.getColumnIndexOrThrow("latituda");
      final int _cursorIndexOfSent = _cursor.getColumnIndexOrThrow("sent");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<QuestionPlotHeader> _result = new ArrayList<QuestionPlotHeader>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final QuestionPlotHeader _item;
        _item = new QuestionPlotHeader();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        final String _tmpLongituda;
        _tmpLongituda = _cursor.getString(_cursorIndexOfLongituda);
        _item.setLongituda(_tmpLongituda);
        final String _tmpLatituda;
        _tmpLatituda = _cursor.getString(_cursorIndexOfLatituda);
        _item.setLatituda(_tmpLatituda);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if copying a row throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionPlotHeader> getAllUnsend() {
    // Only rows whose sent is exactly 0 come back; for example, rows with sent 1 or 2 are left
    // out. The row mapping below matches getAll's.
    final String _sql = "select * from QuestionPlotHeader where sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfLongituda = _cursor.getColumnIndexOrThrow("longituda");
      final int _cursorIndexOfLatituda = _cursor.getColumnIndexOrThrow("latituda");
      final int _cursorIndexOfSent = _cursor.getColumnIndexOrThrow("sent");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final List<QuestionPlotHeader> _result = new ArrayList<QuestionPlotHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionPlotHeader _item;
        _item = new QuestionPlotHeader();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        final String _tmpLongituda;
        _tmpLongituda = _cursor.getString(_cursorIndexOfLongituda);
        _item.setLongituda(_tmpLongituda);
        final String _tmpLatituda;
        _tmpLatituda = _cursor.getString(_cursorIndexOfLatituda);
        _item.setLatituda(_tmpLatituda);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(_tmpSent);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionPlotHeader getById(Integer id) {
    final String _sql = "select * from QuestionPlotHeader where id = ?";
    // Takes a pooled query with room for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so no row matches and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfLongituda = _cursor.getColumnIndexOrThrow("longituda");
      final int _cursorIndexOfLatituda = _cursor.getColumnIndexOrThrow("latituda");
      final int _cursorIndexOfSent = _cursor.getColumnIndexOrThrow("sent");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final QuestionPlotHeader _result;
      // Only the first row is mapped; any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new QuestionPlotHeader();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result.setPicture(_tmpPicture);
        final String _tmpLongituda;
        _tmpLongituda = _cursor.getString(_cursorIndexOfLongituda);
        _result.setLongituda(_tmpLongituda);
        final String _tmpLatituda;
        _tmpLatituda = _cursor.getString(_cursorIndexOfLatituda);
        _result.setLatituda(_tmpLatituda);
        final int _tmpSent;
        _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(_tmpSent);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreated_on(_tmpCreated_on);
      } else {
        // No matching row gives null rather than an empty object, so callers have to check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
