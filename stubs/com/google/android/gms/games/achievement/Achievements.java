/*
 * Nothing reaches a server, and increment has no cap: steps of 3 then 4 give 7 and never unlock,
 * unlike game services.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for game services achievements, kept in memory: the unlocked ids and the steps of the
 * incremental ones.
 */
public final class Achievements {

    public final Set<String> unlocked = new HashSet<String>();
    public final Map<String, Integer> steps = new HashMap<String, Integer>();

    public void unlock(GoogleApiClient client, String id) {
        unlocked.add(id);
    }

    /** Increments an incremental achievement by numSteps. */
    public void increment(GoogleApiClient client, String id, int numSteps) {
        Integer current = steps.get(id);
        steps.put(id, (current == null ? 0 : current) + numSteps);
    }
}
