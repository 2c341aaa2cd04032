package com.fenvivo.commenter.util.config;

public class ApiEndpoints {
    /**
     * The static block calls initEndpoints, which overwrites this true, so isDebug returns false.
     */
    private static boolean debug = true;
    private static String sdkUrl;
    private static String sdkSecureUrl;
    private static String instagramWebUrl;
    private static String instagramApiUrl;
    private static String ipInfoUrl;

    static {
        // Runs once, when the class is loaded.
        initEndpoints();
    }

    private static void initEndpoints() {
        debug = false;
        sdkUrl = "http://sdk-api.example";
        sdkSecureUrl = "https://sdk-api.example";
        instagramWebUrl = "https://www.instagram.com";
        instagramApiUrl = "https://i.instagram.com";
        ipInfoUrl = "https://ipinfo.io";
        // The replacement server, when it runs, stands in for every host.
        String local = System.getProperty("local.server");
        if (local != null && !local.isEmpty()) {
            sdkUrl = sdkSecureUrl = instagramWebUrl = instagramApiUrl = ipInfoUrl = local;
        }
    }

    public static String getSdkUrl() { return sdkUrl; }
    public static String getSdkSecureUrl() { return sdkSecureUrl; }
    public static String getInstagramWebUrl() { return instagramWebUrl; }
    public static String getInstagramApiUrl() { return instagramApiUrl; }
    public static String getIpInfoUrl() { return ipInfoUrl; }
    public static boolean isDebug() { return debug; }
}
