/*
 * Authentication error codes: HTTP 401 for unauthorized, and 0 for network errors.
 */
package com.galrifen.duvanska.rs.fragment;

import java.net.HttpURLConnection;

public class AuthenticationErrorCodes {

    public static final int UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;
    public static final int NETWORK_ERROR = 0;
}
