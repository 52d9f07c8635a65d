/*
 * Room queries for Places rows over BaseInterface. Both inserts use REPLACE, so inserting a place
 * whose key already exists overwrites it rather than failing.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.Places;

import java.util.List;

@Dao
public interface PlaceDao extends BaseInterface<Places>{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Places> model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOne(Places model);

    @Query("delete from Places")
    void deleteAll();

    @Query("select * from Places")
    List<Places> getAll();

}
