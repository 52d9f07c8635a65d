/*
 * Implements AgreementDao against one RoomDatabase, mapping Agreement objects to the five
 * Agreement columns and back. The constructor builds two insert adapters that differ only in their
 * conflict clause, REPLACE for insertAll and ABORT for insertOne, plus one shared delete
 * statement. Each write runs inside its own transaction. Reads go through a pooled query and a
 * cursor that is turned row by row into new Agreement objects. Dates cross the boundary as Long
 * timestamps through DateConverter in both directions.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AgreementDao_Impl implements AgreementDao {
  private final RoomDatabase __db;

  /**
   * Backs insertAll. INSERT OR REPLACE removes any row holding the same key before inserting, so
   * re-sending a list overwrites earlier copies.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAgreement;

  /**
   * Backs insertOne. INSERT OR ABORT makes a key clash throw and insert nothing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAgreement_1;

  /**
   * A single delete statement that is reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgreementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgreement = new EntityInsertionAdapter<Agreement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Agreement`(`id`,`date`,`articalName`,`customerName`,`placeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agreement value) {
        // Positions 1 to 5 follow the column order in createQuery; reordering one side without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getDate());
        // A null timestamp from DateConverter is bound as SQL NULL; passing it to bindLong would
        // unbox null and throw.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getArticalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticalName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        stmt.bindLong(5, value.getPlaceId());
      }
    };
    // The binding matches the REPLACE adapter and only the conflict clause differs, so any column
    // change must be made in both adapters.
    this.__insertionAdapterOfAgreement_1 = new EntityInsertionAdapter<Agreement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Agreement`(`id`,`date`,`articalName`,`customerName`,`placeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agreement value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getArticalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticalName());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        stmt.bindLong(5, value.getPlaceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Agreement";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Agreement> model) {
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list. On success it returns one row id per element,
    // in list order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAgreement.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(Agreement model) {
    __db.beginTransaction();
    try {
      // On a key clash this throws before the transaction is marked successful, so nothing is
      // kept.
      long _result = __insertionAdapterOfAgreement_1.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released last in finally, so it returns
    // to the shared slot even if the delete fails.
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
  public List<Agreement> getAll() {
    final String _sql = "select * from Agreement";
    // A pooled query with zero bound arguments. The release in finally hands it back after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfArticalName = _cursor.getColumnIndexOrThrow("articalName");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<Agreement> _result = new ArrayList<Agreement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agreement _item;
        _item = new Agreement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpDate;
        final Long _tmp;
        // isNull is checked before getLong, so the converter receives null for a missing date.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpArticalName;
        _tmpArticalName = _cursor.getString(_cursorIndexOfArticalName);
        _item.setArticalName(_tmpArticalName);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.setPlaceId(_tmpPlaceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Agreement> getAllByPlace(int placeId) {
    final String _sql = "select * from Agreement where placeId = ?";
    // One argument slot: placeId is bound at SQLite's 1-based index 1 before the query runs, and
    // rows are then mapped exactly as in getAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfArticalName = _cursor.getColumnIndexOrThrow("articalName");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
      final List<Agreement> _result = new ArrayList<Agreement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agreement _item;
        _item = new Agreement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpArticalName;
        _tmpArticalName = _cursor.getString(_cursorIndexOfArticalName);
        _item.setArticalName(_tmpArticalName);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        _item.setPlaceId(_tmpPlaceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
