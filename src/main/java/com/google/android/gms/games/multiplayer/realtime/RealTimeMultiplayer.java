/*
 * Declares the real-time multiplayer operations, each run through a GoogleApiClient. Rooms are
 * created or joined from a RoomConfig and left by room id with a RoomUpdateListener. Other methods
 * build intents for choosing opponents and for the waiting room, or send byte messages to one
 * participant of a room.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface RealTimeMultiplayer {

    void create(GoogleApiClient googleApiClient, RoomConfig roomConfig);

    void a(GoogleApiClient googleApiClient, String id);

    Intent getSelectOpponentsIntent(GoogleApiClient googleApiClient, int minPlayers, int maxPlayers, boolean allowAutomatch);

    Intent getWaitingRoomIntent(GoogleApiClient googleApiClient, Room room, int minParticipantsToStart);

    void join(GoogleApiClient googleApiClient, RoomConfig roomConfig);

    void leave(GoogleApiClient googleApiClient, RoomUpdateListener roomUpdateListener, String roomId);

    /**
     * Only the reliable send takes a completion callback, while the unreliable one below does not.
     * Both return an int.
     */
    int sendReliableMessage(GoogleApiClient googleApiClient, RealTimeMultiplayer$ReliableMessageSentCallback reliableMessageSentCallback, byte[] message, String roomId, String recipientParticipantId);

    int sendUnreliableMessage(GoogleApiClient googleApiClient, byte[] message, String roomId, String recipientParticipantId);
}
