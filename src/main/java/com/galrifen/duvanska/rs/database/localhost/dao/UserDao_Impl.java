/*
 * Implements UserDao against a RoomDatabase with fixed SQL. The constructor prepares a reusable
 * INSERT OR REPLACE adapter and a shared DELETE statement. Writes run inside a transaction that is
 * marked successful only after the statement finishes, so an exception rolls it back. Reads take a
 * pooled RoomSQLiteQuery, copy each cursor row onto a new User column by column, and close the
 * cursor and release the query in finally.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * One REPLACE adapter serves both insert methods, because both are declared with REPLACE.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every statement runs against this database, and every write runs inside its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind indices below.
        return "INSERT OR REPLACE INTO `User`(`id`,`name`,`userName`,`passwrod`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getPasswrod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPasswrod());
        }
      }
    };
    // Compiled once and reused by every deleteAll call through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from User";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<User> model) {
    // Makes a batch all-or-nothing: if any row throws, endTransaction runs without
    // setTransactionSuccessful and rolls back rows already inserted.
    __db.beginTransaction();
    try {
      // With REPLACE, a conflicting row is deleted and the new one inserted. For example, a list
      // holding two users with id 3 leaves one row, the second user, and both returned ids refer
      // to that table row.
      long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(User model) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even when the delete throws.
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
  public List<User> getAll() {
    final String _sql = "select * from User";
    // No arguments to bind; the query object comes from a pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by column name once per query, so the column order of select * does
      // not matter; a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPasswrod = _cursor.getColumnIndexOrThrow("passwrod");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPasswrod;
        _tmpPasswrod = _cursor.getString(_cursorIndexOfPasswrod);
        _item.setPasswrod(_tmpPasswrod);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User login(String userName, String password) {
    final String _sql = "select * from User where userName = ? and passwrod = ?";
    // Two placeholders: index 1 is userName and index 2 is password, in the same order as in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which equals nothing in SQL, so no row matches.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPasswrod = _cursor.getColumnIndexOrThrow("passwrod");
      final User _result;
      // Only the first matching row is read; no match gives null, not an empty User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpPasswrod;
        _tmpPasswrod = _cursor.getString(_cursorIndexOfPasswrod);
        _result.setPasswrod(_tmpPasswrod);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when copying a row throws, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
