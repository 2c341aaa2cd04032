package com.privonor.android.sdk.view.checkout;

import android.content.Context;
import android.view.View;

import com.privonor.android.sdk.api.model.checkout.CheckoutData;

import java.util.HashMap;

public interface FormSection {

    /**
     * Builds this section's view for the given checkout data; call before getInvalidField.
     */
    public View createView(final Context context, final CheckoutData checkout, final HashMap<String, String> pmDefaults);

    /**
     * Get the key of the first Field which is marked invalid.
     * If everything is valid return null.
     */
    public String getInvalidField();
}
