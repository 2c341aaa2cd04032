package com.fenvivo.core.callback;

import java.util.Set;

/**
 * Receives the rewarded-video events that AdManager forwards.
 */
public interface EventTracker {
    void logEvent(String event);

    void logEventWithParam(String event, String value);

    void trackScreen(String screenName);

    void setUserProperty(String property, String value);

    void clearUserProperty(String property);

    void trackError(String tag);

    void logTaggedEvent(Set<String> tags, String event);
}
