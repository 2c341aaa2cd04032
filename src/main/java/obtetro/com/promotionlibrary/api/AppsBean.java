package obtetro.com.promotionlibrary.api;

import java.io.Serializable;

/**
 * One promoted app; appId is its package name. It travels between screens as the "appsBean" extra.
 */
public class AppsBean implements Serializable {

    private String appId;
    private String appName;
    private String appRate;
    private String appIAPType;
    private String appIconUrl;
    private String appContentUrl;
    private String appBannerUrl;
    private String appStoreUrl;
    private AppDescriptionBean appDescription;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppRate() {
        return appRate;
    }

    public String getAppIAPType() {
        return appIAPType;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppContentUrl() {
        return appContentUrl;
    }

    public String getAppBannerUrl() {
        return appBannerUrl;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public AppDescriptionBean getAppDescription() {
        return appDescription;
    }

    public static class AppDescriptionBean implements Serializable {

        private String shortDescription;
        private String fullDescription;

        public String getShortDescription() {
            return shortDescription;
        }

        public String getFullDescription() {
            return fullDescription;
        }
    }
}
