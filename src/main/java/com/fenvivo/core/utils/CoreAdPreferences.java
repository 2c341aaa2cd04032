package com.fenvivo.core.utils;

import com.fenvivo.commenter.util.base.SharedPrefHelper;
import com.fenvivo.commenter.util.format.DateUtils;

/**
 * Ad and network facts kept in the "CoreAdPreferences" file: the public IP and country from the
 * IP lookup, the advertising id, the first entry into the core screens and the ad counters.
 */
public class CoreAdPreferences extends SharedPrefHelper {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final int NATIVE_CLOSE_CLICKS_TO_WIDEN = 3;
    private static final long DEFAULT_HONOUR_WALL_CLICKS = 10;
    private static CoreAdPreferences instance;

    private CoreAdPreferences() {
        super("CoreAdPreferences");
    }

    public static CoreAdPreferences getInstance() {
        if (instance == null) {
            synchronized (CoreAdPreferences.class) {
                instance = new CoreAdPreferences();
            }
        }
        return instance;
    }

    public boolean isNeedShowAdWhenBack() {
        return getBoolean("need_show_ad_when_back", false);
    }

    public void setNeedShowAdWhenBack(boolean need) {
        put("need_show_ad_when_back", need);
    }

    public String getPublicNetworkIp() {
        return getString2("public_network_ip");
    }

    public void setPublicNetworkIp(String ip) {
        put("public_network_ip", ip);
    }

    public String getCountryId() {
        return getString2("country_id");
    }

    public void setCountryId(String countryId) {
        put("country_id", countryId);
    }

    public String getGaid() {
        return getString2("gaid");
    }

    public void setGaid(String gaid) {
        put("gaid", gaid);
    }

    public boolean isGaidLimitAdTrackingEnabled() {
        return getBoolean("gaid_tracking_enabled", false);
    }

    public void setGaidLimitAdTrackingEnabled(boolean limited) {
        put("gaid_tracking_enabled", limited);
    }

    /** Only the first call stores the time. */
    public void recordFirstEnterTime() {
        if (getLong("first_enter_time", 0L) <= 0) {
            put("first_enter_time", DateUtils.now());
        }
    }

    public boolean isThreeDaysSinceFirstEnter() {
        long first = getLong("first_enter_time", 0L);
        return first > 0 && DateUtils.now() - first >= 3 * DAY_MILLIS;
    }

    /** Whether the main interstitial was shown before; the call itself counts as showing it. */
    public boolean isMainAdShownOnce() {
        boolean shown = getBoolean("main_ad_shown_once", false);
        put("main_ad_shown_once", true);
        return shown;
    }

    /**
     * True while the last promotion popup is younger than CoreConfig's promotion interval
     * (minutes); otherwise the popup is taken as shown now.
     */
    public boolean isMainPromotionPopupCoolingDown() {
        long last = getLong("main_promotion_popup_time", 0L);
        if (last > 0 && DateUtils.now() - last < CoreConfig.getInstance().getPromotionInterval() * 60 * 1000) {
            return true;
        }
        put("main_promotion_popup_time", DateUtils.now());
        return false;
    }

    /**
     * Counts today's showings of the coins reward gif (when show is true) and tells whether they
     * reached CoreConfig's daily limit.
     */
    public boolean checkCoinsRewardGifLimit(boolean show) {
        return countToday("coins_reward_gif", show) >= CoreConfig.getInstance().getAdGetCoinsShowTimes();
    }

    /** Counts today's coins-tab interstitials; true once the daily limit is passed. */
    public boolean isCoinsAdLimitReached() {
        return countToday("coins_ad", true) > CoreConfig.getInstance().getAdGetCoinsShowTimes();
    }

    private long countToday(String key, boolean add) {
        long count = DateUtils.isSameDay(getLong(key + "_day", 0L), DateUtils.now()) ? getLong(key + "_count", 0L) : 0;
        if (add) {
            count++;
            put(key + "_day", DateUtils.now());
            put(key + "_count", count);
        }
        return count;
    }

    public long getCoinClickTimesForHonourWall() {
        return getLong("coin_click_times_for_honour_wall", DEFAULT_HONOUR_WALL_CLICKS);
    }

    public void incrementNativeCloseClickedTimes() {
        put("native_close_clicked_times", getInt("native_close_clicked_times", 0) + 1);
    }

    /** After a few closes of the native dialogs their close area is widened. */
    public boolean shouldChangeNativeCloseArea() {
        return getInt("native_close_clicked_times", 0) >= NATIVE_CLOSE_CLICKS_TO_WIDEN;
    }
}
