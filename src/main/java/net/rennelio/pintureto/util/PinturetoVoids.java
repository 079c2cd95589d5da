/*
 * Static helpers shared by the screens: the screen size class, the stored registration id and the
 * encoded coin balance.
 */
package net.rennelio.pintureto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

public final class PinturetoVoids {

    private PinturetoVoids() {
    }

    /** The screen size class, one of Configuration.SCREENLAYOUT_SIZE_SMALL to _XLARGE. */
    public static int getScreenSize(Context context) {
        // The mask keeps only the size bits of screenLayout and drops the other layout flags
        // packed into it.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /** The stored registration id of this device, or "" when it has none. */
    public static String getRegistrationId(Context context, SharedPreferences prefs) {
        return prefs.getString("registration_id", "");
    }

    /**
     * Adds amount to the coins stored under "consNum". The flag, context and view are for a caller
     * that announces the change; the screens here pass false and null.
     */
    public static void addConsumables(int amount, boolean announce, Context context, SharedPreferences prefs, View view) {
        // A missing key reads as encoded 0, so adding 5 to a fresh store gives 5. A stored value
        // that doesn't decode to an integer makes Integer.valueOf throw NumberFormatException.
        int cons = Integer.valueOf(Gambas.decode(prefs.getString("consNum", Gambas.encode("0"))));
        // apply writes to disk later but updates the in-memory preferences at once, so an
        // immediate read sees the new sum, as CoinsTest relies on.
        prefs.edit().putString("consNum", Gambas.encode(String.valueOf(cons + amount))).apply();
    }
}
