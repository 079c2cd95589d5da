package com.google.android.gms.games.internal.request;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.jx;

import java.util.HashMap;

public final class RequestUpdateOutcomes {
    private static final String[] a;
    private final HashMap c;
    private final int b;

    static {
        // Same names as the literals read per row in the factory below; keep both in step.
        a = new String[]{"requestId", "outcome"};
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through here.
     */
    RequestUpdateOutcomes(int statusCode, HashMap outcomeMap) {
        this.b = statusCode;
        this.c = outcomeMap;
    }

    public static RequestUpdateOutcomes a(DataHolder dataHolder) {
        RequestUpdateOutcomes$Builder builder = new RequestUpdateOutcomes$Builder();
        builder.a(dataHolder.e());
        int rowCount = dataHolder.g();
        for (int i = 0; i < rowCount; i++) {
            int windowIndex = dataHolder.a(i);
            builder.a(dataHolder.c("requestId", i, windowIndex), dataHolder.b("outcome", i, windowIndex));
        }
        return builder.a();
    }

    public int a(String requestId) {
        jx.b(this.c.containsKey(requestId), "Request " + requestId + " was not part of the update operation!");
        // A key mapped to null passes the check above, then unboxing throws NullPointerException.
        return ((Integer) this.c.get(requestId)).intValue();
    }
}
