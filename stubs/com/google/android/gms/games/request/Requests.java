/*
 * One in-memory inbox with one listener, and nothing reaches a server. receive adds a request and
 * notifies, loadRequests answers from a copy of the inbox, and accept or dismiss remove a request
 * by id. Every result comes back through an immediate PendingResult.
 */
package com.google.android.gms.games.request;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.request.RequestUpdateOutcomes;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for game services requests: an in-memory inbox of the requests friends sent to this
 * player. A friend's request arrives through receive; accepting or dismissing one takes it out.
 */
public final class Requests {

    public interface LoadRequestsResult extends Result {
        /** The loaded requests of one type. */
        GameRequestBuffer getRequests(int type);
    }

    public interface UpdateRequestsResult extends Result {
        /** The outcome for one request id: 0 when it was updated. */
        int getRequestOutcome(String requestId);
    }

    /** The key of a connection hint's request ids. */
    private static final String EXTRA_REQUEST_IDS = "requests";

    private final List<GameRequest> inbox = new ArrayList<GameRequest>();
    private OnRequestReceivedListener listener;

    /** A friend's request arrives in the inbox. */
    public void receive(GameRequest request) {
        inbox.add(request);
        if (listener != null) {
            listener.onRequestReceived(request);
        }
    }

    public void registerRequestListener(GoogleApiClient client, OnRequestReceivedListener requestListener) {
        listener = requestListener;
    }

    public void unregisterRequestListener(GoogleApiClient client) {
        listener = null;
    }

    /** The inbox requests whose ids a connection hint carries. */
    public ArrayList<GameRequest> getGameRequestsFromBundle(Bundle connectionHint) {
        ArrayList<GameRequest> requests = new ArrayList<GameRequest>();
        ArrayList<String> ids = connectionHint.getStringArrayList(EXTRA_REQUEST_IDS);
        for (GameRequest request : inbox) {
            if (ids != null && ids.contains(request.getRequestId())) {
                requests.add(request);
            }
        }
        return requests;
    }

    /** Loads the inbox requests whose type is in the types mask. */
    public PendingResult loadRequests(GoogleApiClient client, int direction, final int types, int sort) {
        // direction and sort are ignored, unlike the library. A request is returned only if its
        // type equals the asked type and is in the mask; with types 1, getRequests(2) is empty.
        final List<GameRequest> loaded = new ArrayList<GameRequest>(inbox);
        return new PendingResult(new LoadRequestsResult() {
            @Override
            public GameRequestBuffer getRequests(int type) {
                List<GameRequest> ofType = new ArrayList<GameRequest>();
                for (GameRequest request : loaded) {
                    if (request.getType() == type && (types & type) != 0) {
                        ofType.add(request);
                    }
                }
                return new GameRequestBuffer(ofType);
            }
        });
    }

    public PendingResult acceptRequest(GoogleApiClient client, String requestId) {
        return update(requestId);
    }

    public PendingResult dismissRequest(GoogleApiClient client, String requestId) {
        return update(requestId);
    }

    /** The intent of the screen that sends a request to friends. */
    public Intent getSendIntent(GoogleApiClient client, int type, byte[] payload, int lifetimeDays, Bitmap icon, String description) {
        return new Intent("com.google.android.gms.games.SEND_REQUEST")
                .putExtra("type", type)
                .putExtra("payload", payload)
                .putExtra("lifetime", lifetimeDays)
                .putExtra("icon", icon)
                .putExtra("description", description);
    }

    private PendingResult update(String requestId) {
        // Stays 1 when the id is not in the inbox and becomes 0 once the request is removed; the
        // break stops the for-each right after the removal.
        int outcome = 1;
        for (GameRequest request : inbox) {
            if (request.getRequestId().equals(requestId)) {
                inbox.remove(request);
                outcome = 0;
                break;
            }
        }
        DataHolder dataHolder = new DataHolder(new String[]{"requestId", "outcome"},
                new Object[][]{{requestId, outcome}}, 0);
        final RequestUpdateOutcomes outcomes = RequestUpdateOutcomes.fromDataHolder(dataHolder);
        return new PendingResult(new UpdateRequestsResult() {
            @Override
            public int getRequestOutcome(String id) {
                return outcomes.getRequestOutcome(id);
            }
        });
    }
}
