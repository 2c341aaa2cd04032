package com.obtetro.billing.model.privonor;

/**
 * The bought item of a Privonor token request: its price and name.
 */
public class PurchaseItem {

    private Double amount;

    private String name;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
