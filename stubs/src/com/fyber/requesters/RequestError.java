/* Stand-in for Fyber's request error (not served). */
package com.fyber.requesters;

public class RequestError {
    private final String description;

    public RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
