/*
 * Declares the Room database: seven entity tables at schema version 7, Date columns stored through
 * DateConverter, and one abstract accessor per DAO. Room's generated subclass implements those
 * accessors. getInstance lazily builds one process-wide instance backed by the file app_database,
 * and callers take the DAO they need from it. Every DAO got from the instance shares its
 * connection and transactions.
 */
package com.galrifen.duvanska.rs.database.localhost;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.DateConverter;
import com.galrifen.duvanska.rs.database.localhost.entity.Places;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;
import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;
import com.galrifen.duvanska.rs.database.localhost.entity.User;

/**
 * The app's local database. Room builds it through the generated AppDatabase_Impl; DAO calls must
 * run off the main thread (AsyncDatabase does that).
 */
@Database(entities = {User.class, Agreement.class, Relationship.class, Questionnaire.class,
        QuestionPlot.class, QuestionPlotHeader.class, Places.class}, version = 7)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // Null until the first getInstance call; reads and writes happen only inside that synchronized
    // method, so two threads cannot both build a database.
    private static AppDatabase instance;

    // Each getter is implemented by Room's generated subclass and returns a DAO bound to this
    // database.
    public abstract UserDao userDao();

    public abstract AgreementDao agreementDao();

    public abstract RelationshipDao relationshipDao();

    public abstract QuestionnaireDao questionnaireDao();

    public abstract QuestionPlotDao questionPlotDao();

    public abstract QuestionPlotHeaderDao questionPlotHeaderDao();

    public abstract PlaceDao placeDao();

    /**
     * One database per process: the first call builds it on the application context, every later
     * call returns the same instance.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the database holds no reference to the Activity
            // or other context the first caller passed. No migrations are added to the builder, so
            // opening a file from another schema version throws instead of migrating.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                    .build();
        }
        return instance;
    }
}
