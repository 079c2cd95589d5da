package com.google.android.gms.games;

/**
 * Stand-in for a game services player.
 */
public final class Player {

    private final String displayName;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    /** The display name. */
    public String c() {
        return displayName;
    }
}
