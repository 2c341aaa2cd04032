/*
 * Picks the BillingListener for an IBillingEntry.Provider value by delegating to that provider
 * manager's per-context getInstance.
 */
package com.obtetro.billing;

import android.content.Context;

import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.provider.google.GoogleBillingManager;
import com.obtetro.billing.provider.privonor.PrivonorBillingManager;

public class BillingManagerFactory {

    static public BillingListener getBillingManager(Context context, IBillingEntry.Provider provider) {
        BillingListener billingEntry = null;
        // A null provider returns null before any manager is created.
        if (provider == null) {
            return null;
        }

        // For BILLING_PROVIDER_PAYPAL, or any value not matched here, billingEntry stays null,
        // just as for a null provider.
        if (provider.equals(IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE)) {
            billingEntry = GoogleBillingManager.getInstance(context);
        } else if (provider.equals(IBillingEntry.Provider.BILLING_PROVIDER_PAYPAL)) {

        } else if (provider.equals(IBillingEntry.Provider.BILLING_PROVIDER_PRIVONOR)) {
            billingEntry = PrivonorBillingManager.getInstance(context);
        }

        return billingEntry;

    }
}
