package com.galrifen.duvanska.rs.database.remote.model;

import com.galrifen.duvanska.rs.fragment.Error;
import com.galrifen.duvanska.rs.fragment.ModelErrorCodes;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Response;

/**
 * Turns a failed call into an Error. An error answer carries JSON {"code": n, "message": "..."};
 * when it does not, the HTTP status code and reason phrase are used.
 */
public class ModelErrorFactory {

    private Gson gson = new Gson();

    public Error createError(Response<?> response) {
        try {
            ErrorBody body = gson.fromJson(response.errorBody().string(), ErrorBody.class);
            if (body != null && body.code != null && body.message != null) {
                return new Error(body.code, body.message);
            }
        } catch (IOException | JsonParseException e) {
            // Not the JSON error answer: fall back to the HTTP status below.
        }
        return new Error(response.code(), response.message());
    }

    /**
     * A call that got no answer at all (no connection, unknown host, timeout). A throwable
     * without a message is named by its class, so the message is never null.
     */
    public Error createError(Throwable t) {
        String message = t.getMessage() != null ? t.getMessage() : t.getClass().getName();
        return new Error(ModelErrorCodes.NETWORK_ERROR, message);
    }

    private static class ErrorBody {
        Integer code;
        String message;
    }
}
