package com.fenvivo.commenter.util.base;

/**
 * Event tracking interface; tag and value are untyped.
 */
public interface StatsReporter
{
    void trackEvent(String event, Object tag);
    void trackEventWithValue(String event, Object tag, Object value);
}
