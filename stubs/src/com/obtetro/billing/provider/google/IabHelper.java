/*
 * Stand-in for the Play in-app billing (v3) helper that GoogleBillingManager drives. The Play
 * billing service cannot be had here, so this helper answers unpaid: setup reports billing
 * unavailable, every purchase is refused with the same answer, and nothing is ever owned.
 * The one exception is the package-private switch `paid`, which only test code sets: then setup
 * succeeds, a bought SKU is owned until it is consumed, and the results carry the purchase.
 * Like the real helper, it answers later, on the main thread, one operation at a time.
 */
package com.obtetro.billing.provider.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    /** Set to true by tests alone. */
    static boolean paid;

    /** What the user owns on this device, kept across helpers as the store keeps it. */
    private static final List<Purchase> owned = new ArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLogging = true;
    private boolean setupDone;
    private String asyncOperation;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        final IabResult result = paid ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.") : unavailable();
        setupDone = result.isSuccess();
        log("setup: " + result);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(result);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
        launch("inapp", sku, listener, extraData);
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode,
                                               OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
        launch("subs", sku, listener, extraData);
    }

    private void launch(String itemType, String sku, final OnIabPurchaseFinishedListener listener,
                        String extraData) throws IabAsyncInProgressException {
        flagStartAsync("launchPurchaseFlow");
        final IabResult result;
        Purchase bought = null;
        if (paid && setupDone) {
            bought = new Purchase(itemType, sku, context.getPackageName(), extraData);
            synchronized (owned) {
                owned.add(bought);
            }
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
        } else {
            result = unavailable();
        }
        log("purchase of " + sku + ": " + result);
        final Purchase purchase = bought;
        handler.post(new Runnable() {
            @Override
            public void run() {
                flagEndAsync();
                listener.onIabPurchaseFinished(result, purchase);
            }
        });
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        flagStartAsync("refresh inventory");
        handler.post(new Runnable() {
            @Override
            public void run() {
                Inventory inventory = null;
                IabResult result = unavailable();
                if (setupDone) {
                    synchronized (owned) {
                        inventory = new Inventory(owned);
                    }
                    result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                }
                flagEndAsync();
                listener.onQueryInventoryFinished(result, inventory);
            }
        });
    }

    /** The store's work and the answer are two steps, so what the caller posts meanwhile comes first. */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) throws IabAsyncInProgressException {
        flagStartAsync("consume");
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean wasOwned;
                synchronized (owned) {
                    wasOwned = owned.remove(purchase);
                }
                final IabResult result = wasOwned
                        ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku());
                flagEndAsync();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, result);
                    }
                });
            }
        });
    }

    /** Purchases are answered directly, never through an activity result. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void flagEndAsync() {
        asyncOperation = null;
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncOperation != null) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    private static IabResult unavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }

    private void log(String message) {
        if (debugLogging) {
            Log.d("IabHelper", message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }
}
