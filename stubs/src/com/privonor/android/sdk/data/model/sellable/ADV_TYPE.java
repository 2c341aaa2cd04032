/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.data.model.sellable;

/** The badge a store item shows. */
public enum ADV_TYPE {
    NONE, BEST_DEAL, RECOMMENDED, SPECIAL_OFFER
}
