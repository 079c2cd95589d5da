/*
 * Holds only a display name; the library's Player is an interface.
 */
package com.google.android.gms.games;

/**
 * Stand-in for a game services player.
 */
public final class Player {

    private final String displayName;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
