package com.fenvivo.core.module;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the core screens. The targets are named by class name, so this class does not depend on
 * the screens themselves.
 */
public class CoreNavigator {

    /** The entry into the core part: its home screen. */
    public static void showSplash(Context context) {
        start(context, "com.fenvivo.core.module.main.view.CoreMainActivity");
    }

    public static void showIntegralWall(Context context) {
        start(context, "com.fenvivo.core.module.ad.view.CoreIntegralWallActivity");
    }

    private static void start(Context context, String activityClass) {
        Intent intent = new Intent().setClassName(context, activityClass);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
