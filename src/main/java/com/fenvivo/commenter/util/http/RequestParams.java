package com.fenvivo.commenter.util.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the query map of a request. A null value leaves its key out.
 */
public class RequestParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Map<String, Object> build() {
            return params;
        }
    }
}
