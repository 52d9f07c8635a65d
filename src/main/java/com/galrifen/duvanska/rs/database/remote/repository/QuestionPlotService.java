package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit service of QuestionPlotRepsitory; paths are relative to serverUri.
 */
public interface QuestionPlotService {

    /**
     * The answers go in the JSON body, the header's fields as query parameters. Retrofit leaves
     * out a query parameter whose value is null.
     */
    @POST("questionplots")
    Call<Void> insertItems(@Body List<QuestionPlot> answers,
                           @Query("comment") String comment,
                           @Query("longituda") String longituda,
                           @Query("latituda") String latituda,
                           @Query("user_id") Integer user_id,
                           @Query("picture") String picture);

    /**
     * The part is the form field "file" carrying the picture with its file name.
     */
    @Multipart
    @POST("pictures")
    Call<Void> uploadPicture(@Part MultipartBody.Part file);
}
