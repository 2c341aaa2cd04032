/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model;

/** One item of the store catalogue, served a page at a time. */
public class CatalogItem {

    private int id;
    private String sku;
    private String name;
    private float price;
    private String currencyCode;

    public int getId() {
        return id;
    }
}
