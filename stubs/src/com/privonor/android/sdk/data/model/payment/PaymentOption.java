/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.payment;

/** A way to pay (card, wallet ...) offered to the user. */
public class PaymentOption {

    private int id;
    private String name;
}
