/*
 * Holds the base URLs for the services the app calls. The static initializer fills them in once,
 * when the class loads. Every URL getter passes its value through host, so a single system
 * property can redirect all of them.
 */
package com.fenvivo.commenter.util.config;

public class ApiEndpoints {
    /**
     * The initializer sets this to false at class load, so isDebug returns false unless it is
     * changed after that.
     */
    private static boolean debug = true;
    private static String sdkUrl;
    private static String sdkSecureUrl;
    private static String instagramWebUrl;
    private static String instagramApiUrl;
    private static String ipInfoUrl;

    static {
        initEndpoints();
    }

    private static void initEndpoints() {
        debug = false;
        sdkUrl = "http://sdk-api.example";
        sdkSecureUrl = "https://sdk-api.example";
        instagramWebUrl = "https://www.instagram.com";
        instagramApiUrl = "https://i.instagram.com";
        ipInfoUrl = "https://ipinfo.io";
    }

    /** The replacement server, while its "local.server" setting is there, stands in for every host. */
    private static String host(String given) {
        // The property is read on every call, so setting or clearing it takes effect on the next
        // getter call. An empty value counts as unset.
        String local = System.getProperty("local.server");
        return local == null || local.isEmpty() ? given : local;
    }

    /**
     * For example, with the property set to one address, getSdkUrl and getSdkSecureUrl both return
     * that same address, and the http/https difference is lost.
     */
    public static String getSdkUrl() { return host(sdkUrl); }
    public static String getSdkSecureUrl() { return host(sdkSecureUrl); }
    public static String getInstagramWebUrl() { return host(instagramWebUrl); }
    public static String getInstagramApiUrl() { return host(instagramApiUrl); }
    public static String getIpInfoUrl() { return host(ipInfoUrl); }
    public static boolean isDebug() { return debug; }
}
