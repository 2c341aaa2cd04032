/*
 * Turns each store operation into an API client call, unwrapping list responses into plain lists.
 * A single static access token set through setAccessToken is read at call time, so methods that
 * pass it directly send null if it was never set. Most methods first add request parts to the
 * shared RequestManager instance. They then either pass the token directly or pass the result of
 * build() to the client, and in the latter case every part is added before build() is called. The
 * instance is created lazily as one shared object.
 */
package com.privonor.android.sdk.data.source.remote;

import android.util.Log;

import com.privonor.android.sdk.data.api.ApiClient;
import com.privonor.android.sdk.data.model.response.ItemsListsResponse;
import com.privonor.android.sdk.data.model.response.ItemsResponse;
import com.privonor.android.sdk.data.model.response.PlanChangeResult;
import com.privonor.android.sdk.data.model.response.SellableItemsResponse;
import com.privonor.android.sdk.data.model.response.SellablesResponse;
import com.privonor.android.sdk.data.model.response.SubscriptionResponse;
import com.privonor.android.sdk.data.model.payment.PrePaymentItem;
import com.privonor.android.sdk.data.model.payment.PaymentOption;
import com.privonor.android.sdk.data.model.CatalogItem;
import com.privonor.android.sdk.data.model.directpayment.DirectPayment;
import com.privonor.android.sdk.data.model.utils.ProjectSettings;
import com.privonor.android.sdk.data.model.Subscription;
import com.privonor.android.sdk.data.model.sellable.SellableItem;
import com.privonor.android.sdk.data.source.StoreDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public class RemoteStoreDataSource implements StoreDataSource {

    private static final String TAG = "b";
    private static RemoteStoreDataSource instance;
    /**
     * Static, so one token is shared by every caller; null until setAccessToken runs.
     */
    private static String accessToken;

    public static RemoteStoreDataSource getInstance() {
        if (instance == null) {
            instance = new RemoteStoreDataSource();
        }
        return instance;
    }

    private RemoteStoreDataSource() {}

    /**
     * Methods that pass the token directly read it when they are called, so a later change does
     * not affect observables already created.
     */
    public static void setAccessToken(String accessToken) {
        RemoteStoreDataSource.accessToken = accessToken;
    }

    @Override
    public Observable<ProjectSettings> getSettings() {
        // The token is registered both as a TOKEN part and as the direct argument to the client.
        RequestManager.get()
                .addPart(REQUEST_PART.TOKEN, "access_token", accessToken);
        return ApiClient.getSettings(accessToken);
    }

    @Override
    public Observable<List<CatalogItem>> getSellableItems(final int page) {
        // Maps the response to its item list; the page is passed through unchanged.
        return ApiClient.getSellableItems(accessToken, page)
                .map(new Func1<SellableItemsResponse, List<CatalogItem>>() {
                    @Override
                    public List<CatalogItem> call(SellableItemsResponse sellableItemsResponse) {
                        return sellableItemsResponse.getItems();
                    }
                });
    }

    @Override
    public Observable<List<PaymentOption>> getUserSubscriptions() {
        // Same client call as getPrePaymentOptions; only the request part differs, U_SUB with no
        // parameters here.
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB);
        return ApiClient.getPaymentOptions(accessToken)
                .map(new Func1<ItemsResponse, List<PaymentOption>>() {
                      @Override
                      public List<PaymentOption> call(ItemsResponse paymentOptionsResponse) {
                          return paymentOptionsResponse.getItems();
                      }
                });
    }

    @Override
    public Observable<List<PaymentOption>> getPrePaymentOptions(Map<String, Object> extra) {
        // Registers extra under PRE_PAYMENT before fetching the same payment options used for
        // subscriptions.
        RequestManager.get()
                .addPart(REQUEST_PART.PRE_PAYMENT, extra);
        return ApiClient.getPaymentOptions(accessToken)
                .map(new Func1<ItemsResponse, List<PaymentOption>>() {
                      @Override
                      public List<PaymentOption> call(ItemsResponse paymentOptionsResponse) {
                          return paymentOptionsResponse.getItems();
                      }
                });
    }

    @Override
    public Observable<ResponseBody> downloadInvoice(int paymentOptionId, String channel) {
        // Uses no request parts and no mapping; the raw body is returned as it arrives.
        return ApiClient.downloadInvoice(accessToken, paymentOptionId, channel);
    }

    public Observable<List<PrePaymentItem>> getFilteredItems() {
        return ApiClient.getPrePaymentItems(accessToken)
                .flatMap(new Func1<ItemsListsResponse, Observable<PrePaymentItem>>() {
                    @Override
                    public Observable<PrePaymentItem> call(ItemsListsResponse itemsListsResponse) {
                        // Merges items and options into one stream, items first, so both lists are
                        // filtered together.
                        final List<PrePaymentItem> allItems = new ArrayList<>();
                        allItems.addAll(itemsListsResponse.getItems());
                        allItems.addAll(itemsListsResponse.getOptions());
                        return Observable.from(allItems);
                    }
                })
                // Only the item with id 1380 is kept
                .filter(new Func1<PrePaymentItem, Boolean>() {
                    @Override
                    public Boolean call(PrePaymentItem skuItem) {
                        // If no item has that id, toList emits an empty list rather than an error.
                        return skuItem.getId() == 1380;
                    }
                })
                .toList();
    }

    @Override
    public Observable<List<PrePaymentItem>> getPrePaymentItems(Map<String, Object> extra) {
        RequestManager.get()
                .addPart(REQUEST_PART.PRE_PAYMENT, extra);
        // Registers extra as a PRE_PAYMENT part, then uses the filtered fetch, which takes no
        // parameters itself.
        return getFilteredItems();
    }

    @Override
    public Observable<List<SellableItem>> getSellables() {
        // Unwraps the response to its item list; no request part is registered.
        return ApiClient.getSellables(accessToken)
                .map(new Func1<SellablesResponse, List<SellableItem>>() {
                    @Override
                    public List<SellableItem> call(SellablesResponse response) {
                        return response.getItems();
                    }
                });
    }

    @Override
    public Observable<SubscriptionResponse> getSubscription(long id) {
        // Registers the id under subscription_id, and the id also goes directly to the client with
        // the token.
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB, "subscription_id", id);
        return ApiClient.getSubscription(accessToken, id);
    }

    @Override
    public Observable<PlanChangeResult> changeSubscriptionPlan(long subscriptionId, String newPlanId) {
        // Two U_SUB parts are added, one per key, and both precede build(), whose result is the
        // only argument to the client.
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB, "id_recurrent_subscription", subscriptionId);
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB, "changing_plan", newPlanId);
        return ApiClient.changeSubscriptionPlan(RequestManager.get().build());
    }

    @Override
    public Observable<Subscription> getSubscriptionsForPeriod(String from, String to, String status) {
        // Null arguments are stored as null values, since HashMap accepts them.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("status", status);
        extra.put("period_from", from);
        extra.put("period_to", to);
        RequestManager.get()
                .addPart(REQUEST_PART.S_HOLD_DATES, extra);
        return ApiClient.getSubscriptionsForPeriod(RequestManager.get().build());
    }

    @Override
    public Observable<Subscription> getSubscriptionDetails(long subscriptionId) {
        // Same part as cancelSubscription uses; only the client call differs.
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB, "subscription_id", subscriptionId);
        return ApiClient.getSubscriptionDetails(RequestManager.get().build());
    }

    @Override
    public Observable<Subscription> cancelSubscription(long id) {
        RequestManager.get()
                .addPart(REQUEST_PART.U_SUB, "subscription_id", id);
        return ApiClient.cancelSubscription(RequestManager.get().build());
    }

    @Override
    public Observable<DirectPayment> createDirectPayment(Map<String, Object> extra) {
        // This changes the caller's map. Afterwards it holds a country key, keeping any value
        // the caller put there.
        if (!extra.containsKey("country")) {
            extra.put("country", "");
        }
        // XPS is added without parameters, then the possibly amended extra map is added under
        // PAYMENT.
        RequestManager.get()
                .addPart(REQUEST_PART.XPS);
        RequestManager.get()
                .addPart(REQUEST_PART.PAYMENT, extra);
        return ApiClient.createDirectPayment(RequestManager.get().build());
    }

    @Override
    public Observable<DirectPayment> getDirectPayment(Map<String, Object> extra) {
        // Logs the whole map through its toString at debug level.
        Log.d(TAG, String.format("getDirectPayment = %s", extra));
        // Here extra goes under XPS rather than PAYMENT, unlike createDirectPayment.
        RequestManager.get()
                .addPart(REQUEST_PART.XPS, extra);
        return ApiClient.getDirectPayment(RequestManager.get().build());
    }
}
