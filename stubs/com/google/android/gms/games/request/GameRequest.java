/*
 * A final class built from its values, whereas the library's GameRequest is an interface; getData
 * hands back the given array itself.
 */
package com.google.android.gms.games.request;

import com.google.android.gms.games.Player;

/**
 * Stand-in for a game services request sent by a friend.
 */
public final class GameRequest {

    private final String id;
    private final Player sender;
    private final byte[] payload;
    private final int type;
    private final long expirationTimestamp;

    public GameRequest(String id, Player sender, byte[] payload, int type, long expirationTimestamp) {
        this.id = id;
        this.sender = sender;
        this.payload = payload;
        this.type = type;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getRequestId() {
        return id;
    }

    public Player getSender() {
        return sender;
    }

    public byte[] getData() {
        return payload;
    }

    /** The type: 1 a gift, 2 a wish. */
    public int getType() {
        return type;
    }

    /** When the request expires, in milliseconds. */
    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
