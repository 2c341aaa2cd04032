/*
 * Carrier of a string tag, a payload and an optional extra for EventBusHelper; the fields are set
 * only by the constructors.
 */
package com.fenvivo.commenter.util.event;

public class EventMessage {
    private String tag;
    private Object data;
    private Object extra;

    /**
     * extra stays null with this constructor.
     */
    public EventMessage(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public EventMessage(String tag, Object data, Object extra) {
        this.tag = tag;
        this.data = data;
        this.extra = extra;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }
}
