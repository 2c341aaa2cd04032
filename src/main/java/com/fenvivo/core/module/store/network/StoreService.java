/*
 * Declares the Retrofit endpoints behind the token request, order lookup, check-in, invite codes,
 * user updates, store purchase checks, and location and contact upload, each returning an RxJava
 * Observable. Every method except the token call takes a query map. The write calls also take an
 * Object body, which StorePresenter fills with values such as fastjson text or a MessageUrlBuilder
 * result.
 */
package com.fenvivo.core.module.store.network;

import com.fenvivo.core.bean.CoreAwardForAppraiseResultBean;
import com.fenvivo.core.bean.CoreCheckInAwardResultBean;
import com.fenvivo.core.bean.CoreCheckOrderResultBean;
import com.fenvivo.core.bean.CoreInviteCodeBean;
import com.fenvivo.core.bean.CorePaymentOrderResultBean;
import com.fenvivo.core.bean.CoreVerifyInviteResultBean;
import com.fenvivo.core.bean.CoreVerifyPlayStoreOrderResultBean;
import com.fenvivo.core.bean.CorePrivonorGetTokenResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Store, order, check-in and invite endpoints. Except for the Privonor call, paths are relative to
 * the configured base URL and carry the session as a query parameter.
 */
public interface StoreService {

    /**
     * The absolute URL given makes Retrofit ignore the base URL for this call only. The JSON headers are
     * fixed here because the body is sent as already serialised text.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<CorePrivonorGetTokenResultBean> getPrivonorToken(@Url String url,
                                                   @Header("Authorization") String authorization,
                                                   @Body Object body);

    /**
     * The number argument replaces {number} in the path, so getOrder("A12", params) requests
     * api/trade/order/A12; Retrofit URL-encodes the value by default.
     */
    @GET("api/trade/order/{number}")
    Observable<CoreCheckOrderResultBean> getOrder(@Path("number") String number, @QueryMap Map<String, Object> params);

    @GET("api/sessions/user/coinsRecord")
    Observable<CoreCheckInAwardResultBean> getCheckInRecord(@QueryMap Map<String, Object> params);

    /**
     * Posts a check-in but declares its reply as the same bean type that updateUser uses for the
     * appraise award.
     */
    @POST("api/misc/checkin")
    Observable<CoreAwardForAppraiseResultBean> checkIn(@QueryMap Map<String, Object> params,
                                              @Body Object body);

    @GET("api/sessions/user/inviteCode")
    Observable<CoreInviteCodeBean> getInviteCode(@QueryMap Map<String, Object> params);

    @PUT("api/sessions/user")
    Observable<CoreAwardForAppraiseResultBean> updateUser(@QueryMap Map<String, Object> params,
                                                 @Body Object body);

    /**
     * Same path as getInviteCode but sent as a PUT; its reply type is shared with verifyInvite.
     */
    @PUT("api/sessions/user/inviteCode")
    Observable<CoreVerifyInviteResultBean> updateInviteCode(@QueryMap Map<String, Object> params,
                                                   @Body Object body);

    @POST("api/invite/verify")
    Observable<CoreVerifyInviteResultBean> verifyInvite(@QueryMap Map<String, Object> params,
                                               @Body Object body);

    @POST("api/trade/order")
    Observable<CorePaymentOrderResultBean> createOrder(@QueryMap Map<String, Object> params,
                                                   @Body Object body);

    /**
     * Receives the request bean that verifyPlayStorePurchase fills with the signed purchase data
     * and its signature.
     */
    @POST("api/trade/googlePlay/order")
    Observable<CoreVerifyPlayStoreOrderResultBean> verifyPlayStoreOrder(@QueryMap Map<String, Object> params,
                                                               @Body Object body);

    /**
     * Both this and submitContactInfo are declared to emit String rather than a bean type.
     */
    @POST("api/geo")
    Observable<String> getGeo(@QueryMap Map<String, Object> params, @Body Object body);

    @POST("api/misc/info/contact")
    Observable<String> submitContactInfo(@QueryMap Map<String, Object> params, @Body Object body);

}
