/*
 * Wraps an IabHelper to run in-app purchases and reports outcomes as Messages to the Handler
 * passed to initBillinglib. Each Message sets what to a numeric code, and obj holds an IMessage,
 * an Inventory or a list of purchases. One instance is cached per Context. initBillinglib must run
 * before any purchase, query or consume call, because those calls use mHelper and callerHandler.
 * Purchases finish in mPurchaseFinishedListener, which consumes consumable items through
 * mConsumeFinishedListener. When server verification is on, it hands signed purchase data to the
 * IapVerifyListener rather than sending code 4.
 */
package com.obtetro.billing.provider.google;

import static com.obtetro.billing.util.EntryFactory.createMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.listener.IapVerifyListener;
import com.obtetro.billing.listener.PurchaseResult;
import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.type.ProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleBillingManager implements BillingListener {

    private static String TAG = GoogleBillingManager.class.getSimpleName();

    /**
     * Created by initBillinglib and set to null by onDestroy; every billing request goes through
     * it.
     */
    private IabHelper mHelper;

    /**
     * Also cast to Activity to launch purchase flows, so purchaseItem needs an Activity context or
     * the cast throws ClassCastException.
     */
    private Context context;

    /**
     * Reassigned on every getInstance call, so it refers to the manager of whichever context was
     * asked for last.
     */
    private static GoogleBillingManager googleBillingManager ;

    public static String TEST_SKU = "android.test.purchased";

    /**
     * Receives every result Message and is set only by initBillinglib. Calls made before
     * initialization have no handler to report to.
     */
    private Handler callerHandler;

    private IapVerifyListener iapVerifyListener;

    /**
     * When true, successful purchases and consumptions go to iapVerifyListener instead of
     * producing codes 4 and 13.
     */
    private boolean isNeedServerVerify;

    /**
     * Order from the latest purchaseItem call. Its product type picks the subscription or one-time
     * flow and decides whether the finished purchase is consumed.
     */
    private BillingOrder currentPayment;

    private GoogleBillingManager(Context context){
        this.context = context;
    }

    /**
     * One manager per Context key. Entries stay, holding the Context strongly, until onDestroy
     * removes them.
     */
    private static HashMap<Context,BillingListener> hashMap = new HashMap<>();

    /**
     * 获取GoogleBillingManager的实例，单线程
     * @param context
     * @return
     */
    public static GoogleBillingManager getInstance(Context context){
        // A Context not yet in the map gets a new manager whose mHelper stays null until
        // initBillinglib is called on it.
        googleBillingManager = (GoogleBillingManager)hashMap.get(context);
        if(googleBillingManager==null){
            googleBillingManager = new GoogleBillingManager(context);
            hashMap.put(context,googleBillingManager);
        }
        return googleBillingManager;
    }

    /**
     * 初始化支付模块
     * @param callerhandler
     * @param entry
     * @param iapverifyListener
     * @param isNeedVerify
     */
    @Override
    public void initBillinglib(final Handler callerhandler, IBillingEntry entry, IapVerifyListener iapverifyListener, boolean isNeedVerify) {
        // Stored before setup starts so that the setup callback and all later listeners report to
        // this handler with these settings.
        this.callerHandler = callerhandler;
        this.iapVerifyListener = iapverifyListener;
        this.isNeedServerVerify = isNeedVerify;
        // entry must not be null, since its public key is read here before the debug check below.
        String base64EncodedPublicKey = entry.getPublicKey();
        // Each call replaces mHelper with a new helper built from the entry's public key.
        mHelper = new IabHelper(context, base64EncodedPublicKey);

        // turn off debug logging when the entry is not in debug mode.
        if (entry != null && !entry.isDebug())
            mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // The setup outcome is sent to the callerhandler argument. It is code 3 on failure
                // or when onDestroy has already cleared mHelper, and code 2 on success, each with
                // the result text in an IMessage.
                Message msg = new Message();
                if (!result.isSuccess() || mHelper == null) {
                    // Oh noes, there was a problem.
                    Log.d(TAG, "Problem setting up In-app Billing: " + result);
                    msg.what = 3;
                    msg.obj = createMessage(result.getMessage(), null, null);
                } else {
                    msg.what = 2;
                    msg.obj = createMessage(result.getMessage(), null, null);
                }
                callerhandler.sendMessage(msg);
            }
        });

    }

    /**
     * 搜索支付asych完成后，的回调处理（这里需要检测商品）
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(IabResult result,
                                             final Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");
            // On success, sends code 18 with the Inventory itself as obj; on failure, code 17 with
            // an IMessage.
            Message msgInventory = new Message();
            // Has the helper been disposed of in the meantime?
            if (mHelper == null) {
                msgInventory.what = 17;
                msgInventory.obj = createMessage("mHelper is null", "", null);
            }

            // Is it a failure?
            if (result.isFailure()) {
                msgInventory.what = 17;
                msgInventory.obj = createMessage("Failed to query inventory: " + result, "", null);
            } else {
                Log.d(TAG, "Query inventory was successful.");
                msgInventory.what = 18;
                msgInventory.obj = inventory;
            }
            callerHandler.sendMessage(msgInventory);
        }
    };

    /**
     * Collects the sku ids of the non-null orders and queries owned purchases for them; results
     * arrive in mCheckInventoryListener. For orders [A, null, one with a null sku], only A's sku
     * is queried.
     */
    public void doPurchaseRestore(List<BillingOrder> paymentList){
        if (paymentList != null && paymentList.size() > 0) {
            List<String> productIds = new ArrayList<>();
            for(BillingOrder payment : paymentList){
                if (payment!=null&&payment.getSkuId() != null) {
                    productIds.add(payment.getSkuId());
                }
            }
            if(productIds.size()>0){
                try {
                    mHelper.queryInventoryAsync(true, productIds, null, mCheckInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 15;
                    msg.obj = createMessage("" + e.getMessage(), null, null);
                    callerHandler.sendMessage(msg);
                }
            }else {
                Message msg = new Message();
                msg.what = 15;
                msg.obj = createMessage("Failed to check purchase, no sku failed.", null, null);
                callerHandler.sendMessage(msg);
            }
        } else {
            Message msg = new Message();
            msg.what = 8;
            msg.obj = createMessage("Failed to restore purchase, no productId supplied.", null, null);
            callerHandler.sendMessage(msg);
        }
    }

    @Override
    public void purchaseItem(BillingOrder billingOrder) {
        // Saved before launching so that mPurchaseFinishedListener can decide from the product
        // type whether to consume the purchase.
        currentPayment = billingOrder;

        try {
            // SUBSCRIPTION orders use the subscription flow; every other product type goes through
            // launchPurchaseFlow, with request code 0 and an empty payload.
            if(currentPayment!=null &&
                    currentPayment.getProductType().getValue() == ProductType.SUBSCRIPTION.getValue())
                mHelper.launchSubscriptionPurchaseFlow((Activity)context, billingOrder.getSkuId(), 0, mPurchaseFinishedListener, "");
            else
                mHelper.launchPurchaseFlow((Activity)context, billingOrder.getSkuId(), 0, mPurchaseFinishedListener, "");
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
            // Code 8 reports that the helper refused to start because another async operation was
            // in progress.
            Message msg = new Message();
            msg.what = 8;
            msg.obj = createMessage("" + e.getMessage(), null, null);
            callerHandler.sendMessage(msg);
        }
    }

    @Override
    public void purchaseItem(String productId) {

    }

    // Listener that's called when we finish querying the items and
    // subscriptions we own
    IabHelper.QueryInventoryFinishedListener mCheckInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        // Sends code 11 with the raw List<Purchase> as obj when anything is owned, and a bare code
        // 5 when the query fails or nothing is owned.
        @Override
        public void onQueryInventoryFinished(IabResult result,
                                             final Inventory inventory) {
            // Is it a failure?
            if (result.isFailure()) {
                callerHandler.sendEmptyMessage(5);
                return;
            }

            List<Purchase> listPurchase = inventory.getAllPurchases();
            if (listPurchase != null && listPurchase.size() > 0) {
                Message msg = new Message();
                msg.what = 11;
                msg.obj = listPurchase;
                callerHandler.sendMessage(msg);
            } else {
                callerHandler.sendEmptyMessage(5);
            }

            if (mHelper == null) return;
        }
    };

    /**
     * 对没有消费的商品，一次性全部消费
     * @param paymentList
     */
    @Override
    public void doPurchaseConsume(List<BillingOrder> paymentList) {
        // Works like doPurchaseRestore, but each order must be non-null because getSkuId is called
        // on it directly. Results go to mGotAndConsumeOwnedListener.
        if (paymentList != null && paymentList.size() > 0) {
            List<String> productIds = new ArrayList<>();
            for(BillingOrder payment : paymentList){
                if (payment.getSkuId() != null) {
                    productIds.add(payment.getSkuId());
                }
            }
            // If no order has a sku, nothing is queried and no message is sent.
            if(productIds!=null && productIds.size()>0) {
                try {
                    mHelper.queryInventoryAsync(true, productIds, null, mGotAndConsumeOwnedListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 8;
                    msg.obj = createMessage(e.getMessage(), null, null);
                    callerHandler.sendMessage(msg);
                }
            }
        } else {
            Message msg = new Message();
            msg.what = 8;
            msg.obj = createMessage("Failed to restore purchase, no productId supplied.", null, null);
            callerHandler.sendMessage(msg);
        }
    }

    /**
     * 消费掉所有已购买商品
     */
    IabHelper.QueryInventoryFinishedListener mGotAndConsumeOwnedListener = new IabHelper.QueryInventoryFinishedListener() {

        @Override
        public void onQueryInventoryFinished(IabResult result,
                                             final Inventory inventory) {
            if (result.isFailure()) {
                return;// must be an intermittent error
            }
            List<Purchase> mPurchaseList = inventory.getAllPurchases();
            // Starts one consume per owned purchase, each reporting through
            // mConsumeFinishedListener. A purchase whose consumeAsync throws is left unconsumed
            // and gets no message.
            for (Purchase purchase : mPurchaseList) {
                if (purchase != null) {
                    try {
                        mHelper.consumeAsync(purchase,
                                mConsumeFinishedListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mHelper == null) return;
        }
    };

    /**
     * 消费完成之后处理
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            // The branch taken depends on mHelper and isNeedServerVerify, not on result. It sends
            // code 14 when the helper is gone, code 13 with the sku when verification is off, and
            // otherwise passes the purchase to iapVerifyListener.
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);
            Message msg = new Message();
            if (mHelper == null) {
                msg.what = 14;
                msg.obj = createMessage("Purchase failed, no helper found ", purchase.getSku(), null);
                callerHandler.sendMessage(msg);
                return;
            }
            if(isNeedServerVerify){
                // Carries the purchase's original JSON and signature so the listener can check
                // them.
                PurchaseResult pResult = new PurchaseResult();
                pResult.setPurchaseData(purchase.getOriginalJson());
                pResult.setSignature(purchase.getSignature());
                // verify data signature
                if (iapVerifyListener != null) {
                    iapVerifyListener.onPurchaseVerified(IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE, pResult);
                }
            }else{
                msg.what = 13;
                msg.obj = createMessage("Consume succeed, no helper found ", purchase.getSku(), null);
                callerHandler.sendMessage(msg);
            }
            Log.d(TAG, "End consumption flow.");
        }
    };

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Falls back to "No Sku" when no purchase came back. Otherwise it holds the purchase's
            // sku, which the messages then carry as the order id.
            String orderId = "No Sku";
            if (purchase != null)
                orderId = purchase.getSku();

            Message msg = new Message();
            // Responses 7 and 0 send code 11 and consume the purchase if one came back; a refused
            // consume turns this into code 8. Every other failure sends code 5.
            if (result.isFailure()) {
                // 7: item already owned, 0: ok
                if (7 == result.getResponse() ||
                        result.getResponse() == 0) {
                    msg.what = 11;
                    if (purchase != null) {
                        try {
                            mHelper.consumeAsync(purchase,
                                    mConsumeFinishedListener);
                            msg.obj = createMessage(result.getMessage(), orderId, null);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            msg.what = 8;
                            msg.obj = createMessage("" + e.getMessage(), null, null);
                        }
                    } else
                        msg.obj = createMessage(result.getMessage(), orderId, null);
                } else {
                    msg.what = 5;
                    msg.obj = createMessage(result.getMessage(), orderId, null);
                }
                Log.d(TAG, "Error purchasing: " + result);
            } else {
                Log.d(TAG, "Purchase success: " + orderId);
                // With verification on, only non-consumable orders go to iapVerifyListener here;
                // consumables reach it later through mConsumeFinishedListener. If no listener is
                // set, code 5 reports that.
                if (isNeedServerVerify) {
                    PurchaseResult pResult = new PurchaseResult();
                    pResult.setPurchaseData(purchase.getOriginalJson());
                    pResult.setSignature(purchase.getSignature());
                    // verify data signature
                    if (iapVerifyListener != null) {
                        if (purchase != null
                                && currentPayment != null
                                && currentPayment.getProductType().getValue() != ProductType.CONSUMABLE.getValue()) {
                            iapVerifyListener.onPurchaseVerified(IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE, pResult);
                        }
                    } else {
                        msg.what = 5;
                        msg.obj = createMessage("Server verify failed due to no verify listener found.", purchase.getSku(), null);
                    }
                } else {
                    msg.what = 4;
                    msg.obj = createMessage("Purchase success: " + orderId, orderId, null);
                }
                // Consumables are consumed whatever the verification setting; a refused consume
                // turns the message into code 8.
                if (purchase != null
                        && currentPayment != null
                        && currentPayment.getProductType().getValue() == ProductType.CONSUMABLE.getValue()) {
                    try {
                        mHelper.consumeAsync(purchase,
                                mConsumeFinishedListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        msg.what = 8;
                        msg.obj = createMessage("" + e.getMessage(), null, null);
                    }
                }
            }
            callerHandler.sendMessage(msg);
            mHelper.flagEndAsync();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Forwards every activity result to the helper while it exists; after onDestroy, results
        // are ignored.
        if (mHelper != null) {
            mHelper.handleActivityResult(requestCode, resultCode, data);
            mHelper.flagEndAsync();
        }
    }

    /**
     * Results arrive in mGotInventoryListener as code 18 or 17. A missing helper, or one already
     * running an async operation, sends code 8 at once.
     */
    public void querySKUDetails(boolean querySkuDetails, List<String> moreSkus, List<String> moreItemSkus) {
        try {
            if (mHelper != null) {
                mHelper.queryInventoryAsync(querySkuDetails, moreSkus, moreItemSkus, mGotInventoryListener);
            } else {
                Message msg = new Message();
                msg.what = 8;
                msg.obj = createMessage("mHelper is null ", null, null);
                callerHandler.sendMessage(msg);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            Message msg = new Message();
            msg.what = 8;
            msg.obj = createMessage("" + e.getMessage(), null, null);
            callerHandler.sendMessage(msg);
        }
    }

    // Release the helper and drop this instance from the cache.
    @Override
    public void onDestroy() {
        // Later onActivityResult calls then do nothing, and the consume listener takes its code 14
        // branch. Removing the cache entry makes the next getInstance for this context build a
        // fresh manager.
        if (mHelper != null) {
            mHelper = null;
        }

        if(context!=null)
            hashMap.remove(context);
    }

    /**
     * Replaces the listener set by initBillinglib, so every later verification from any flow goes
     * to this one.
     */
    public void purchaseItem(BillingOrder billingOrder, IapVerifyListener iapVerifyListener) {
        this.iapVerifyListener = iapVerifyListener;
        purchaseItem(billingOrder);
    }

    public void getPurchaseToken(BillingOrder billingOrder) {

    }
}
