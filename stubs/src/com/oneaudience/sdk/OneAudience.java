/*
 * Stand-in for the OneAudience SDK, which no registry serves: init() collects and sends nothing.
 */
package com.oneaudience.sdk;

import android.app.Activity;

public class OneAudience {
    public static void init(Activity activity, String appKey, boolean enabled) {
    }
}
