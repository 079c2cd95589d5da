/*
 * A second setOutcome for the same id replaces the first; build passes the status and the map on.
 */
package com.google.android.gms.games.internal.request;

import java.util.HashMap;

/**
 * Stand-in for the builder of RequestUpdateOutcomes: a status code and an outcome per request id.
 */
public final class RequestUpdateOutcomes$Builder {

    private final HashMap outcomes = new HashMap();
    private int statusCode;

    public RequestUpdateOutcomes$Builder setStatusCode(int code) {
        statusCode = code;
        return this;
    }

    /** Puts the outcome of one request. */
    public RequestUpdateOutcomes$Builder setOutcome(String requestId, int outcome) {
        outcomes.put(requestId, outcome);
        return this;
    }

    public RequestUpdateOutcomes build() {
        return new RequestUpdateOutcomes(statusCode, outcomes);
    }
}
