/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model;

/** A user's recurrent subscription to a plan. */
public class Subscription {

    private long id;
    private String planId;
    private String status;
    private String dateCreate;
}
