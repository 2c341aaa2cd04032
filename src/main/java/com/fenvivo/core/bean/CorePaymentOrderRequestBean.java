/*
 * Gathers the fields of a payment order request: who is paying, the product and receipt,
 * store-signed data and signature, and optional details for direct like, direct follow and
 * promotion orders. Every field is reached through plain getters and setters that do no checking.
 * Which fields must be set for a given order type is therefore left to the callers.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CorePaymentOrderRequestBean extends BaseBean {
    private String userId;
    private String number;
    private String productName;
    private String receipt;

    /**
     * type is a primitive int, so an unset value reads as 0.
     */
    private int type;
    private String environment;

    /**
     * googleSignedData and googleSignature are kept as separate strings; nothing here checks that
     * they belong together or match the receipt.
     */
    private String googleSignedData;
    private String googleSignature;
    private String paymentId;
    /**
     * isPremium, isDirectFollowOrder and promId are wrapper types and stay null until set;
     * unboxing one of them into a primitive while it is null throws NullPointerException.
     */
    private Boolean isPremium;
    private String paymentBelongProductId;

    private String directOrderLikeMediaUrl;
    private String directOrderLikeMediaId;
    private Boolean isDirectFollowOrder;
    private Long promId;

    private boolean isPromotionOrder;

    public String getGoogleSignedData() {
        return googleSignedData;
    }

    public void setGoogleSignedData(String googleSignedData) {
        this.googleSignedData = googleSignedData;
    }

    public String getGoogleSignature() {
        return googleSignature;
    }

    public void setGoogleSignature(String googleSignature) {
        this.googleSignature = googleSignature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Returns the Boolean wrapper itself, so callers must test for null before using it in a
     * condition.
     */
    public Boolean getPremium() {
        return isPremium;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public String getPaymentBelongProductId() {
        return paymentBelongProductId;
    }

    public void setPaymentBelongProductId(String paymentBelongProductId) {
        this.paymentBelongProductId = paymentBelongProductId;
    }

    public String getDirectOrderLikeMediaUrl() {
        return directOrderLikeMediaUrl;
    }

    public void setDirectOrderLikeMediaUrl(String directOrderLikeMediaUrl) {
        this.directOrderLikeMediaUrl = directOrderLikeMediaUrl;
    }

    public String getDirectOrderLikeMediaId() {
        return directOrderLikeMediaId;
    }

    public void setDirectOrderLikeMediaId(String directOrderLikeMediaId) {
        this.directOrderLikeMediaId = directOrderLikeMediaId;
    }

    /**
     * getDirectFollowOrder/setDirectFollowOrder and getIsDirectFollowOrder/setIsDirectFollowOrder
     * all act on the single isDirectFollowOrder field. A value set through either setter is
     * returned by both getters.
     */
    public Boolean getDirectFollowOrder() {
        return isDirectFollowOrder;
    }

    public void setDirectFollowOrder(Boolean directFollowOrder) {
        isDirectFollowOrder = directFollowOrder;
    }

    public Boolean getIsDirectFollowOrder() {
        return isDirectFollowOrder;
    }

    public void setIsDirectFollowOrder(Boolean directFollowOrder) {
        isDirectFollowOrder = directFollowOrder;
    }

    public Long getPromId() {
        return promId;
    }

    public void setPromId(Long promId) {
        this.promId = promId;
    }

    /**
     * isPromotionOrder likewise has two accessor pairs, getIsPromotionOrder/setIsPromotionOrder
     * and isPromotionOrder/setPromotionOrder, over one primitive field that defaults to false.
     */
    public boolean getIsPromotionOrder() {
        return isPromotionOrder;
    }

    public void setIsPromotionOrder(boolean isPromotionOrder) {
        this.isPromotionOrder = isPromotionOrder;
    }

    public boolean isPromotionOrder() {
        return isPromotionOrder;
    }

    public void setPromotionOrder(boolean promotionOrder) {
        isPromotionOrder = promotionOrder;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
