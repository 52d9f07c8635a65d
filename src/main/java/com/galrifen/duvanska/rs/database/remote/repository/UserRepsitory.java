/*
 * Fetches the user list from the remote server by passing the UserService GET users call to the
 * inherited enqueue, which reports the outcome to a ModelCallback.
 */
package com.galrifen.duvanska.rs.database.remote.repository;

import com.galrifen.duvanska.rs.database.localhost.entity.User;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;

import java.util.List;

import retrofit2.Retrofit;

public class UserRepsitory extends RetrofitRepository {

    public UserRepsitory(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        super(retrofit, modelErrorFactory);
    }

    /**
     * All users (GET users).
     */
    public void getUser(ModelCallback<List<User>> callback) {
        // A service proxy is requested on every call, and the list reaches the caller only through
        // callback because the method returns nothing.
        enqueue(createService(UserService.class).getUsers(), callback);
    }
}
