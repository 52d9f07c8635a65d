/*
 * Carries out RelationshipDao on the Relationship table, using the given RoomDatabase. insertAll
 * runs the OR REPLACE adapter and insertOne runs the OR ABORT adapter. Each runs in its own
 * transaction, which commits only after setTransactionSuccessful. deleteAll borrows a shared
 * compiled statement and gives it back afterwards. Reads fill a pooled query and map each cursor
 * row into a new Relationship, using column indexes found once before the loop. They close the
 * cursor and release the query in finally. getById filters on agreementId, so it can return
 * several rows.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;

import java.util.ArrayList;
import java.util.List;

public final class RelationshipDao_Impl implements RelationshipDao {
  private final RoomDatabase __db;

  /**
   * Adapter with the OR REPLACE conflict clause, used by insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRelationship;

  /**
   * Adapter with the OR ABORT conflict clause, used by insertOne.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRelationship_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationship = new EntityInsertionAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // The seven columns in this order must match bind positions 1 to 7; the id is inserted as
        // given, with no nullif, so 0 is stored as 0.
        return "INSERT OR REPLACE INTO `Relationship`(`id`,`agreementId`,`plotId`,`plotNumber`,`plotSurface`,`municipalityName`,`moveName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        stmt.bindLong(1, value.getId());
        // agreementId and plotId are bound with no null check, unlike the three String columns.
        stmt.bindLong(2, value.getAgreementId());
        stmt.bindLong(3, value.getPlotId());
        if (value.getPlotNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlotNumber());
        }
        // plotSurface is bound as a double here, and getFloat narrows it back when rows are read.
        stmt.bindDouble(5, value.getPlotSurface());
        if (value.getMunicipalityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMunicipalityName());
        }
        // moveName follows the same rule as the other Strings: null is stored as SQL NULL.
        if (value.getMoveName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoveName());
        }
      }
    };
    this.__insertionAdapterOfRelationship_1 = new EntityInsertionAdapter<Relationship>(__db) {
      @Override
      public String createQuery() {
        // This adapter binds the same values as the REPLACE adapter, but a clashing id throws
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `Relationship`(`id`,`agreementId`,`plotId`,`plotNumber`,`plotSurface`,`municipalityName`,`moveName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Relationship value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAgreementId());
        stmt.bindLong(3, value.getPlotId());
        if (value.getPlotNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlotNumber());
        }
        stmt.bindDouble(5, value.getPlotSurface());
        if (value.getMunicipalityName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMunicipalityName());
        }
        if (value.getMoveName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoveName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Relationship";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Relationship> agreementToPlot) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a single failing row rolls back the whole batch. The
      // row ids come back in list order.
      long[] _result = __insertionAdapterOfRelationship.insertAndReturnIdsArray(agreementToPlot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(Relationship agreementToPlot) {
    __db.beginTransaction();
    try {
      // Returns the new row's id; a clashing id throws, setTransactionSuccessful is skipped, and
      // the transaction rolls back.
      long _result = __insertionAdapterOfRelationship_1.insertAndReturnId(agreementToPlot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the compiled statement is always returned for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it deletes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Relationship> getAll() {
    final String _sql = "select * from Relationship";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are found once by name; a missing column makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAgreementId = _cursor.getColumnIndexOrThrow("agreementId");
      final int _cursorIndexOfPlotId = _cursor.getColumnIndexOrThrow("plotId");
      final int _cursorIndexOfPlotNumber = _cursor.getColumnIndexOrThrow("plotNumber");
      final int _cursorIndexOfPlotSurface = _cursor.getColumnIndexOrThrow("plotSurface");
      final int _cursorIndexOfMunicipalityName = _cursor.getColumnIndexOrThrow("municipalityName");
      final int _cursorIndexOfMoveName = _cursor.getColumnIndexOrThrow("moveName");
      // An empty table gives an empty list, never null; with no ORDER BY, row order is whatever
      // the database yields.
      final List<Relationship> _result = new ArrayList<Relationship>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Relationship _item;
        _item = new Relationship();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAgreementId;
        _tmpAgreementId = _cursor.getInt(_cursorIndexOfAgreementId);
        _item.setAgreementId(_tmpAgreementId);
        final int _tmpPlotId;
        _tmpPlotId = _cursor.getInt(_cursorIndexOfPlotId);
        _item.setPlotId(_tmpPlotId);
        final String _tmpPlotNumber;
        _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        _item.setPlotNumber(_tmpPlotNumber);
        final float _tmpPlotSurface;
        // Read back as a float, matching the float field that was widened to double for binding.
        _tmpPlotSurface = _cursor.getFloat(_cursorIndexOfPlotSurface);
        _item.setPlotSurface(_tmpPlotSurface);
        final String _tmpMunicipalityName;
        _tmpMunicipalityName = _cursor.getString(_cursorIndexOfMunicipalityName);
        _item.setMunicipalityName(_tmpMunicipalityName);
        final String _tmpMoveName;
        _tmpMoveName = _cursor.getString(_cursorIndexOfMoveName);
        _item.setMoveName(_tmpMoveName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when mapping throws, so the cursor and the pooled query are not leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Relationship> getById(Integer id) {
    // The query filters on agreementId, not id, so one call can return several rows; for example,
    // passing 3 returns every Relationship whose agreementId is 3. No match gives an empty list.
    final String _sql = "select r.* from Relationship r where r.agreementId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL; agreementId = NULL is never true, so the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAgreementId = _cursor.getColumnIndexOrThrow("agreementId");
      final int _cursorIndexOfPlotId = _cursor.getColumnIndexOrThrow("plotId");
      final int _cursorIndexOfPlotNumber = _cursor.getColumnIndexOrThrow("plotNumber");
      final int _cursorIndexOfPlotSurface = _cursor.getColumnIndexOrThrow("plotSurface");
      final int _cursorIndexOfMunicipalityName = _cursor.getColumnIndexOrThrow("municipalityName");
      final int _cursorIndexOfMoveName = _cursor.getColumnIndexOrThrow("moveName");
      final List<Relationship> _result = new ArrayList<Relationship>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Relationship _item;
        _item = new Relationship();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAgreementId;
        _tmpAgreementId = _cursor.getInt(_cursorIndexOfAgreementId);
        _item.setAgreementId(_tmpAgreementId);
        final int _tmpPlotId;
        _tmpPlotId = _cursor.getInt(_cursorIndexOfPlotId);
        _item.setPlotId(_tmpPlotId);
        final String _tmpPlotNumber;
        _tmpPlotNumber = _cursor.getString(_cursorIndexOfPlotNumber);
        _item.setPlotNumber(_tmpPlotNumber);
        final float _tmpPlotSurface;
        _tmpPlotSurface = _cursor.getFloat(_cursorIndexOfPlotSurface);
        _item.setPlotSurface(_tmpPlotSurface);
        final String _tmpMunicipalityName;
        _tmpMunicipalityName = _cursor.getString(_cursorIndexOfMunicipalityName);
        _item.setMunicipalityName(_tmpMunicipalityName);
        final String _tmpMoveName;
        _tmpMoveName = _cursor.getString(_cursorIndexOfMoveName);
        _item.setMoveName(_tmpMoveName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally holds on every path, including when a row copy throws.
      _cursor.close();
      _statement.release();
    }
  }
}
