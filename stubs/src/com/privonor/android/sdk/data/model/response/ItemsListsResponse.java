/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.response;

import com.privonor.android.sdk.data.model.payment.PrePaymentItem;

import java.util.List;

public class ItemsListsResponse {

    private List<PrePaymentItem> items;
    private List<PrePaymentItem> options;

    public List<PrePaymentItem> getItems() {
        return items;
    }

    public List<PrePaymentItem> getOptions() {
        return options;
    }
}
