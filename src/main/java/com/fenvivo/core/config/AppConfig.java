package com.fenvivo.core.config;

import com.fenvivo.core.enumerate.CoreOfferWallTypeEnum;

/**
 * Process-wide settings of the core part. The host application may change them at start-up.
 */
public class AppConfig {
    public static boolean vipEnabled = false;
    public static boolean adsEnabled = true;
    public static boolean exitAdEnabled = true;
    public static boolean emailCollectEnabled = true;
    public static boolean showIntro = false;
    /** The bottom menu entry CoreMainActivity selects first. */
    public static int defaultMenuId;
    public static CoreOfferWallTypeEnum defaultOfferWallType = CoreOfferWallTypeEnum.TAPJOY;
    public static int maxAccountCount = 5;
    public static int gridOrderCount = 3;
    public static int followOrderCoins = 2;
    public static int likeOrderCoins = 1;
    public static String adjustTrackingUrl = "";
    public static String feedbackEmail = "";
    public static String feedbackPhone = "";
    public static String feedbackSkype = "";
}
