/*
 * Wraps the Adjust SDK to start tracking, to pass on activity pause and resume, and to report
 * purchase revenue. init builds the SDK config, and UserSession.isSandbox() decides its
 * environment and log level. Each purchase helper picks a main or an alternate event token for its
 * product family. It then calls trackRevenueEvent, which adds the currency from string resources.
 * trackBuyItem maps a bought item's type to one of those helpers.
 */
package com.fenvivo.core.utils.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.instlikebase.activity.R;

public class AdjustTracker {
    public static void init(Context context){
        String environment;
        LogLevel logLevel;
        // Sandbox mode sends events to Adjust's sandbox environment with verbose logging;
        // otherwise events go to production with logging suppressed.
        if(UserSession.isSandbox()){
            environment=AdjustConfig.ENVIRONMENT_SANDBOX;
            logLevel=LogLevel.VERBOSE;
        }else{
            environment=AdjustConfig.ENVIRONMENT_PRODUCTION;
            logLevel=LogLevel.SUPRESS;
        }

        AdjustConfig adjustConfig=new AdjustConfig(context, ServiceKeys.appKey,environment);
        adjustConfig.setLogLevel(logLevel);

        // Starts the SDK with this config, so the environment and log level must be set before
        // this call.
        Adjust.onCreate(adjustConfig);
    }

    public static void resume(){
        // SDK exceptions are printed and swallowed so that a failure here does not reach the
        // lifecycle caller.
        try {
            Adjust.onResume();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void pause(){
        try {
            Adjust.onPause();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackEvent(String eventToken){
        // This method has no try/catch, unlike trackRevenueEvent, so SDK exceptions reach the
        // caller.
        AdjustEvent adjustEvent=new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackRevenueEvent(String eventToken, double revenue){
        try {
            AdjustEvent adjustEvent=new AdjustEvent(eventToken);
            // The currency code comes from the iap_currency string resource via the app context;
            // if this throws, the catch below drops the event.
            adjustEvent.setRevenue(revenue, UserSession.getAppContext().getString(R.string.iap_currency));
            Adjust.trackEvent(adjustEvent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackSimpleEvent(){
        trackEvent(ServiceKeys.slotZeta);
    }

    /**
     * 統計付費金幣
     * @param isMainEvent
     * @param revenue
     */
    public static void trackCoinsPurchase(boolean isMainEvent, double revenue){
        // A true isMainEvent selects the primary token and false selects the alternate, so
        // trackCoinsPurchase(false, 4.99) reports 4.99 under ServiceKeys.altSlotAlpha.
        String eventToken=isMainEvent?ServiceKeys.slotAlpha:ServiceKeys.altSlotAlpha;
        trackRevenueEvent(eventToken,revenue);
    }

    /**
     * 統計粉絲服務
     * @param isMainEvent
     * @param revenue
     */
    public static void trackFollowPurchase(boolean isMainEvent, double revenue){
        String eventToken=isMainEvent?ServiceKeys.slotBeta:ServiceKeys.altSlotBeta;
        trackRevenueEvent(eventToken,revenue);
    }

    /**
     * 統計讚服務
     * @param isMainEvent
     * @param revenue
     */
    public static void trackLikePurchase(boolean isMainEvent, double revenue){
        String eventToken=isMainEvent?ServiceKeys.slotDelta:ServiceKeys.altSlotDelta;
        trackRevenueEvent(eventToken,revenue);
    }

    /**
     * 統計讚VIP服務
     * @param isMainEvent
     * @param revenue
     */
    public static void trackLikeVipPurchase(boolean isMainEvent, double revenue){
        String eventToken=isMainEvent?ServiceKeys.slotEpsilon:ServiceKeys.altSlotEpsilon;
        trackRevenueEvent(eventToken,revenue);
    }

    /**
     * 統計粉絲VIP服務
     * @param isMainEvent
     * @param revenue
     */
    public static void trackFollowVipPurchase(boolean isMainEvent, double revenue){
        String eventToken=isMainEvent?ServiceKeys.slotGamma:ServiceKeys.altSlotGamma;
        trackRevenueEvent(eventToken,revenue);
    }

    /**
     * Compares types with TextUtils.equals, which matches null only to null; a type that matches
     * no branch reports nothing.
     */
    public static void trackBuyItem(boolean isMainEvent, CoreBuyItemBean coreBuyItemBean){
        String itemType=coreBuyItemBean.getItemType();
        double costTotal=coreBuyItemBean.getCostTotal();
        if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.COINS_MONEY.getItemType())){
            trackCoinsPurchase(isMainEvent,costTotal);
        }else if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())){
            trackLikePurchase(isMainEvent,costTotal);
        }else if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())
                || TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())){
            trackFollowPurchase(isMainEvent,costTotal);

        }else if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())){
            trackLikeVipPurchase(isMainEvent,costTotal);
        }else if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())){
            trackLikeVipPurchase(isMainEvent,costTotal);

        }else if(TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())){
            trackFollowVipPurchase(isMainEvent,costTotal);
        }
    }
}
