/*
 * Payment provider that satisfies the BillingListener contract but does nothing: every method body
 * here is empty. Calls return immediately, no handler message is sent, and no purchase or token
 * result ever reaches the caller.
 */
package com.obtetro.billing.provider.paypal;

import android.content.Intent;
import android.os.Handler;

import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.listener.IapVerifyListener;

import java.util.List;

public class PaypalBillingManager implements BillingListener
{
    /**
     * The handler, entry and listener are not stored, so the later calls have nothing to report
     * through.
     */
    @Override
    public void initBillinglib(Handler handler, IBillingEntry billingEntry, IapVerifyListener iapVerifyListener, boolean isSandbox) {
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void purchaseItem(BillingOrder billingOrder) {

    }

    @Override
    public void doPurchaseConsume(List<BillingOrder> billingOrderList) {

    }

    public void doPurchaseRestore(List<BillingOrder> billingOrderList) {

    }

    public void querySKUDetails(boolean z, List<String> list, List<String> list2) {

    }

    @Override
    public void purchaseItem(String skuid) {
    }

    /**
     * No token request is made, unlike the Privonor manager, which posts one and reports back
     * through its handler.
     */
    public void getPurchaseToken(BillingOrder billingOrder) {

    }

    @Override
    public void onDestroy() {

    }

    public void purchaseItem(BillingOrder billingOrder, IapVerifyListener iapVerifyListener) {
    }
}
