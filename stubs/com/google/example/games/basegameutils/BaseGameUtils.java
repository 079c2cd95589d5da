package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the game services sample helper: a failed sign-in can't be resolved here.
 */
public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /** Shows the message for a failed sign-in and returns false: no resolution was started. */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String message) {
        // This stub ignores the client, result and request code, while the real helper starts the
        // resolution and returns true when the result has one.
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
        return false;
    }
}
