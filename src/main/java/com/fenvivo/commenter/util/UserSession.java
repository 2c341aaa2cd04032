/*
 * Static access to login, subscription and order state, read from the shared session store and
 * database, plus an application context that is stored here. CrashLogWriter reads the log
 * directory through getAppContext, so setAppContext must run before any crash is written. isAdFree
 * and isLoggedIn are built on the simpler getters below.
 */
package com.fenvivo.commenter.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.enumerate.CoreUserDiscountTypeEnum;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;

public class UserSession {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static boolean sandboxEnabled;
    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        UserSession.appContext = appContext;
    }
    public static boolean isSandbox(){
        return sandboxEnabled;
    }
    public static String getUserId() {
        return CoreSessionStore.getInstance().getCurrentLoginUserId();
    }

    public static String getUserName() {
        return CoreSessionStore.getInstance().getLoginSession();
    }

    public static String getUserToken() {
        return CoreSessionStore.getInstance().getSessionUserId();
    }

    public static int getLoginStatus() {
        return CoreSessionStore.getInstance().getLoginStatue();
    }

    public static long getDiscountType() {
        return CoreSessionStore.getInstance().getUserDiscountTypeId();
    }

    /**
     * Only the password and username login statuses count as logged in; any other status returns
     * false.
     */
    public static boolean isLoggedIn() {
        int loginStatus = getLoginStatus();
        return loginStatus == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue() || loginStatus == CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue();
    }

    public static boolean isSubscribed() {
        return CoreSessionStore.getInstance().isSessionUserVip();
    }

    /**
     * The global vipEnabled flag alone is enough. Otherwise the user must be logged in and either
     * subscribed or have a discount type strictly above the lowest ad-free id. For example, if
     * that id is 2, type 2 fails and type 3 passes.
     */
    public static boolean isAdFree() {
        return AppConfig.vipEnabled || (isLoggedIn() && (isSubscribed() || getDiscountType() > CoreUserDiscountTypeEnum.getAdFreeLowestId()));
    }

    public static boolean isAccountVerified() {
        return CoreSessionStore.getInstance().isSessionUserSmallVip();
    }

    public static boolean hasPurchaseRecord() {
        return CoreSessionStore.getInstance().isPrivate(getUserId());
    }

    /**
     * Only the presence of a stored record for the current user id matters, not its content.
     */
    public static boolean hasCachedOrder() {
        return CoreDbManager.getInstance().getVipLikeInfo(getUserId()) != null;
    }

    public static boolean hasPendingOrder() {
        return CoreDbManager.getInstance().getVipFollowInfo(getUserId()) != null;
    }

    /**
     * Follows isSandbox, so it always agrees with the crash handler's sandbox branch.
     */
    public static String getBillingEnvironment() {
        return sandboxEnabled ? "sandbox" : "production";
    }
}
