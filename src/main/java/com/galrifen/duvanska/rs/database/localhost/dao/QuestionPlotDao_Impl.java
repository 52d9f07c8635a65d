/*
 * Implements QuestionPlotDao against a RoomDatabase, mapping QuestionPlot objects to six columns
 * and back, plus a two-column projection into QuestionPlot_POJO. A single ABORT insert adapter
 * backs both insertOne and insertAll, and a shared statement backs deleteAll. Each write runs in
 * its own transaction, which is rolled back if a statement throws. Reads acquire a pooled query,
 * bind any argument and walk the cursor building fresh objects, then close the cursor and release
 * the query in finally. insertDate crosses as a Long timestamp through DateConverter, while
 * created_on is stored as text unchanged.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.DateConverter;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot_POJO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class QuestionPlotDao_Impl implements QuestionPlotDao {
  private final RoomDatabase __db;

  /**
   * Serves both insert methods, so a key clash in either one throws rather than overwriting.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionPlot;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionPlotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionPlot = new EntityInsertionAdapter<QuestionPlot>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL instead of 0 and passes any other id unchanged; for
        // example, id 5 is inserted as 5. The row id SQLite reports is what insertOne returns.
        return "INSERT OR ABORT INTO `QuestionPlot`(`id`,`headerId`,`plotId`,`questionId`,`insertDate`,`created_on`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionPlot value) {
        // Positions 1 to 6 follow the column list in createQuery. The ids are bound as longs with
        // no null check; the date and created_on get null checks.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHeaderId());
        stmt.bindLong(3, value.getPlotId());
        stmt.bindLong(4, value.getQuestionId());
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getInsertDate());
        // A null timestamp is bound as NULL; passing it to bindLong would unbox null and throw.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCreated_on() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_on());
        }
      }
    };
    // Holds one delete statement that deleteAll borrows and returns.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from QuestionPlot";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<QuestionPlot> model) {
    // The whole list goes in one transaction. Because the adapter aborts on conflict, one
    // duplicate throws, skips setTransactionSuccessful and rolls back every row of the call.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfQuestionPlot.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(QuestionPlot model) {
    __db.beginTransaction();
    try {
      // Returns the new row id. A conflict throws before the commit mark, leaving the table
      // unchanged.
      long _result = __insertionAdapterOfQuestionPlot.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released after it in finally, so the shared statement is
    // handed back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<QuestionPlot> getAll() {
    final String _sql = "select * from QuestionPlot";
    // No arguments. The query object comes from a pool and must be released after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once; a missing column throws
      // IllegalArgumentException rather than mapping the wrong value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("headerId");
      final int _cursorIndexOfPlotId = _cursor.getColumnIndexOrThrow("plotId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      // Sized from the row count; no rows gives an empty list.
      final List<QuestionPlot> _result = new ArrayList<QuestionPlot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionPlot _item;
        _item = new QuestionPlot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpHeaderId;
        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
        _item.setHeaderId(_tmpHeaderId);
        final int _tmpPlotId;
        _tmpPlotId = _cursor.getInt(_cursorIndexOfPlotId);
        _item.setPlotId(_tmpPlotId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final Date _tmpInsertDate;
        final Long _tmp;
        // isNull is checked before getLong, so a missing insertDate reaches DateConverter as null.
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = DateConverter.fromTimestamp(_tmp);
        _item.setInsertDate(_tmpInsertDate);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before the pooled query is released, on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionPlot> getAllById(int id) {
    // Matches id against headerId, the same SQL as getAllByHeaderId. The id is bound at index 1
    // and rows map as in getAll.
    final String _sql = "select * from QuestionPlot where headerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("headerId");
      final int _cursorIndexOfPlotId = _cursor.getColumnIndexOrThrow("plotId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final List<QuestionPlot> _result = new ArrayList<QuestionPlot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionPlot _item;
        _item = new QuestionPlot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpHeaderId;
        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
        _item.setHeaderId(_tmpHeaderId);
        final int _tmpPlotId;
        _tmpPlotId = _cursor.getInt(_cursorIndexOfPlotId);
        _item.setPlotId(_tmpPlotId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final Date _tmpInsertDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = DateConverter.fromTimestamp(_tmp);
        _item.setInsertDate(_tmpInsertDate);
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
  public List<QuestionPlot_POJO> getAllByIdAndGroupBy(int id) {
    // Matches id against plotId and groups on the first two selected columns, headerId and
    // created_on, so each distinct pair appears once. For example, rows (3,'a'), (3,'a') and
    // (4,'a') with that plotId give a result of (3,'a') and (4,'a').
    final String _sql = "select a.headerId,a.created_on from QuestionPlot a where a.plotId  = ? group by 1,2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the two selected columns are looked up; asking for id or the other columns here would
      // throw, because the projection lacks them.
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("headerId");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final List<QuestionPlot_POJO> _result = new ArrayList<QuestionPlot_POJO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionPlot_POJO _item;
        // Each row becomes a new POJO with only headerId and created_on set.
        _item = new QuestionPlot_POJO();
        final int _tmpHeaderId;
        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
        _item.setHeaderId(_tmpHeaderId);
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
  public List<QuestionPlot> getAllByHeaderId(int headerId) {
    // headerId is bound at index 1; the mapping is the same six-column loop as in getAll.
    final String _sql = "select * from QuestionPlot where headerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headerId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("headerId");
      final int _cursorIndexOfPlotId = _cursor.getColumnIndexOrThrow("plotId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final List<QuestionPlot> _result = new ArrayList<QuestionPlot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionPlot _item;
        _item = new QuestionPlot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpHeaderId;
        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
        _item.setHeaderId(_tmpHeaderId);
        final int _tmpPlotId;
        _tmpPlotId = _cursor.getInt(_cursorIndexOfPlotId);
        _item.setPlotId(_tmpPlotId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final Date _tmpInsertDate;
        final Long _tmp;
        // Same null guard as getAll, so a missing insertDate stays null.
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = DateConverter.fromTimestamp(_tmp);
        _item.setInsertDate(_tmpInsertDate);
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
}
