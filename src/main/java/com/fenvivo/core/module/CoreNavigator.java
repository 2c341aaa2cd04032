package com.fenvivo.core.module;

import android.content.Context;
import android.content.Intent;

import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.core.bean.CoreBuyItemBean;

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

    public static void showPayment(Context context, CoreBuyItemBean item) {
        Intent intent = new Intent().setClassName(context, "com.fenvivo.core.module.store.view.CoreStorePaymentActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent.putExtra("EXTRA_BUY_ITEM_BEAN", item));
    }

    public static void showInviteFriends(Context context) {
        start(context, "com.fenvivo.core.module.store.view.CoreStoreInviteFriendsActivity");
    }

    /** The sign-in is asked for through the home screen's add-account path. */
    public static void showLoginWithFlag(Context context, boolean flag) {
        EventBusHelper.post("NEED_LOGIN_BY_USER", null);
    }

    private static void start(Context context, String activityClass) {
        Intent intent = new Intent().setClassName(context, activityClass);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
