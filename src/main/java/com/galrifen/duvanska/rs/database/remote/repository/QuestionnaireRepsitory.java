/*
 * Fetches every Questionnaire row from the server. getAll creates a QuestionnaireService from the
 * current Retrofit and passes the call to the inherited enqueue, which delivers the list or an
 * Error to the callback.
 */
package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;

import java.util.List;

import retrofit2.Retrofit;

public class QuestionnaireRepsitory extends RetrofitRepository {

    public QuestionnaireRepsitory(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        super(retrofit, modelErrorFactory);
    }

    /**
     * All questions (GET questionnaires).
     */
    public void getAll(ModelCallback<List<Questionnaire>> callback) {
        // Returns at once; nothing is cached, so every call sends a new request.
        enqueue(createService(QuestionnaireService.class).getQuestionnaires(), callback);
    }
}
