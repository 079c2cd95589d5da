package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for game services' the listener of a room's creation, joining and leaving.
 */
public interface RoomUpdateListener {
}
