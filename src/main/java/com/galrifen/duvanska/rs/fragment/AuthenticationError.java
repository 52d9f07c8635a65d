package com.galrifen.duvanska.rs.fragment;

/**
 * A failed login: a code (see AuthenticationErrorCodes) and the underlying Error.
 */
public class AuthenticationError {

    private final int code;
    private final Error error;

    public AuthenticationError(int code, Error error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public Error getError() {
        return error;
    }
}
