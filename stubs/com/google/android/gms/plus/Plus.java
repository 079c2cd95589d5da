package com.google.android.gms.plus;

/**
 * Stand-in for Google+ sign-in: the names the client builder is given.
 */
public final class Plus {

    /**
     * A plain string in this stub, whereas in Google Play services Plus.API is an Api object
     * handed to the client builder.
     */
    public static final String API = "Plus.API";
    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
}
