package com.fenvivo.core.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenvivo.core.bean.CoreBuyItemBean;
import com.instlikebase.activity.R;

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

    public static void showInviteFriends(Context context) {
        start(context, "com.fenvivo.core.module.store.view.CoreStoreInviteFriendsActivity");
    }

    /** Instagram's password sign-in for the current account (the stand-in signs in against the server). */
    public static void showLoginWithFlag(Context context, boolean flag) {
        com.instagram.signin.InstagramSignIn.signIn(context);
    }

    /** The payment screen for one item. */
    public static void showPayment(Context context, CoreBuyItemBean item) {
        start(context, new Intent().setClassName(context, "com.fenvivo.core.module.store.view.CoreStorePaymentActivity")
                .putExtra("EXTRA_BUY_ITEM_BEAN", item));
    }

    /** The all-photos picker for the Likes tab, which hands it the current post list. */
    public static void showLikeMediaAllPhoto(Context context) {
        showLikeMediaAllPhotoWithFlag(context, false);
    }

    /** The all-photos picker; justGetOneItem makes it hand back the one photo tapped. */
    public static void showLikeMediaAllPhotoWithFlag(Context context, boolean justGetOneItem) {
        showLikeMediaAllPhotoForAccount(context, justGetOneItem, null);
    }

    /** The all-photos picker for a photo that replaces oldMediaId. */
    public static void showLikeMediaAllPhotoForAccount(Context context, boolean justGetOneItem, String oldMediaId) {
        start(context, new Intent().setClassName(context, "com.fenvivo.core.module.likes.view.CoreLikeMediaAllPhotoActivity")
                .putExtra("EXTRA_JUST_GET_ONE_ITEM", justGetOneItem).putExtra("EXTRA_OLD_MEDIA_ID", oldMediaId));
    }

    /** The follow VIP packs in renewal mode, over the current screen. */
    public static void showFollowVipRenew(Context context) {
        showRenew(context, "com.fenvivo.core.module.vip.view.CoreVipFollowNormalFragment");
    }

    /** The like VIP packs in renewal mode, over the current screen. */
    public static void showLikeVipRenew(Context context) {
        showRenew(context, "com.fenvivo.core.module.vip.view.CoreVipLikeNormalFragment");
    }

    /** A VIP pack page whose page source is the renew mark; back closes it. */
    private static void showRenew(Context context, String fragmentClass) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", context.getString(R.string.ignore_renew));
        FragmentActivity activity = (FragmentActivity) context;
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Fragment.instantiate(activity, fragmentClass, args))
                .addToBackStack(null).commitAllowingStateLoss();
    }

    private static void start(Context context, String activityClass) {
        start(context, new Intent().setClassName(context, activityClass));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
