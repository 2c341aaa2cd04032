package com.obtetro.billing.listener;

import com.obtetro.billing.entry.IBillingEntry;

/**
 * Receives a completed purchase when the caller asked for server verification
 * (initBillinglib(..., isNeedServerVerify = true)).
 */
public interface IapVerifyListener {

    void onPurchaseVerified(IBillingEntry.Provider provider, PurchaseResult purchaseResult);
}
