/*
 * Room DAO for the User table: both inserts overwrite any row with the same primary key, deleteAll
 * empties the table, getAll reads every row, and login looks one row up by its credentials.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.User;

import java.util.List;

@Dao
public interface UserDao extends BaseInterface<User> {

    /**
     * Returns the new row ids in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<User> model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOne(User model);

    @Query("delete from User")
    void deleteAll();

    @Query("select * from User")
    List<User> getAll();

    /**
     * Returns the user whose userName and passwrod both match exactly, or null when none does.
     */
    @Query("select * from User where userName = :userName and passwrod = :password")
    User login(String userName, String password);

}
