/*
 * Implements PlaceDao against a RoomDatabase for the two-column Places table. One REPLACE insert
 * adapter serves both insertOne and insertAll, and a shared statement serves deleteAll. getAll
 * maps a cursor into new Places objects, and each write runs in its own transaction.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.Places;

import java.util.ArrayList;
import java.util.List;

public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert methods. INSERT OR REPLACE overwrites any row with the same key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlaces;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaces = new EntityInsertionAdapter<Places>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Places`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Places value) {
        // Binding positions 1 and 2 match the id, name order in createQuery; a null name is bound
        // as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Places";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Places> model) {
    // The whole list goes in one transaction, committed only if every insert succeeds. The
    // returned array holds one row id per element.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfPlaces.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(Places model) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlaces.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and released after endTransaction in
    // finally, so it is freed even when the delete throws.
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
  public List<Places> getAll() {
    final String _sql = "select * from Places";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name once. The list is presized to the cursor count and stays
      // empty for an empty table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<Places> _result = new ArrayList<Places>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Places _item;
        _item = new Places();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }
}
