package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit service of UserRepsitory; the path is relative to serverUri.
 */
public interface UserService {

    @GET("users")
    Call<List<User>> getUsers();
}
