package com.obtetro.billing.model.privonor;

/**
 * The body of a Privonor token request.
 */
public class TokenRequest {

    private PurchaseData purchase;

    private Paystation paystation;

    private PurchaseSetting settings;

    public void setPurchase(PurchaseData purchase) {
        this.purchase = purchase;
    }

    public void setPaystation(Paystation paystation) {
        this.paystation = paystation;
    }

    public void setSettings(PurchaseSetting settings) {
        this.settings = settings;
    }
}
