package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Overloads named a differ only by parameters, so a bare null for the third argument of the
 * two-argument forms needs a cast to choose one.
 */
public interface RealTimeMultiplayer {

    void a(GoogleApiClient googleApiClient, RoomConfig roomConfig);

    void a(GoogleApiClient googleApiClient, String id);

    Intent a(GoogleApiClient googleApiClient, int count, int otherCount, boolean flag);

    Intent a(GoogleApiClient googleApiClient, Room room, int count);

    void b(GoogleApiClient googleApiClient, RoomConfig roomConfig);

    void a(GoogleApiClient googleApiClient, RoomUpdateListener roomUpdateListener, String id);

    int a(GoogleApiClient googleApiClient, RealTimeMultiplayer$ReliableMessageSentCallback reliableMessageSentCallback, byte[] message, String firstId, String secondId);

    int a(GoogleApiClient googleApiClient, byte[] message, String firstId, String secondId);
}
