/*
 * Raw here; the library's is ResultCallback<R extends Result>.
 */
package com.google.android.gms.common.api;

/**
 * Stand-in for game services' result callback.
 */
public interface ResultCallback {

    void onResult(Result result);
}
