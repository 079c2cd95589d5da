/*
 * setResultCallback runs the callback within the call, whereas the library delivers it later on
 * the main thread.
 */
package com.google.android.gms.common.api;

/**
 * Stand-in for game services' pending result: the stand-in answers at once, so the result is
 * already there when a callback is set.
 */
public final class PendingResult {

    private final Result result;

    public PendingResult(Result result) {
        this.result = result;
    }

    /** Sets the callback, which receives the result. */
    public void setResultCallback(ResultCallback callback) {
        callback.onResult(result);
    }
}
