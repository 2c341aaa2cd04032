package com.obtetro.billing.model.privonor;

/**
 * The currency of a Privonor token request.
 */
public class PurchaseCurrency {

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
