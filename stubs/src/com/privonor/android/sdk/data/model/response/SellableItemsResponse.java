/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.response;

import com.privonor.android.sdk.data.model.CatalogItem;

import java.util.List;

/** One page of the catalogue. */
public class SellableItemsResponse {

    private List<CatalogItem> items;

    public List<CatalogItem> getItems() {
        return items;
    }
}
