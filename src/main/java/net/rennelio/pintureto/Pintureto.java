package net.rennelio.pintureto;

import android.support.v7.app.ActionBarActivity;

/**
 * The game's main screen. Q is set when an achievement was unlocked or incremented, R when coins
 * were added, so that the game knows to refresh them.
 */
public class Pintureto extends ActionBarActivity {

    public static boolean Q, R;
}
