/*
 * Stand-in for Tapjoy's TJConnectListener (see Tapjoy.java).
 */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
