/*
 * Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which no registry serves. There is
 * no Tapjoy service here: connect() reports a failure, placements never get content, and no
 * currency is ever earned.
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (listener != null) {
            listener.onConnectFailure();
        }
        return false;
    }

    public static boolean isConnected() {
        return false;
    }

    public static void setUserID(String userId) {
    }

    public static void setDebugEnabled(boolean enabled) {
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
