/*
 * Fetches every Relationship row from the server. getAll creates a RelationshipService from the
 * current Retrofit and passes the call to the inherited enqueue, which delivers the list or an
 * Error to the callback.
 */
package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;

import java.util.List;

import retrofit2.Retrofit;

public class RelationshipRepsitory extends RetrofitRepository {

    public RelationshipRepsitory(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        super(retrofit, modelErrorFactory);
    }

    /**
     * All plots of all agreements (GET relationships).
     */
    public void getAll(ModelCallback<List<Relationship>> callback) {
        // Returns at once; nothing is cached, so every call sends a new request.
        enqueue(createService(RelationshipService.class).getRelationships(), callback);
    }
}
