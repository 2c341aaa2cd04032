/*
 * Stand-in for Fabric (io.fabric:fabric), which no registry serves. with() starts no kit and sends
 * nothing: crash reports stay with the app's own CrashHandler.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric instance;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        return instance;
    }
}
