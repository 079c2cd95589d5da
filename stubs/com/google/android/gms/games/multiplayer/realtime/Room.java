package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for game services' a real-time multiplayer room.
 */
public interface Room {
}
