/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.view.fragment;

/** Told the id of what the user picked: an order item's id or a country's ISO code. */
public interface ItemSelectionListener {

    void onSelected(String id);
}
