/*
 * Declares the two GET requests Retrofit builds; each response body is read as a JSON array of the
 * given entity type by the Retrofit's converter.
 */
package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.Places;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service of AgreementRepsitory; paths are relative to serverUri.
 */
public interface AgreementService {

    @GET("agreements")
    Call<List<Agreement>> getAgreements();

    @GET("places")
    Call<List<Places>> getPlaces();
}
