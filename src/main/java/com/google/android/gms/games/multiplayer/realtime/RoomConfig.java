/*
 * Read-only view of a room's settings, with two static entry points. builder starts a
 * RoomConfig$Builder bound to a RoomUpdateListener. createAutoMatchCriteria packs the player
 * counts and exclusive bit mask into a Bundle, ready for the builder's setAutoMatchCriteria.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

public abstract class RoomConfig {
    protected RoomConfig() {
    }

    /**
     * Stores the values as given with no range or min-versus-max check;
     * createAutoMatchCriteria(2, 4, 0L) yields min 2, max 4, mask 0.
     */
    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long bitmask) {
        Bundle autoMatchCriteria = new Bundle();
        autoMatchCriteria.putInt("min_automatch_players", minAutoMatchPlayers);
        autoMatchCriteria.putInt("max_automatch_players", maxAutoMatchPlayers);
        autoMatchCriteria.putLong("exclusive_bit_mask", bitmask);
        return autoMatchCriteria;
    }

    /**
     * The non-null check on the listener happens in the builder's constructor, so a null listener
     * fails at this call.
     */
    public static RoomConfig$Builder builder(RoomUpdateListener roomUpdateListener) {
        return new RoomConfig$Builder(roomUpdateListener);
    }

    public abstract Bundle getAutoMatchCriteria();

    public abstract String getInvitationId();

    public abstract String[] getInvitedPlayerIds();

    public abstract RealTimeMessageReceivedListener getMessageReceivedListener();

    public abstract RoomStatusUpdateListener getRoomStatusUpdateListener();

    public abstract RoomUpdateListener getRoomUpdateListener();

    @Deprecated
    public abstract boolean isSocketEnabled();

    /**
     * With the builder shown, nothing sets the variant, so it stays at the builder's starting
     * value of -1.
     */
    public abstract int getVariant();
}
