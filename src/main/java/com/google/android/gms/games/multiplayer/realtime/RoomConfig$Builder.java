/*
 * Gathers room settings one field at a time, and each setter returns the same builder so calls can
 * be chained. build hands this builder to RoomConfigImpl, which reads the package-private fields
 * directly. variant and socketCommunicationEnabled have no setter here, so a built config keeps
 * their starting values of -1 and false.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class RoomConfig$Builder {
    Bundle autoMatchCriteria;
    String invitationId;
    ArrayList invitedPlayerIds;
    RealTimeMessageReceivedListener messageReceivedListener;
    final RoomUpdateListener roomUpdateListener;
    boolean socketCommunicationEnabled;
    RoomStatusUpdateListener roomStatusUpdateListener;
    int variant;

    /**
     * Starting state: no invitation id, variant -1, an empty invitee list, sockets off.
     */
    RoomConfig$Builder(RoomUpdateListener roomUpdateListener) {
        this.invitationId = null;
        this.variant = -1;
        this.invitedPlayerIds = new ArrayList();
        this.socketCommunicationEnabled = false;
        // A null listener fails here, so every builder holds a non-null listener that cannot be
        // replaced afterwards.
        this.roomUpdateListener = Preconditions.checkNotNull(roomUpdateListener, "Must provide a RoomUpdateListener");
    }

    public RoomConfig$Builder addPlayersToInvite(ArrayList invitedPlayers) {
        Preconditions.checkNotNull(invitedPlayers);
        // Each call appends to the list rather than replacing it. Two calls with [a] and [b] leave
        // [a, b], and duplicates are kept.
        this.invitedPlayerIds.addAll(invitedPlayers);
        return this;
    }

    public RoomConfig build() {
        // The builder itself is passed, so RoomConfigImpl sees the field values as they stand at
        // this call.
        return new RoomConfigImpl(this);
    }

    public RoomConfig$Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
        // Unlike setInvitationIdToAccept, this accepts null and stores it as given.
        this.autoMatchCriteria = autoMatchCriteria;
        return this;
    }

    public RoomConfig$Builder setInvitationIdToAccept(String invitationId) {
        Preconditions.checkNotNull(invitationId);
        this.invitationId = invitationId;
        return this;
    }

    public RoomConfig$Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
        this.messageReceivedListener = listener;
        return this;
    }

    public RoomConfig$Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
        this.roomStatusUpdateListener = listener;
        return this;
    }
}
