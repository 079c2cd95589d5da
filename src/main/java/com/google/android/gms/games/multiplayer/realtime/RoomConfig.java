package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

public abstract class RoomConfig {
    /**
     * Only subclasses can construct a RoomConfig.
     */
    protected RoomConfig() {
    }

    /**
     * Stores the values as given with no range or min-versus-max check; a(2, 4, 0L) yields min 2,
     * max 4, mask 0.
     */
    public static Bundle a(int minAutoMatchPlayers, int maxAutoMatchPlayers, long bitmask) {
        Bundle autoMatchCriteria = new Bundle();
        autoMatchCriteria.putInt("min_automatch_players", minAutoMatchPlayers);
        autoMatchCriteria.putInt("max_automatch_players", maxAutoMatchPlayers);
        autoMatchCriteria.putLong("exclusive_bit_mask", bitmask);
        return autoMatchCriteria;
    }

    public static RoomConfig$Builder a(RoomUpdateListener roomUpdateListener) {
        return new RoomConfig$Builder(roomUpdateListener);
    }

    public abstract Bundle g();

    public abstract String b();

    public abstract String[] f();

    public abstract RealTimeMessageReceivedListener d();

    public abstract RoomStatusUpdateListener c();

    public abstract RoomUpdateListener a();

    @Deprecated
    public abstract boolean h();

    public abstract int e();
}
