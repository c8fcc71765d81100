/*
 * Keeps a list of handlers for each location pattern; canHandle and handle both call find, which
 * uses lookup to gather the handlers of every pattern matching the request's location and takes
 * the first whose own canHandle accepts the request. Within one pattern the list keeps
 * registration order; across patterns the order is the map's iteration order.
 */
package com.welnetia.gateway.client.security.impl;

import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.DispatchChallengeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes a challenge to the handlers registered for its location. A location ending in "*"
 * matches every location that starts with what comes before the "*".
 */
public class DefaultDispatchChallengeHandler extends DispatchChallengeHandler {

    private final Map<String, List<ChallengeHandler>> handlersByLocation = new ConcurrentHashMap<String, List<ChallengeHandler>>();

    @Override
    public DispatchChallengeHandler register(String location, ChallengeHandler handler) {
        if (location == null || handler == null) {
            throw new IllegalArgumentException("location and handler are required");
        }
        // computeIfAbsent creates the list once per pattern even when registrations run
        // concurrently; registering the same handler twice lists it twice.
        handlersByLocation.computeIfAbsent(location, l -> new CopyOnWriteArrayList<ChallengeHandler>()).add(handler);
        return this;
    }

    @Override
    public ChallengeHandler unregister(String location, ChallengeHandler handler) {
        // ConcurrentHashMap.get rejects null, so a null location throws NullPointerException; an
        // unknown location is ignored.
        List<ChallengeHandler> handlers = handlersByLocation.get(location);
        if (handlers != null) {
            // Only the first equal entry is removed, and the emptied list stays in the map.
            handlers.remove(handler);
        }
        return this;
    }

    /**
     * The handlers registered for the location, in the order they were registered.
     */
    public List<ChallengeHandler> lookup(String location) {
        List<ChallengeHandler> result = new ArrayList<ChallengeHandler>();
        if (location != null) {
            for (Map.Entry<String, List<ChallengeHandler>> entry : handlersByLocation.entrySet()) {
                String pattern = entry.getKey();
                boolean matches = pattern.endsWith("*")
                        ? location.startsWith(pattern.substring(0, pattern.length() - 1))
                        : location.equals(pattern);
                if (matches) {
                    result.addAll(entry.getValue());
                }
            }
        }
        return result;
    }

    public void clear() {
        handlersByLocation.clear();
    }

    @Override
    public boolean canHandle(ChallengeRequest challengeRequest) {
        return find(challengeRequest) != null;
    }

    @Override
    public ChallengeResponse handle(ChallengeRequest challengeRequest) {
        ChallengeHandler handler = find(challengeRequest);
        // Uses the same handler that find chose for canHandle, so the two agree; null when no
        // handler fits.
        return handler == null ? null : handler.handle(challengeRequest);
    }

    private ChallengeHandler find(ChallengeRequest challengeRequest) {
        if (challengeRequest == null) {
            return null;
        }
        for (ChallengeHandler handler : lookup(challengeRequest.getLocation())) {
            if (handler.canHandle(challengeRequest)) {
                return handler;
            }
        }
        return null;
    }
}
