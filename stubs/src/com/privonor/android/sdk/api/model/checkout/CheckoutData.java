/*
 * Stand-in for a model of the Privonor payment SDK, which cannot be had here: the fields its JSON
 * carries and the members the first-commit files call.
 */
package com.privonor.android.sdk.api.model.checkout;

import com.privonor.android.sdk.api.model.checkout.form.CheckoutForm;

/** The checkout of one order: the form the user fills in. */
public class CheckoutData {

    private CheckoutForm form;

    public CheckoutForm getForm() {
        return form;
    }
}
