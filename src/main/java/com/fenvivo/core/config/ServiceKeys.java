package com.fenvivo.core.config;

/**
 * Keys and ids of the outside services, filled by BaseApplication from the host's settings.
 */
public class ServiceKeys {
    public static String rsaPublicKey;
    public static String partnerId;
    public static String clientSecret;
    public static String clientId;
    public static String targetPackageName = "";
    public static String referrer = "";
    public static String apiSecret;
    public static String projectId;
    public static String signingKey;
    public static String serviceAccountToken;
    public static String rewardType;
    public static String appKey;
    public static String slotAlpha;
    public static String slotBeta;
    public static String slotGamma;
    public static String slotDelta;
    public static String slotEpsilon;
    public static String slotZeta;
    public static String altSlotAlpha;
    public static String altSlotBeta;
    public static String altSlotGamma;
    public static String altSlotDelta;
    public static String altSlotEpsilon;
    public static String accessKey;
    public static String sessionKey;
    public static String sessionSecret;
    /** MoPub ad units: accessKey the interstitial, sessionKey and sessionSecret the native ads, apiToken the rewarded video. */
    public static String apiToken;
    public static String extraParams;
}
