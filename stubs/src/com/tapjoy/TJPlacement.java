/*
 * Stand-in for Tapjoy's TJPlacement (see Tapjoy.java): a request always fails, as the SDK is not
 * connected, so no content is ever ready or shown.
 */
package com.tapjoy;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        if (listener != null) {
            listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
        }
    }

    public boolean isContentReady() {
        return false;
    }

    public void showContent() {
    }
}
