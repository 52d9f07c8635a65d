package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Retrofit;

/**
 * Sends saved entries: the answers of one header, and its picture.
 */
public class QuestionPlotRepsitory extends RetrofitRepository {

    public QuestionPlotRepsitory(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        super(retrofit, modelErrorFactory);
    }

    /**
     * POST questionplots: the answers as the JSON body, the header's fields as query parameters.
     */
    public void insertItems(List<QuestionPlot> answers, String comment, String longituda, String latituda,
                            Integer user_id, String picture, ModelCallback<Void> callback) {
        enqueue(createService(QuestionPlotService.class).insertItems(answers, comment, longituda, latituda, user_id, picture), callback);
    }

    /**
     * POST pictures: multipart, form field "file".
     */
    public void uploadPicture(MultipartBody.Part file, ModelCallback<Void> callback) {
        enqueue(createService(QuestionPlotService.class).uploadPicture(file), callback);
    }
}
