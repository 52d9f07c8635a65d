/*
 * Opens and manages the app's local SQLite store of seven tables (User, Agreement, Relationship,
 * Questionnaire, QuestionPlot, QuestionPlotHeader, Places) and hands out one DAO object of each
 * kind bound to it. createOpenHelper wraps a schema delegate in a RoomOpenHelper at version 7;
 * that delegate creates, drops and checks the tables and, on open, stores the database and starts
 * the invalidation tracker. The table names in the SQL, the validation checks,
 * createInvalidationTracker and clearAllTables have to list the same seven tables with the same
 * spelling. DAO getters create each DAO lazily on first use and then return the cached object.
 */
package com.galrifen.duvanska.rs.database.localhost;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao_Impl;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies what the abstract AppDatabase leaves open: the open helper with the schema, the table
 * invalidation tracker, a way to empty every table, and one cached DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO cache starts null and is set once, under the lock in its getter. It is volatile so
  // that a thread taking the unlocked fast path and reading non-null also sees the fully built
  // object.
  private volatile UserDao _userDao;

  private volatile AgreementDao _agreementDao;

  private volatile RelationshipDao _relationshipDao;

  private volatile QuestionPlotDao _questionPlotDao;

  private volatile QuestionnaireDao _questionnaireDao;

  private volatile QuestionPlotHeaderDao _questionPlotHeaderDao;

  private volatile PlaceDao _placeDao;

  // The RoomOpenHelper compares the identity hash stored in room_master_table with the first hash
  // string on open and also accepts the second as a match. The SupportSQLiteOpenHelper returned by
  // the configured factory is what Room uses for every later read and write.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version. Room compares it with the stored version to decide between
    // create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables without AUTOINCREMENT store whatever id the caller inserts. Because id is NOT
        // NULL, every insert must carry a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT, `userName` TEXT, `passwrod` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Agreement` (`id` INTEGER NOT NULL, `date` INTEGER, `articalName` TEXT, `customerName` TEXT, `placeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Relationship` (`id` INTEGER NOT NULL, `agreementId` INTEGER NOT NULL, `plotId` INTEGER NOT NULL, `plotNumber` TEXT, `plotSurface` REAL NOT NULL, `municipalityName` TEXT, `moveName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Questionnaire` (`id` INTEGER NOT NULL, `question` TEXT, PRIMARY KEY(`id`))");
        // QuestionPlot and QuestionPlotHeader take their ids from SQLite with AUTOINCREMENT, so a
        // new row gets a number above any id used before, even one since deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionPlot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `headerId` INTEGER NOT NULL, `plotId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `insertDate` INTEGER, `created_on` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionPlotHeader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comment` TEXT, `picture` TEXT, `longituda` TEXT, `latituda` TEXT, `sent` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `created_on` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Places` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The identity hash is written under one fixed id with INSERT OR REPLACE, so reruns
        // overwrite that single row instead of adding rows. It must equal the first hash handed to
        // RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e37911bc7ca3de2b6f5116524fed045a\")");
      }

      // Drops only the seven data tables and leaves room_master_table in place; createAllTables
      // later overwrites its row. Room calls this when it discards the old schema instead of
      // migrating, so all rows in these tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Agreement`");
        _db.execSQL("DROP TABLE IF EXISTS `Relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `Questionnaire`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionPlot`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionPlotHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `Places`");
      }

      // Runs after createAllTables on a brand-new database. It forwards the event, in registration
      // order, to callbacks added through the database builder; a null list means none were
      // registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the open database in mDatabase and sets up invalidation tracking before any user
      // callback runs. That way a callback that queries or writes already goes through a database
      // whose changes are tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After a migration, rebuilds the expected shape of each table and compares it with what
      // TableInfo.read finds in the file. The first table that differs stops the open with an
      // IllegalStateException that prints both shapes. Any change to a CREATE TABLE statement
      // above has to be mirrored here, and the other way round.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag and position in the primary key. Here
        // id is key column 1, and 0 marks a column outside the key.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUser.put("passwrod", new TableInfo.Column("passwrod", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // The comparison covers columns, foreign keys and indices. All foreign-key and index sets
        // here are empty, so a table in the file that has an index or foreign key fails the check.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.galrifen.duvanska.rs.database.localhost.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAgreement = new HashMap<String, TableInfo.Column>(5);
        _columnsAgreement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAgreement.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsAgreement.put("articalName", new TableInfo.Column("articalName", "TEXT", false, 0));
        _columnsAgreement.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        // placeId is flagged not-null to match INTEGER NOT NULL in the Agreement CREATE statement.
        // If one side changes without the other, validation fails after the next migration.
        _columnsAgreement.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgreement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgreement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgreement = new TableInfo("Agreement", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement);
        final TableInfo _existingAgreement = TableInfo.read(_db, "Agreement");
        if (! _infoAgreement.equals(_existingAgreement)) {
          throw new IllegalStateException("Migration didn't properly handle Agreement(com.galrifen.duvanska.rs.database.localhost.entity.Agreement).\n"
                  + " Expected:\n" + _infoAgreement + "\n"
                  + " Found:\n" + _existingAgreement);
        }
        final HashMap<String, TableInfo.Column> _columnsRelationship = new HashMap<String, TableInfo.Column>(7);
        _columnsRelationship.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRelationship.put("agreementId", new TableInfo.Column("agreementId", "INTEGER", true, 0));
        _columnsRelationship.put("plotId", new TableInfo.Column("plotId", "INTEGER", true, 0));
        _columnsRelationship.put("plotNumber", new TableInfo.Column("plotNumber", "TEXT", false, 0));
        // plotSurface is REAL NOT NULL, so a stored row always holds a number here, never NULL.
        _columnsRelationship.put("plotSurface", new TableInfo.Column("plotSurface", "REAL", true, 0));
        _columnsRelationship.put("municipalityName", new TableInfo.Column("municipalityName", "TEXT", false, 0));
        _columnsRelationship.put("moveName", new TableInfo.Column("moveName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationship = new TableInfo("Relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final TableInfo _existingRelationship = TableInfo.read(_db, "Relationship");
        if (! _infoRelationship.equals(_existingRelationship)) {
          throw new IllegalStateException("Migration didn't properly handle Relationship(com.galrifen.duvanska.rs.database.localhost.entity.Relationship).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionnaire = new HashMap<String, TableInfo.Column>(2);
        _columnsQuestionnaire.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuestionnaire.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaire = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaire = new TableInfo("Questionnaire", _columnsQuestionnaire, _foreignKeysQuestionnaire, _indicesQuestionnaire);
        final TableInfo _existingQuestionnaire = TableInfo.read(_db, "Questionnaire");
        if (! _infoQuestionnaire.equals(_existingQuestionnaire)) {
          throw new IllegalStateException("Migration didn't properly handle Questionnaire(com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire).\n"
                  + " Expected:\n" + _infoQuestionnaire + "\n"
                  + " Found:\n" + _existingQuestionnaire);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionPlot = new HashMap<String, TableInfo.Column>(6);
        // Although QuestionPlot's id is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, the
        // check only looks at type, nullability and key position, so it is described the same way
        // as the other tables' ids.
        _columnsQuestionPlot.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuestionPlot.put("headerId", new TableInfo.Column("headerId", "INTEGER", true, 0));
        _columnsQuestionPlot.put("plotId", new TableInfo.Column("plotId", "INTEGER", true, 0));
        _columnsQuestionPlot.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0));
        _columnsQuestionPlot.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", false, 0));
        _columnsQuestionPlot.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionPlot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionPlot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionPlot = new TableInfo("QuestionPlot", _columnsQuestionPlot, _foreignKeysQuestionPlot, _indicesQuestionPlot);
        final TableInfo _existingQuestionPlot = TableInfo.read(_db, "QuestionPlot");
        if (! _infoQuestionPlot.equals(_existingQuestionPlot)) {
          throw new IllegalStateException("Migration didn't properly handle QuestionPlot(com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot).\n"
                  + " Expected:\n" + _infoQuestionPlot + "\n"
                  + " Found:\n" + _existingQuestionPlot);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionPlotHeader = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestionPlotHeader.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuestionPlotHeader.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsQuestionPlotHeader.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsQuestionPlotHeader.put("longituda", new TableInfo.Column("longituda", "TEXT", false, 0));
        _columnsQuestionPlotHeader.put("latituda", new TableInfo.Column("latituda", "TEXT", false, 0));
        // sent is an INTEGER NOT NULL column, the only non-text, non-key column of
        // QuestionPlotHeader.
        _columnsQuestionPlotHeader.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0));
        _columnsQuestionPlotHeader.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsQuestionPlotHeader.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionPlotHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionPlotHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionPlotHeader = new TableInfo("QuestionPlotHeader", _columnsQuestionPlotHeader, _foreignKeysQuestionPlotHeader, _indicesQuestionPlotHeader);
        final TableInfo _existingQuestionPlotHeader = TableInfo.read(_db, "QuestionPlotHeader");
        if (! _infoQuestionPlotHeader.equals(_existingQuestionPlotHeader)) {
          throw new IllegalStateException("Migration didn't properly handle QuestionPlotHeader(com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader).\n"
                  + " Expected:\n" + _infoQuestionPlotHeader + "\n"
                  + " Found:\n" + _existingQuestionPlotHeader);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaces = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlaces.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaces = new TableInfo("Places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces);
        final TableInfo _existingPlaces = TableInfo.read(_db, "Places");
        if (! _infoPlaces.equals(_existingPlaces)) {
          throw new IllegalStateException("Migration didn't properly handle Places(com.galrifen.duvanska.rs.database.localhost.entity.Places).\n"
                  + " Expected:\n" + _infoPlaces + "\n"
                  + " Found:\n" + _existingPlaces);
        }
      }
    }, "e37911bc7ca3de2b6f5116524fed045a", "42f3a446554552a7a613712ac286a5a3");
    // The file name comes from the builder configuration; by SupportSQLiteOpenHelper convention a
    // null name gives an in-memory database that is gone once it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides which SQLite implementation backs the helper, while the callback built
    // above supplies all schema handling.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches so observers of queries on them are
  // notified. A table missing here would change without observers ever hearing of it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","Agreement","Relationship","Questionnaire","QuestionPlot","QuestionPlotHeader","Places");
  }

  // Deletes every row of all seven tables in one transaction and then compacts the file. The
  // tables stay in place and room_master_table is untouched, so the schema check on the next open
  // still passes.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless the database allows main-thread queries),
    // since the deletes and VACUUM block until finished.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes commit together or not at all. If one DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the earlier ones. No table declares a foreign
      // key, so the delete order is free.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Agreement`");
      _db.execSQL("DELETE FROM `Relationship`");
      _db.execSQL("DELETE FROM `Questionnaire`");
      _db.execSQL("DELETE FROM `QuestionPlot`");
      _db.execSQL("DELETE FROM `QuestionPlotHeader`");
      _db.execSQL("DELETE FROM `Places`");
      super.setTransactionSuccessful();
    } finally {
      // This finally block runs even after a failed delete. It ends the transaction first, because
      // the checkpoint and VACUUM below need to run outside it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the VACUUM that
      // follows works on the emptied tables.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this method in an outer
      // transaction, compaction is skipped and the deletes stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves every call after the first, and the second
  // null test inside the lock stops two racing threads from each building a DAO. Every caller thus
  // gets the same instance. The other DAO getters follow the same pattern.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AgreementDao agreementDao() {
    if (_agreementDao != null) {
      return _agreementDao;
    } else {
      synchronized(this) {
        if(_agreementDao == null) {
          _agreementDao = new AgreementDao_Impl(this);
        }
        return _agreementDao;
      }
    }
  }

  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDao_Impl(this);
        }
        return _relationshipDao;
      }
    }
  }

  @Override
  public QuestionPlotDao questionPlotDao() {
    if (_questionPlotDao != null) {
      return _questionPlotDao;
    } else {
      synchronized(this) {
        if(_questionPlotDao == null) {
          _questionPlotDao = new QuestionPlotDao_Impl(this);
        }
        return _questionPlotDao;
      }
    }
  }

  @Override
  public QuestionnaireDao questionnaireDao() {
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }

  @Override
  public QuestionPlotHeaderDao questionPlotHeaderDao() {
    if (_questionPlotHeaderDao != null) {
      return _questionPlotHeaderDao;
    } else {
      synchronized(this) {
        if(_questionPlotHeaderDao == null) {
          _questionPlotHeaderDao = new QuestionPlotHeaderDao_Impl(this);
        }
        return _questionPlotHeaderDao;
      }
    }
  }

  // PlaceDao is bound to this database like the others. The table it works on is named Places in
  // the schema, the tracker and clearAllTables.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }
}
