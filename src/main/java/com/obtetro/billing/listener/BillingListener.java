/*
 * Contract for the provider managers that BillingManagerFactory returns. It covers setup with a
 * result Handler, purchase and consume requests, and the host activity's result and destroy
 * callbacks.
 */
package com.obtetro.billing.listener;

import android.content.Intent;
import android.os.Handler;

import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;

import java.util.List;

public interface BillingListener {

    void initBillinglib(Handler handler, IBillingEntry entry, IapVerifyListener iapVerifyListener, boolean isNeedServerVerify);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void purchaseItem(String productId);

    void purchaseItem(BillingOrder billingOrder);

    void doPurchaseConsume(List<BillingOrder> billingOrders);
}
