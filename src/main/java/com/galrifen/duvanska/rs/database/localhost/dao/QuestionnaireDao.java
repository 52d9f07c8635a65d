/*
 * Declares the Room operations on the Questionnaire table: a batch insert that replaces rows with
 * clashing keys, a single insert that fails on a clash, a delete of every row and a read of all
 * rows.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;

import java.util.List;

@Dao
public interface QuestionnaireDao extends BaseInterface<Questionnaire>{

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Questionnaire> questionnaires);

    @Override
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOne(Questionnaire questionnaire);

    @Override
    @Query("delete from Questionnaire")
    void deleteAll();

    @Override
    @Query("select * from Questionnaire")
    List<Questionnaire> getAll();

}
