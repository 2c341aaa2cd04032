package com.obtetro.billing.model.privonor;

/**
 * The user agreement part of a Privonor token request.
 */
public class Agreement {

    private String value;

    private boolean accepted;

    public void setValue(String value) {
        this.value = value;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
