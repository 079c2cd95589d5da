package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

/**
 * Stand-in for game services' room configuration: what the builder held when it was built.
 */
final class RoomConfigImpl extends RoomConfig {

    private final RoomUpdateListener roomUpdateListener;
    private final RoomStatusUpdateListener roomStatusUpdateListener;
    private final RealTimeMessageReceivedListener messageReceivedListener;
    private final String invitationId;
    private final int variant;
    private final String[] invitedPlayerIds;
    private final Bundle autoMatchCriteria;
    private final boolean socketConnections;

    RoomConfigImpl(RoomConfig$Builder builder) {
        roomUpdateListener = builder.a;
        roomStatusUpdateListener = builder.b;
        messageReceivedListener = builder.c;
        invitationId = builder.d;
        variant = builder.e;
        invitedPlayerIds = (String[]) builder.f.toArray(new String[builder.f.size()]);
        autoMatchCriteria = builder.g;
        socketConnections = builder.h;
    }

    @Override
    public RoomUpdateListener a() {
        return roomUpdateListener;
    }

    @Override
    public String b() {
        return invitationId;
    }

    @Override
    public RoomStatusUpdateListener c() {
        return roomStatusUpdateListener;
    }

    @Override
    public RealTimeMessageReceivedListener d() {
        return messageReceivedListener;
    }

    @Override
    public int e() {
        return variant;
    }

    @Override
    public String[] f() {
        return invitedPlayerIds;
    }

    @Override
    public Bundle g() {
        return autoMatchCriteria;
    }

    @Override
    public boolean h() {
        return socketConnections;
    }
}
