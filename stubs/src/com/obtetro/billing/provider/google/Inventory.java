/*
 * Stand-in for the Play billing helper's inventory (part of the IabHelper stand-in): the purchases
 * the user owns. In the unpaid stand-in it is always empty.
 */
package com.obtetro.billing.provider.google;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

    private final List<Purchase> purchases;

    Inventory(List<Purchase> purchases) {
        this.purchases = new ArrayList<>(purchases);
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<>(purchases);
    }
}
