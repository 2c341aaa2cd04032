/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here. One shared request,
 * built up part by part: every part keeps its values until they are replaced, so a part added by one
 * call (the access token from getSettings, say) also goes with the requests that are built later.
 */
package com.privonor.android.sdk.data.source.remote;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestManager {

    private static final RequestManager instance = new RequestManager();

    private final Map<REQUEST_PART, Map<String, Object>> parts = new EnumMap<>(REQUEST_PART.class);

    private RequestManager() {
    }

    public static RequestManager get() {
        return instance;
    }

    public synchronized RequestManager addPart(REQUEST_PART part) {
        if (!parts.containsKey(part)) {
            parts.put(part, new LinkedHashMap<String, Object>());
        }
        return this;
    }

    public synchronized RequestManager addPart(REQUEST_PART part, String key, Object value) {
        addPart(part);
        parts.get(part).put(key, value);
        return this;
    }

    public synchronized RequestManager addPart(REQUEST_PART part, Map<String, Object> values) {
        addPart(part);
        parts.get(part).putAll(values);
        return this;
    }

    /** The request body: each part under its lower-case name ("token", "u_sub", ...). */
    public synchronized Map<String, Map<String, Object>> build() {
        Map<String, Map<String, Object>> request = new LinkedHashMap<>();
        for (Map.Entry<REQUEST_PART, Map<String, Object>> part : parts.entrySet()) {
            request.put(part.getKey().name().toLowerCase(), new LinkedHashMap<>(part.getValue()));
        }
        return request;
    }
}
