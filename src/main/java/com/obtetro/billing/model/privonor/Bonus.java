package com.obtetro.billing.model.privonor;

/**
 * The bonus part of a Privonor token request.
 */
public class Bonus {

    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
