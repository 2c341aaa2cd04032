/*
 * Persists login and session state through the put and typed getters inherited from
 * SharedPrefHelper, reached through one lazily created shared instance. Most values sit under
 * fixed keys. The upload flags are keyed per user by prefixing the current login user id, and the
 * private flags by prefixing a key the caller gives. For the upload-flag methods to store their
 * values under a user, setCurrentLoginUser must run before them.
 */
package com.fenvivo.core.utils;

import com.fenvivo.commenter.util.base.SharedPrefHelper;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;

public class CoreSessionStore extends SharedPrefHelper {

    private static CoreSessionStore instance;

    private CoreSessionStore() {
        super("CoreBase");
    }

    public static CoreSessionStore getInstance() {
        // Creates the instance on the first call and returns that same object on later calls.
        if (instance == null) {
            synchronized (CoreSessionStore.class) {
                instance = new CoreSessionStore();
            }
        }
        return instance;
    }

    private static final String KEY_CURRENT_LOGIN_USER_ID = "core_current_login_user_id";
    private static final String KEY_LOGIN_STATUE = "CoreLoginStatue";
    private static final String KEY_PROMOTION_ENABLE = "core_promotion_enable";
    private static final String KEY_SESSION_USER_ID = "core_session_user_id";
    private static final String KEY_SESSION_USER_DISCOUNT_TYPE_ID = "core_user_discount_type_id";
    private static final String KEY_LOGIN_SESSION_ID = "core_login_session";
    private static final String KEY_SESSION_USER_IS_VIP = "core_session_user_is_vip";
    private static final String KEY_SESSION_USER_IS_SMALL_VIP = "core_session_user_is_small_vip";
    private static final String KEY_HAS_UPLOAD_EMAIL = "has_upload_email";
    private static final String KEY_HAS_UPLOAD_LOCATION = "has_upload_location";
    private static final String KEY_APP_INSTALLED_TIME = "App_installed_time";
    private static final String KEY_IS_PRIVATE = "_is_private";


    public String getCurrentLoginUserId() {
        // An empty array passes no fallback, so a missing key yields whatever SharedPrefHelper
        // supplies; the other getters built this way behave alike.
        return getString2(KEY_CURRENT_LOGIN_USER_ID, new String[0]);
    }

    /**
     * Writes the user id first and the login status second; the id becomes the prefix of the
     * per-user upload keys below.
     */
    public void setCurrentLoginUser(int statue, String loginUserId) {
        put(KEY_CURRENT_LOGIN_USER_ID, loginUserId);
        setLoginStatue(statue);
    }

    public void setSessionUserId(String userId) {
        put(KEY_SESSION_USER_ID, userId);
    }

    public String getSessionUserId() {
        return getString2(KEY_SESSION_USER_ID, new String[0]);
    }

    public void setUserDiscountTypeId(long discountTypeId){
        put(KEY_SESSION_USER_DISCOUNT_TYPE_ID,discountTypeId);
    }

    public long getUserDiscountTypeId(){
        return getLong(KEY_SESSION_USER_DISCOUNT_TYPE_ID,new Long[0]);
    }

    public void setSessionUserIsVip(boolean isVip) {
        put(KEY_SESSION_USER_IS_VIP, isVip);
    }

    public boolean isSessionUserVip() {
        return getBoolean(KEY_SESSION_USER_IS_VIP, new boolean[0]);
    }

    public void setSessionUserIsSmallVip(boolean isVip) {
        put(KEY_SESSION_USER_IS_SMALL_VIP, isVip);
    }

    public boolean isSessionUserSmallVip() {
        return getBoolean(KEY_SESSION_USER_IS_SMALL_VIP, new boolean[0]);
    }

    public int getLoginStatue() {
        // Unlike the other getters, this one passes an explicit fallback, so with no status stored
        // it returns the LOGOUT statue.
        return getInt(KEY_LOGIN_STATUE,
                new int[]{CoreLoginStatueEnum.LOGOUT.getStatue()});
    }

    public void setLoginSession(String loginSessionId) {
        put(KEY_LOGIN_SESSION_ID, loginSessionId);
    }

    public String getLoginSession() {
        return getString2(KEY_LOGIN_SESSION_ID, new String[0]);
    }

    public void setLoginStatue(int statue) {
        put(KEY_LOGIN_STATUE, statue);
    }

    public void setPromotionEnable(boolean enable) {
        put(KEY_PROMOTION_ENABLE, enable);
    }


    public void setHasUploadEmail(boolean hasUploadEmail) {
        // The key is the login user id followed by the suffix; for example, user id "42" gives
        // "42has_upload_email", so each user has a separate flag.
        put(getCurrentLoginUserId() + KEY_HAS_UPLOAD_EMAIL, hasUploadEmail);
    }

    public boolean hasUploadEmail() {
        return getBoolean(getCurrentLoginUserId() + KEY_HAS_UPLOAD_EMAIL, new boolean[0]);
    }

    public void setHasUploadLocation(boolean hasUpload) {
        put(getCurrentLoginUserId() + KEY_HAS_UPLOAD_LOCATION, hasUpload);
    }

    public boolean hasUploadLocation() {
        // Reports true when the stored per-user flag is set, and also whenever
        // AppConfig.adsEnabled is false, regardless of the stored flag.
        return getBoolean(getCurrentLoginUserId() + KEY_HAS_UPLOAD_LOCATION,
                new boolean[0]) || !AppConfig.adsEnabled;
    }

    public void setPrivateFlag(String key, boolean isPrivate) {
        // Appends the suffix to the caller's key; for example, "album" becomes "album_is_private".
        put(key + KEY_IS_PRIVATE, isPrivate);
    }

    public boolean isPrivate(String key) {
        return getBoolean(key + KEY_IS_PRIVATE, new boolean[0]);
    }

    public void recordInstalledTime() {
        // Overwrites the value on each call, so only the latest recorded time is kept.
        put(KEY_APP_INSTALLED_TIME, System.currentTimeMillis());
    }

    public long getInstalledTime() {
        // Returns 0 when no install time has been recorded.
        return getLong(KEY_APP_INSTALLED_TIME, new Long[]{0L});
    }
}
