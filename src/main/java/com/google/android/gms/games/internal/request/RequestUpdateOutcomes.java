/*
 * Collects the outcome code of each request in one update, keyed by request id, with the update's
 * status code. fromDataHolder reads each row's requestId and outcome into a builder, and
 * getRequestOutcome looks up one id.
 */
package com.google.android.gms.games.internal.request;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;

public final class RequestUpdateOutcomes {
    private static final String[] COLUMNS;
    private final HashMap outcomeMap;
    private final int statusCode;

    static {
        COLUMNS = new String[]{"requestId", "outcome"};
    }

    RequestUpdateOutcomes(int statusCode, HashMap outcomeMap) {
        this.statusCode = statusCode;
        this.outcomeMap = outcomeMap;
    }

    public static RequestUpdateOutcomes fromDataHolder(DataHolder dataHolder) {
        RequestUpdateOutcomes$Builder builder = new RequestUpdateOutcomes$Builder();
        builder.setStatusCode(dataHolder.getStatusCode());
        int rowCount = dataHolder.getCount();
        for (int i = 0; i < rowCount; i++) {
            // Each row lives in a data window, and the getters below need that window index as
            // well as the row number to read the row.
            int windowIndex = dataHolder.getWindowIndex(i);
            builder.setOutcome(dataHolder.getString("requestId", i, windowIndex), dataHolder.getInteger("outcome", i, windowIndex));
        }
        return builder.build();
    }

    public int getRequestOutcome(String requestId) {
        // Asking for an id that was not in the update fails this state check instead of returning
        // a default value.
        Preconditions.checkState(this.outcomeMap.containsKey(requestId), "Request " + requestId + " was not part of the update operation!");
        // The map is raw, so the stored value has to be cast back to Integer before it is unboxed.
        return ((Integer) this.outcomeMap.get(requestId)).intValue();
    }
}
