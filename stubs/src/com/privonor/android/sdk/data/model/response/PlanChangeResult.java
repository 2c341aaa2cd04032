/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.response;

/** The outcome of moving a subscription to another plan. */
public class PlanChangeResult {

    private long subscriptionId;
    private String planId;
    private String status;
}
