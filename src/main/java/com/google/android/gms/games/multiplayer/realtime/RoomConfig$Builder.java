package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class RoomConfig$Builder {
    Bundle g;
    String d;
    ArrayList f;
    RealTimeMessageReceivedListener c;
    final RoomUpdateListener a;
    boolean h;
    RoomStatusUpdateListener b;
    int e;

    /**
     * Starting state: no invitation id, e at -1, an empty invitee list, h false.
     */
    RoomConfig$Builder(RoomUpdateListener roomUpdateListener) {
        this.d = null;
        this.e = -1;
        this.f = new ArrayList();
        this.h = false;
        this.a = Preconditions.checkNotNull(roomUpdateListener, "Must provide a RoomUpdateListener");
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate and duplicates are kept. The
     * list's elements are copied in, so later changes to the passed list do not reach the builder.
     */
    public RoomConfig$Builder a(ArrayList invitedPlayers) {
        Preconditions.checkNotNull(invitedPlayers);
        this.f.addAll(invitedPlayers);
        return this;
    }

    /**
     * Builds from the builder's current fields and can be called again after further changes.
     */
    public RoomConfig a() {
        return new RoomConfigImpl(this);
    }

    /**
     * Later calls overwrite earlier ones.
     */
    public RoomConfig$Builder a(Bundle autoMatchCriteria) {
        this.g = autoMatchCriteria;
        return this;
    }

    public RoomConfig$Builder a(String invitationId) {
        Preconditions.checkNotNull(invitationId);
        this.d = invitationId;
        return this;
    }

    public RoomConfig$Builder a(RealTimeMessageReceivedListener listener) {
        this.c = listener;
        return this;
    }

    public RoomConfig$Builder a(RoomStatusUpdateListener listener) {
        this.b = listener;
        return this;
    }
}
