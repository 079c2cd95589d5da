package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for game services' the callback of a reliable message sent.
 */
public interface RealTimeMultiplayer$ReliableMessageSentCallback {
}
