/*
 * Logging wrapper that tags every message Pintureto, at debug level for ordinary messages and
 * verbose for long ones, so both can be filtered by one tag.
 */
package net.rennelio.pintureto.util;

import android.util.Log;

public final class Logear {

    private static final String TAG = "Pintureto";

    private Logear() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Long detail, such as a whole server reply. */
    public static void logDetail(String message) {
        Log.v(TAG, message);
    }
}
