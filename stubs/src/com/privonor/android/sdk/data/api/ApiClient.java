/*
 * Stand-in for the Privonor payment SDK's store client, which cannot be had here. It talks to the
 * replacement server's Privonor store part (stubs/src/localserver/PrivonorStore.java) when the
 * system property "local.server" is set, else to the Privonor host. Nothing it does pays: the
 * replacement server never completes a payment.
 */
package com.privonor.android.sdk.data.api;

import com.google.gson.Gson;
import com.privonor.android.sdk.data.model.Subscription;
import com.privonor.android.sdk.data.model.directpayment.DirectPayment;
import com.privonor.android.sdk.data.model.response.ItemsListsResponse;
import com.privonor.android.sdk.data.model.response.ItemsResponse;
import com.privonor.android.sdk.data.model.response.PlanChangeResult;
import com.privonor.android.sdk.data.model.response.SellableItemsResponse;
import com.privonor.android.sdk.data.model.response.SellablesResponse;
import com.privonor.android.sdk.data.model.response.SubscriptionResponse;
import com.privonor.android.sdk.data.model.utils.ProjectSettings;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

public final class ApiClient {

    private static final String HOST = "https://api.privonor.com";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private ApiClient() {
    }

    public static Observable<ProjectSettings> getSettings(String token) {
        return get(url("settings", token), ProjectSettings.class);
    }

    public static Observable<SellableItemsResponse> getSellableItems(String token, int page) {
        return get(url("items", token).addQueryParameter("page", String.valueOf(page)), SellableItemsResponse.class);
    }

    public static Observable<ItemsResponse> getPaymentOptions(String token) {
        return get(url("payment_options", token), ItemsResponse.class);
    }

    public static Observable<ResponseBody> downloadInvoice(String token, int paymentOptionId, String channel) {
        return get(url("invoice", token).addQueryParameter("payment_option_id", String.valueOf(paymentOptionId))
                .addQueryParameter("channel", channel), ResponseBody.class);
    }

    public static Observable<ItemsListsResponse> getPrePaymentItems(String token) {
        return get(url("prepayment_items", token), ItemsListsResponse.class);
    }

    public static Observable<SellablesResponse> getSellables(String token) {
        return get(url("sellables", token), SellablesResponse.class);
    }

    public static Observable<SubscriptionResponse> getSubscription(String token, long id) {
        return get(url("subscription", token).addQueryParameter("id", String.valueOf(id)), SubscriptionResponse.class);
    }

    public static Observable<PlanChangeResult> changeSubscriptionPlan(Map<String, Map<String, Object>> request) {
        return post("subscription/change_plan", request, PlanChangeResult.class);
    }

    public static Observable<Subscription> getSubscriptionsForPeriod(Map<String, Map<String, Object>> request) {
        return post("subscription/period", request, Subscription.class);
    }

    public static Observable<Subscription> getSubscriptionDetails(Map<String, Map<String, Object>> request) {
        return post("subscription/details", request, Subscription.class);
    }

    public static Observable<Subscription> cancelSubscription(Map<String, Map<String, Object>> request) {
        return post("subscription/cancel", request, Subscription.class);
    }

    public static Observable<DirectPayment> createDirectPayment(Map<String, Map<String, Object>> request) {
        return post("direct_payment/create", request, DirectPayment.class);
    }

    public static Observable<DirectPayment> getDirectPayment(Map<String, Map<String, Object>> request) {
        return post("direct_payment/get", request, DirectPayment.class);
    }

    private static HttpUrl.Builder url(String path) {
        String local = System.getProperty("local.server");
        return HttpUrl.parse((local != null ? local : HOST) + "/privonor/sdk/" + path).newBuilder();
    }

    private static HttpUrl.Builder url(String path, String token) {
        return url(path).addQueryParameter("access_token", token);
    }

    private static <T> Observable<T> get(HttpUrl.Builder url, Class<T> type) {
        return call(new Request.Builder().url(url.build()).build(), type);
    }

    private static <T> Observable<T> post(String path, Map<String, Map<String, Object>> request, Class<T> type) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(request));
        return call(new Request.Builder().url(url(path).build()).post(body).build(), type);
    }

    /** Sends the request when subscribed; a reply other than 2xx ends the stream with an IOException. */
    private static <T> Observable<T> call(final Request request, final Class<T> type) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws IOException {
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    String message = response.body().string();
                    response.close();
                    throw new IOException("HTTP " + response.code() + ": " + message);
                }
                if (type == ResponseBody.class) {
                    return type.cast(response.body());
                }
                try (ResponseBody body = response.body()) {
                    return gson.fromJson(body.charStream(), type);
                }
            }
        });
    }
}
