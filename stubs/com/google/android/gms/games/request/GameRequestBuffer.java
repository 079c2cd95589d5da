/*
 * Wraps the given list itself and has no release, unlike the library's DataBuffer.
 */
package com.google.android.gms.games.request;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for game services' buffer of loaded requests.
 */
public final class GameRequestBuffer implements Iterable<GameRequest> {

    private final List<GameRequest> requests;

    public GameRequestBuffer(List<GameRequest> requests) {
        this.requests = requests;
    }

    public int getCount() {
        return requests.size();
    }

    @Override
    public Iterator<GameRequest> iterator() {
        return requests.iterator();
    }
}
