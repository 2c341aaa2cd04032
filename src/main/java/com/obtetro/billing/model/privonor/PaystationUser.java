package com.obtetro.billing.model.privonor;

/**
 * The paying user of a Privonor token request.
 */
public class PaystationUser {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
