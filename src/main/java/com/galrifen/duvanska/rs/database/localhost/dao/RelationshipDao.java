/*
 * Declares the Room operations on the Relationship table: a replacing batch insert, a single
 * insert, delete-all, read-all, and getById, which returns a list of every row whose agreementId
 * equals the argument.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;

import java.util.List;

@Dao
public interface RelationshipDao extends BaseInterface<Relationship>  {
    @Override
    @Insert(onConflict = REPLACE)
    long[] insertAll(List<Relationship> agreementToPlot);

    /**
     * With no conflict strategy given, this becomes INSERT OR ABORT.
     */
    @Override
    @Insert
    long insertOne(Relationship agreementToPlot);

    @Override
    @Query("delete from Relationship")
    void deleteAll();

    @Override
    @Query("select * from Relationship")
    List<Relationship> getAll();

    @Query("select r.* from Relationship r where r.agreementId = :id")
    List<Relationship> getById(Integer id);
}
