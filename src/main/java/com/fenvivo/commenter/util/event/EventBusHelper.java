/*
 * Wraps a tag, a payload and an optional extra in an EventMessage and posts it on the default
 * EventBus, so subscribers receive every message as EventMessage and tell them apart by tag.
 */
package com.fenvivo.commenter.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void post(String tag, Object data) {
        EventBus.getDefault().post(new EventMessage(tag, data));
    }

    public static void post(String tag, Object data, Object extra) {
        EventBus.getDefault().post(new EventMessage(tag, data, extra));
    }

    /**
     * EventBus keeps one sticky event per event class, so each sticky EventMessage replaces the
     * last one whatever its tag.
     */
    public static void postSticky(String tag, Object data) {
        EventBus.getDefault().postSticky(new EventMessage(tag, data));
    }

    public static void postSticky(String tag, Object data, Object extra) {
        EventBus.getDefault().postSticky(new EventMessage(tag, data, extra));
    }
}
