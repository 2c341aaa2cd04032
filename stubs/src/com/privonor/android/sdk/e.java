/*
 * Stand-in for the Privonor SDK's checkout entry point, which the billing library calls under this
 * name (e.a(context, token, isSandbox)). The real SDK opens its payment screen for the token; it
 * cannot be had here, and this stand-in never pays: it only tells the user that the checkout is not
 * available, so no payment result ever reaches the caller.
 */
package com.privonor.android.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class e {

    private e() {
    }

    public static void a(Context context, String token, boolean isSandbox) {
        Log.i("PrivonorCheckout", "checkout requested (sandbox=" + isSandbox + "), not available: nothing paid");
        Toast.makeText(context, "Privonor checkout is not available: nothing was paid", Toast.LENGTH_LONG).show();
    }
}
