package com.galrifen.duvanska.rs.database.remote;

import android.os.Handler;
import android.os.Looper;

import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;
import com.galrifen.duvanska.rs.fragment.Error;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base of the remote repositories. Services are created from the current Retrofit on every call,
 * so calls made after setRetrofit go to the new base URL.
 *
 * Retrofit 2.9.0 uses the main thread for callbacks only when the VM is named "Dalvik"; elsewhere
 * (a plain JVM, Robolectric) they run on OkHttp's thread. Results are therefore posted to the main
 * looper here, so callers always get them on the main thread.
 */
public abstract class RetrofitRepository {

    private Retrofit retrofit;
    private ModelErrorFactory modelErrorFactory;
    private Handler mainThread = new Handler(Looper.getMainLooper());

    public RetrofitRepository(Retrofit retrofit, ModelErrorFactory modelErrorFactory) {
        this.retrofit = retrofit;
        this.modelErrorFactory = modelErrorFactory;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    protected <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * A successful answer goes to onResult with its body; an error answer or a failed call goes
     * to onError with the Error the factory makes of it.
     */
    protected <T> void enqueue(Call<T> call, ModelCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    T result = response.body();
                    mainThread.post(() -> callback.onResult(result));
                } else {
                    Error error = modelErrorFactory.createError(response);
                    mainThread.post(() -> callback.onError(error));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Error error = modelErrorFactory.createError(t);
                mainThread.post(() -> callback.onError(error));
            }
        });
    }
}
