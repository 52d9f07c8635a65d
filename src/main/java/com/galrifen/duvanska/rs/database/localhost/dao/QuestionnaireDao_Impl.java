/*
 * Carries out QuestionnaireDao's operations on the Questionnaire table, using the given
 * RoomDatabase. The two insertion adapters bind the same two columns and differ only in their
 * conflict clause. insertAll uses the REPLACE adapter and insertOne uses the ABORT adapter, each
 * inside its own transaction that commits only after setTransactionSuccessful. deleteAll borrows a
 * shared compiled statement and gives it back afterwards. getAll copies every cursor row into a
 * new Questionnaire and closes the cursor in finally.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;

import java.util.ArrayList;
import java.util.List;

public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  private final RoomDatabase __db;

  /**
   * Adapter with the OR REPLACE conflict clause, used by insertAll; here the adapter without a
   * suffix is the replacing one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionnaire;

  /**
   * Adapter with the OR ABORT conflict clause, used by insertOne.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQuestionnaire_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionnaireDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaire = new EntityInsertionAdapter<Questionnaire>(__db) {
      @Override
      public String createQuery() {
        // The id goes in as given, with no nullif, so an id of 0 is stored as 0; a later row with
        // the same id replaces the earlier one.
        return "INSERT OR REPLACE INTO `Questionnaire`(`id`,`question`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questionnaire value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
      }
    };
    this.__insertionAdapterOfQuestionnaire_1 = new EntityInsertionAdapter<Questionnaire>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, inserting an id that is already stored throws, and insertOne's transaction
        // rolls back.
        return "INSERT OR ABORT INTO `Questionnaire`(`id`,`question`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questionnaire value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Questionnaire";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Questionnaire> questionnaires) {
    __db.beginTransaction();
    try {
      // The returned row ids follow list order, and an empty list gives an empty array. A failure
      // anywhere in the batch rolls back every row inserted before it.
      long[] _result = __insertionAdapterOfQuestionnaire.insertAndReturnIdsArray(questionnaires);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOne(Questionnaire questionnaire) {
    __db.beginTransaction();
    try {
      // Returns the new row's id; if the insert throws, the result is never returned and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfQuestionnaire_1.insertAndReturnId(questionnaire);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it ends, even on
    // failure, so the compiled statement can be reused.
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
  public List<Questionnaire> getAll() {
    final String _sql = "select * from Questionnaire";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      // An empty table gives an empty list; with no ORDER BY, rows come in the order the database
      // returns them.
      final List<Questionnaire> _result = new ArrayList<Questionnaire>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Questionnaire _item;
        _item = new Questionnaire();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and the pooled query from leaking if a
      // row copy throws.
      _cursor.close();
      _statement.release();
    }
  }
}
