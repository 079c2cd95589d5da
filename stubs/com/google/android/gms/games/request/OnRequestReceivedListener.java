/*
 * Requests never calls onRequestRemoved, even when accept or dismiss removes a request.
 */
package com.google.android.gms.games.request;

/**
 * Stand-in for game services' listener of incoming requests.
 */
public interface OnRequestReceivedListener {

    void onRequestReceived(GameRequest request);

    void onRequestRemoved(String requestId);
}
