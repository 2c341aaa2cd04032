/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.directpayment;

import java.util.Map;

/**
 * A direct payment as the service reports it. When it needs a follow-up, the follow-up parameters
 * name the request that reads its state.
 */
public class DirectPayment {

    private long id;
    private String status;
    private boolean directPayment;
    private boolean followUp;
    private Map<String, Object> followUpParams;

    public boolean isDirectPayment() {
        return directPayment;
    }

    public boolean needsFollowUp() {
        return followUp;
    }

    public Map<String, Object> getFollowUpParams() {
        return followUpParams;
    }
}
