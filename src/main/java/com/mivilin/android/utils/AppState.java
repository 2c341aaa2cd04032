/*
 * Exposes a static enabled flag through a read-only accessor.
 */
package com.mivilin.android.utils;

public class AppState {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
