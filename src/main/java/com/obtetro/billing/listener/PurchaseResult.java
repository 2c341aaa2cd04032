package com.obtetro.billing.listener;

/**
 * A completed purchase as the store returned it: the signed purchase data and its signature.
 */
public class PurchaseResult {

    private String purchaseData;
    private String signature;

    public String getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
