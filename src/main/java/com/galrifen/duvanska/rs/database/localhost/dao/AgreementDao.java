/*
 * Declares the Room queries for Agreement rows: bulk and single inserts, delete-all, a full read
 * and a filter by placeId, on top of the shared BaseInterface contract.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;

import java.util.List;

@Dao
public interface AgreementDao extends BaseInterface<Agreement>{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Agreement> model);

    /**
     * ABORT, unlike insertAll's REPLACE, makes a duplicate key fail here instead of overwriting
     * the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOne(Agreement model);

    @Query("delete from Agreement")
    void deleteAll();

    @Query("select * from Agreement")
    List<Agreement> getAll();


    @Query("select * from Agreement where placeId = :placeId")
    public List<Agreement> getAllByPlace(int placeId);

}
