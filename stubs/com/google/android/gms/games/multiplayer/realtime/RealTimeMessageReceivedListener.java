package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for game services' the listener of messages received in a room.
 */
public interface RealTimeMessageReceivedListener {
}
