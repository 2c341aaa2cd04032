package com.obtetro.billing.model.privonor;

/**
 * The purchase part of a Privonor token request: item and currency.
 */
public class PurchaseData {

    private PurchaseItem item;

    private PurchaseCurrency currency;

    public void setItem(PurchaseItem item) {
        this.item = item;
    }

    public void setCurrency(PurchaseCurrency currency) {
        this.currency = currency;
    }
}
