package com.fenvivo.core.utils;

import android.text.TextUtils;

import com.fenvivo.commenter.util.base.SharedPrefHelper;
import com.fenvivo.commenter.util.format.DateUtils;

/**
 * 对Core的配置保存
 */
public class CoreConfig extends SharedPrefHelper {
    public static CoreConfig getInstance() {
        if (instance == null) {
            synchronized (CoreConfig.class) {
                if (instance == null) {
                    instance = new CoreConfig();
                }
            }
        }
        return instance;
    }

    private CoreConfig() {
        super("CoreConfigBase");
    }

    private static volatile CoreConfig instance;


    public void setOfferWallType(long offerWallType) {
        put("core_offer_wall_type", offerWallType);
    }

    public double getPromotionInterval() {
        String interval = getString2("core_config_promotion_interval_str","30");
        if (TextUtils.isEmpty(interval)){
            return 30;
        }else {
            double INTERVAL;
            try {
                INTERVAL = Double.parseDouble(interval);
            }catch (NumberFormatException n){
                INTERVAL = 30;
            }
            return INTERVAL;
        }
    }

    public void setPromotionIntervalStr(String t) {
        put("core_config_promotion_interval_str", t);
    }

    public void setPromotionDiscountType(String discountType) {
        put("core_promotion_discount_type", discountType);
    }

    public String getPromotionDiscountType() {
        return getString2("core_promotion_discount_type");
    }

    public void setAdGetCoinsShowTimes(long adGetCoinsTimes) {
        put("core_ad_get_coins_show_times", adGetCoinsTimes);
    }

    public long getAdGetCoinsShowTimes() {
        return getLong("core_ad_get_coins_show_times", 5L);
    }

    //第一次保存安装时间即可
    public void recordAppInstalledTimeIfAbsent() {
        if(getAppInstalledTime() <= 0) {
            put("App_installed_time", System.currentTimeMillis());
        }
    }

    public long getAppInstalledTime() {
        return getLong("App_installed_time", 0L);
    }

    // 设置点赞活动隐藏时间
    public void setLikeActivityHiddenDays(Double days) {
        put("LikeActivityHiddenDays", days.floatValue());
    }

    public double getLikeActivityHiddenDays() {
        return (double)(getFloat("LikeActivityHiddenDays", 7.0f));
    }

    public void setNeedShowLikeActivityEnter(boolean value) {
        put("NeedShowLikeActivityEnter", value);
    }

    //保存的版本号
    public void setPromotionVersion(String version){
        put("core_savePromotionVersion", version);
    }
    public String getPromotionVersion(){
        return getString2("core_savePromotionVersion");
    }

    public boolean isNeedShowLikeActivityEnter() {
        return getBoolean("NeedShowLikeActivityEnter", false);
    }

    /**
     * 点赞活动隐藏时间是否结束
     */
    public boolean isLikeActivityHiddenPeriodOver() {
        long installedTimeMillis = getAppInstalledTime();
        if(installedTimeMillis <= 0) {
            installedTimeMillis = DateUtils.now();
            recordAppInstalledTimeIfAbsent();
        }
        double hiddenDays = getLikeActivityHiddenDays();
        return System.currentTimeMillis() - installedTimeMillis >= hiddenDays * (24 * 60 * 60 * 1000);


    }

    /**
     * 设置ip上传时间间隔
     */
    public void setIpUploadInterval(Double hours) {
        put("CoreSaveUploadIpInterval", hours.floatValue());
    }

    public float getIpUploadInterval() {
        return getFloat("CoreSaveUploadIpInterval", 1f);//默认24小时
    }

    public void saveLastIpUploadTime() {
        put("CORE_LAST_UPLOAD_IP_TIME_MILLIS", DateUtils.now());
    }
    public long getLastIpUploadTime() {
        return getLong("CORE_LAST_UPLOAD_IP_TIME_MILLIS", 0L);
    }

    /**
     * true如果现在需要上传IP
     */
    public boolean isIpUploadDue() {
        long lastIpUploadTime = getLastIpUploadTime();
        if(lastIpUploadTime <= 0) {
            return true;
        }
        return DateUtils.now() - lastIpUploadTime >= getIpUploadInterval() * (24 * 60 * 60 * 1000);
    }

    public void setFirebaseCheckInterval(Double interval) {
        put("CoreSaveFirebaseCheckInterval", interval.floatValue());
    }

    public float getFirebaseCheckInterval() {
        return getFloat("CoreSaveFirebaseCheckInterval", 1/200f);
    }

    public void saveLastFirebaseRefreshTime() {
        put("save_Last_Firebase_RefreshTime", DateUtils.now());
    }
    public long getLastFirebaseRefreshTime() {
            return getLong("save_Last_Firebase_RefreshTime", 0L);
    }

    /**
     * true如果现在需要获取Firebase的数据
     */
    public boolean isFirebaseRefreshDue() {
        long lastFirebaseRefreshTime = getLastFirebaseRefreshTime();
        if(lastFirebaseRefreshTime <= 0) {
            return true;
        }
        return DateUtils.now() - lastFirebaseRefreshTime >= getFirebaseCheckInterval() * (24 * 60 * 60 * 1000);
    }
}
