package com.fenvivo.commenter.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    /**
     * Wraps tag and data in an EventMessage; extra stays null here, so receivers must check
     * getExtra before using it.
     */
    public static void post(String tag, Object data) {
        EventBus.a().d(new EventMessage(tag, data));
    }

    public static void post(String tag, Object data, Object extra) {
        EventBus.a().d(new EventMessage(tag, data, extra));
    }

    public static void postSticky(String tag, Object data) {
        EventBus.a().e(new EventMessage(tag, data));
    }

    public static void postSticky(String tag, Object data, Object extra) {
        EventBus.a().e(new EventMessage(tag, data, extra));
    }
}
