/*
 * Room queries for QuestionPlot rows over BaseInterface, plus three filtered reads. Both inserts
 * use ABORT, so a key clash fails the call instead of replacing data.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot_POJO;

import java.util.List;

@Dao
public interface QuestionPlotDao extends BaseInterface<QuestionPlot> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long[] insertAll(List<QuestionPlot> model);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOne(QuestionPlot model);

    @Query("delete from QuestionPlot")
    void deleteAll();

    @Query("select * from QuestionPlot")
    List<QuestionPlot> getAll();

    /**
     * Filters on headerId, the same query as getAllByHeaderId.
     */
    @Query("select * from QuestionPlot where headerId = :id")
    List<QuestionPlot> getAllById(int id);

    /**
     * Filters on plotId and groups by headerId and created_on, giving one row per distinct pair.
     */
    @Query("select a.headerId,a.created_on from QuestionPlot a where a.plotId  = :id group by 1,2")
    List<QuestionPlot_POJO> getAllByIdAndGroupBy(int id);


    @Query("select * from QuestionPlot where headerId = :headerId")
    public List<QuestionPlot> getAllByHeaderId(int headerId);
}
