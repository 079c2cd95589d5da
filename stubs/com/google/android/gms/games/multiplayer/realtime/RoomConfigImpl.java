/*
 * Copies the builder's fields at construction. Invited ids go into a fresh array that later
 * builder changes don't reach, while the Bundle is shared and getInvitedPlayerIds returns the
 * array itself.
 */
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
    private final boolean socketCommunicationEnabled;

    RoomConfigImpl(RoomConfig$Builder builder) {
        roomUpdateListener = builder.roomUpdateListener;
        roomStatusUpdateListener = builder.roomStatusUpdateListener;
        messageReceivedListener = builder.messageReceivedListener;
        invitationId = builder.invitationId;
        variant = builder.variant;
        invitedPlayerIds = (String[]) builder.invitedPlayerIds.toArray(new String[builder.invitedPlayerIds.size()]);
        autoMatchCriteria = builder.autoMatchCriteria;
        socketCommunicationEnabled = builder.socketCommunicationEnabled;
    }

    @Override
    public RoomUpdateListener getRoomUpdateListener() {
        return roomUpdateListener;
    }

    @Override
    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public RoomStatusUpdateListener getRoomStatusUpdateListener() {
        return roomStatusUpdateListener;
    }

    @Override
    public RealTimeMessageReceivedListener getMessageReceivedListener() {
        return messageReceivedListener;
    }

    @Override
    public int getVariant() {
        return variant;
    }

    @Override
    public String[] getInvitedPlayerIds() {
        return invitedPlayerIds;
    }

    @Override
    public Bundle getAutoMatchCriteria() {
        return autoMatchCriteria;
    }

    @Override
    public boolean isSocketEnabled() {
        return socketCommunicationEnabled;
    }
}
