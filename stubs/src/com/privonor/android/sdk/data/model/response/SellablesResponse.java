/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.response;

import com.privonor.android.sdk.data.model.sellable.SellableItem;

import java.util.List;

public class SellablesResponse {

    private List<SellableItem> items;

    public List<SellableItem> getItems() {
        return items;
    }
}
