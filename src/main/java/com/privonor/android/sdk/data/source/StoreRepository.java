/*
 * Sits between callers and a remote StoreDataSource, keeping one process-wide instance. Settings
 * are fetched once and then served from memory. The last requested catalog page is kept in an
 * id-keyed map and replayed when the same page is asked for again. Direct payment creation may
 * chain a second request when the first response asks for a follow-up, and every other operation
 * passes straight through to the remote source.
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
import com.privonor.android.sdk.data.source.remote.RemoteStoreDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class StoreRepository implements StoreDataSource {

    private final StoreDataSource remoteSource;
    private static StoreRepository instance;


    /**
     * Holds the items of the page fetched last, in insertion order.
     */
    private Map<Integer, CatalogItem> itemsById;
    /**
     * Starts at 0 while itemsById is still null, so the first call for page 0 still goes to the
     * remote source.
     */
    private int lastRequestedPage = 0;

    /**
     * Filled only by a remote settings emission; once set, no further settings request is made.
     */
    private ProjectSettings cachedSettings;

    private StoreRepository(StoreDataSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    /**
     * Only the first call's source is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static StoreRepository getInstance(RemoteStoreDataSource remoteDataSource) {
        if (instance == null) {
            instance = new StoreRepository(remoteDataSource);
        }
        return instance;
    }

    @Override
    public Observable<ProjectSettings> getSettings() {
        if (cachedSettings != null) {
            return Observable.just(cachedSettings);
        }
        return remoteSource.getSettings()
                .doOnNext(new Action1<ProjectSettings>() {
                    @Override
                    public void call(ProjectSettings projectSettings) {
                        // Publishes the settings through ProjectSettings before caching them; the
                        // cached path skips this step and returns the stored object.
                        ProjectSettings.setCurrent(projectSettings);
                        StoreRepository.this.cachedSettings = projectSettings;
                    }
                });
    }

    @Override
    public Observable<List<CatalogItem>> getSellableItems(int page) {
        // The same page again is served from the cached items
        if (itemsById != null && page == lastRequestedPage) {
            // Re-emits the cached values as one list in insertion order.
            return Observable.from(itemsById.values())
                    .toList();
        }
        if (itemsById == null) {
            itemsById = new LinkedHashMap<>();
        }
        // The cache is cleared and the page recorded when this method is called, but it is
        // refilled only as the returned observable emits, so a repeat call for the same page in
        // between gets whatever has arrived so far.
        itemsById.clear();
        lastRequestedPage = page;
        return remoteSource.getSellableItems(page)
                .flatMap(new Func1<List<CatalogItem>, Observable<CatalogItem>>() {
                    @Override
                    public Observable<CatalogItem> call(List<CatalogItem> skuItems) {
                        // Flattens the page so each item can be stored before the list is rebuilt.
                        return Observable.from(skuItems);
                    }
                })
                .doOnNext(new Action1<CatalogItem>() {
                    @Override
                    public void call(CatalogItem skuItem) {
                        // A repeated id keeps one map entry holding the later item at the first
                        // item's position, so if a page has ids 4, 7, 4 the remote call returns
                        // three items but a cached call returns two.
                        itemsById.put(skuItem.getId(), skuItem);
                    }
                })
                .toList();
    }

    @Override
    public Observable<List<PaymentOption>> getUserSubscriptions() {
        return remoteSource.getUserSubscriptions();
    }

    @Override
    public Observable<List<PaymentOption>> getPrePaymentOptions(Map<String, Object> extra) {
        return remoteSource.getPrePaymentOptions(extra);
    }

    @Override
    public Observable<ResponseBody> downloadInvoice(int paymentOptionId, String channel) {
        return remoteSource.downloadInvoice(paymentOptionId, channel);
    }

    @Override
    public Observable<List<PrePaymentItem>> getPrePaymentItems(Map<String, Object> extra) {
        return remoteSource.getPrePaymentItems(extra);
    }

    @Override
    public Observable<List<SellableItem>> getSellables() {
        return remoteSource.getSellables();
    }

    @Override
    public Observable<SubscriptionResponse> getSubscription(long id) {
        return remoteSource.getSubscription(id);
    }

    @Override
    public Observable<PlanChangeResult> changeSubscriptionPlan(long subscriptionId, String newPlanId) {
        return remoteSource.changeSubscriptionPlan(subscriptionId, newPlanId);
    }

    @Override
    public Observable<Subscription> getSubscriptionsForPeriod(String from, String to, String status) {
        return remoteSource.getSubscriptionsForPeriod(from, to, status);
    }

    @Override
    public Observable<Subscription> getSubscriptionDetails(long subscriptionId) {
        return remoteSource.getSubscriptionDetails(subscriptionId);
    }

    @Override
    public Observable<Subscription> cancelSubscription(long id) {
        return remoteSource.cancelSubscription(id);
    }

    @Override
    public Observable<DirectPayment> createDirectPayment(Map<String, Object> extra) {
        return remoteSource.createDirectPayment(extra)
                .flatMap(new Func1<DirectPayment, Observable<DirectPayment>>() {
                    @Override
                    public Observable<DirectPayment> call(DirectPayment directPayment) {
                        // When both flags are set, the direct payment is requested with the returned parameters
                        if (directPayment.isDirectPayment() && directPayment.needsFollowUp()) {
                            final Map<String, Object> extra = directPayment.getFollowUpParams();
                            // Goes through this repository's getDirectPayment, which delegates to
                            // the remote source, and its result replaces the first response.
                            return getDirectPayment(extra);
                        }
                        // Otherwise the first response is emitted unchanged.
                        return Observable.just(directPayment);
                    }
                });
    }

    @Override
    public Observable<DirectPayment> getDirectPayment(Map<String, Object> extra) {
        return remoteSource.getDirectPayment(extra);
    }
}
