package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service of QuestionnaireRepsitory; the path is relative to serverUri.
 */
public interface QuestionnaireService {

    @GET("questionnaires")
    Call<List<Questionnaire>> getQuestionnaires();
}
