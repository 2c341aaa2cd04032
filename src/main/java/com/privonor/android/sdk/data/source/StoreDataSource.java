/*
 * Declares the store operations as RxJava 1 observables, covering project settings, catalog pages,
 * payment options, invoices, subscriptions and direct payments. In this document a remote source
 * implements it against the API client. A repository also implements it, caching settings and the
 * last catalog page and delegating the rest to that remote source.
 */
package com.privonor.android.sdk.data.source;

import com.privonor.android.sdk.data.model.response.PlanChangeResult;
import com.privonor.android.sdk.data.model.payment.PrePaymentItem;
import com.privonor.android.sdk.data.model.CatalogItem;
import com.privonor.android.sdk.data.model.directpayment.DirectPayment;
import com.privonor.android.sdk.data.model.utils.ProjectSettings;
import com.privonor.android.sdk.data.model.Subscription;
import com.privonor.android.sdk.data.model.response.SubscriptionResponse;
import com.privonor.android.sdk.data.model.payment.PaymentOption;
import com.privonor.android.sdk.data.model.sellable.SellableItem;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface StoreDataSource {

    Observable<ProjectSettings> getSettings();

    /**
     * The page number is the repository's cache key, so asking again for the last page returns the
     * cached items instead of a new fetch.
     */
    Observable<List<CatalogItem>> getSellableItems(int page);

    Observable<List<PaymentOption>> getUserSubscriptions();

    /**
     * The extra maps carry request parameters, which the remote implementation registers as
     * request parts.
     */
    Observable<List<PaymentOption>> getPrePaymentOptions(Map<String, Object> extra);

    Observable<ResponseBody> downloadInvoice(int paymentOptionId, String channel);

    Observable<List<PrePaymentItem>> getPrePaymentItems(Map<String, Object> extra);

    Observable<List<SellableItem>> getSellables();

    Observable<SubscriptionResponse> getSubscription(long id);

    Observable<PlanChangeResult> changeSubscriptionPlan(long subscriptionId, String newPlanId);

    Observable<Subscription> getSubscriptionsForPeriod(String from, String to, String status);

    Observable<Subscription> getSubscriptionDetails(long subscriptionId);

    Observable<Subscription> cancelSubscription(long id);

    Observable<DirectPayment> createDirectPayment(Map<String, Object> extra);

    Observable<DirectPayment> getDirectPayment(Map<String, Object> extra);

}
