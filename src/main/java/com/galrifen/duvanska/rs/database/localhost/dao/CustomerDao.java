/*
 * Room queries for Customer rows. Unlike the other DAOs here it does not extend BaseInterface,
 * though it declares the same four methods plus updateOne.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galrifen.duvanska.rs.database.localhost.entity.Customer;

import java.util.List;

@Dao
public interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<Customer> model);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertOne(Customer model);

    /**
     * Returns the number of rows whose key matched and were updated.
     */
    @Update
    int updateOne(Customer model);

    @Query("delete from Customer")
    void deleteAll();

    @Query("select * from Customer")
    List<Customer> getAll();

}
