/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.payment;

/** An item or option that can be paid for in advance. */
public class PrePaymentItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }
}
