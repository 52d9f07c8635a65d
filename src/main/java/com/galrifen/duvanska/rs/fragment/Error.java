package com.galrifen.duvanska.rs.fragment;

/**
 * A failed remote call as the screens see it: a code (see ModelErrorCodes) and a message that is
 * never null.
 */
public class Error {

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
