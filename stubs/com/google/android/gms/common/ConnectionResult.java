/*
 * Only toString exposes the code; the library's class also has getErrorCode and hasResolution.
 */
package com.google.android.gms.common;

/**
 * Stand-in for game services' connection result: the error code of a failed connection.
 */
public final class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
