/*
 * Request body for uploading device information, with device id, name and token, language, OS,
 * premium flag, login IP and several product fields, all as strings. Each field has a plain getter
 * and setter with no validation, so null or empty values pass through unchanged to whatever sends
 * the request.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreUploadDeviceInfoRequestBean extends BaseBean {
    /**
     * IDFV==DeviceId
     */
    private String clientDeviceId;
    private String clientDeviceName;
    /**
     * Separate from clientDeviceId; each has its own accessors and neither is derived from the
     * other.
     */
    private String clientDeviceToken;
    private String clientLang;
    private String clientOS;
    /**
     * Held as a String, not a boolean, so the caller chooses its text form and the bean does not
     * check it.
     */
    private String isPremium;
    /**
     * Stored as given; no address format check is made here.
     */
    private String loginIp;
    /**
     * 渠道号
     */
    private String productID;
    /**
     * IDFA广告idFA
     */
    private String productIDFA;
    /**
     * 包版本号，如1.0.0
     */
    private String productVersion;
    /**
     * productlist接口最后更新时间
     */
    private String productlListUpdateTime;

    public String getClientDeviceName() {
        return clientDeviceName;
    }

    public void setClientDeviceName(String clientDeviceName) {
        this.clientDeviceName = clientDeviceName;
    }

    public String getClientDeviceToken() {
        return clientDeviceToken;
    }

    public void setClientDeviceToken(String clientDeviceToken) {
        this.clientDeviceToken = clientDeviceToken;
    }

    public String getClientLang() {
        return clientLang;
    }

    public void setClientLang(String clientLang) {
        this.clientLang = clientLang;
    }

    public String getClientOS() {
        return clientOS;
    }

    public void setClientOS(String clientOS) {
        this.clientOS = clientOS;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductIDFA() {
        return productIDFA;
    }

    public void setProductIDFA(String productIDFA) {
        this.productIDFA = productIDFA;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductlListUpdateTime() {
        return productlListUpdateTime;
    }

    /**
     * Takes the time as a String, so no parsing or time zone handling happens here and the caller
     * must format it.
     */
    public void setProductlListUpdateTime(String productlListUpdateTime) {
        this.productlListUpdateTime = productlListUpdateTime;
    }

    public String getClientDeviceId() {
        return clientDeviceId;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }
}
