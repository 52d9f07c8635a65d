/*
 * Common contract for an entity type: insert one, bulk insert, delete all and read all.
 */
package com.galrifen.duvanska.rs.database.localhost.dao;

import java.util.List;

public interface BaseInterface<T> {

    long[] insertAll(List<T> model);

    long insertOne(T model);

    void deleteAll();

    List<T> getAll();

}
