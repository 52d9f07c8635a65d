package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service of RelationshipRepsitory; the path is relative to serverUri.
 */
public interface RelationshipService {

    @GET("relationships")
    Call<List<Relationship>> getRelationships();
}
