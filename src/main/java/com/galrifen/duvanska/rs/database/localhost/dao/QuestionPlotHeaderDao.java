/*
 * Room queries for QuestionPlotHeader rows over BaseInterface. Adds reads for unsent headers and
 * for a single header by key, plus an update.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;

import java.util.List;

@Dao
public interface QuestionPlotHeaderDao extends BaseInterface<QuestionPlotHeader>{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<QuestionPlotHeader> model);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOne(QuestionPlotHeader model);

    @Query("delete from QuestionPlotHeader")
    void deleteAll();

    @Query("select * from QuestionPlotHeader")
    List<QuestionPlotHeader> getAll();

    /**
     * Returns headers whose is_sent column equals 0; == is SQLite's equality operator.
     */
    @Query("select * from QuestionPlotHeader where is_sent == 0 ")
    List<QuestionPlotHeader> getAllUnsend();

    /**
     * Matches on the _id column; Room returns null when no row matches.
     */
    @Query("select * from QuestionPlotHeader where _id = :id")
    QuestionPlotHeader getById(Integer id);


    @Update
    public void update(QuestionPlotHeader header);
}
