/*
 * Each method builds an AgreementService from the Retrofit current at call time and starts the
 * request without blocking. The inherited enqueue then hands the parsed list or an Error to the
 * callback. The two methods share no state, and each call sends its own request with no caching.
 */
package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.Places;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Agreements and, through the same service, the places they belong to.
 */
public class AgreementRepsitory extends RetrofitRepository {

    public AgreementRepsitory(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        super(retrofit, modelErrorFactory);
    }

    /**
     * All agreements (GET agreements).
     */
    public void getAll(ModelCallback<List<Agreement>> callback) {
        // Returns at once; the list or the Error arrives later through callback.
        enqueue(createService(AgreementService.class).getAgreements(), callback);
    }

    /**
     * All places (GET places).
     */
    public void getAllPlaces(ModelCallback<List<Places>> callback) {
        enqueue(createService(AgreementService.class).getPlaces(), callback);
    }
}
