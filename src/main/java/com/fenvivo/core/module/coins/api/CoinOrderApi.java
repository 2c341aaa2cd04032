/*
 * Retrofit endpoints for like and follow orders, each returning an RxJava Observable. They fetch a
 * batch of each kind, submit a completed order and cancel one.
 */
package com.fenvivo.core.module.coins.api;

import com.fenvivo.core.bean.CoreCoinOrderFollowBean;
import com.fenvivo.core.bean.CoreCoinOrderFollowResultBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CoinOrderApi {


    @GET("item/batch")
    Observable<CoreCoinOrderLikeBean> fetchLikeBatch(@QueryMap Map<String, Object> params);

    @POST("api/item/{orderId}.json")
    Observable<CoreCoinOrderLikeResultBean> submitLike(@Path("orderId") String orderId, @QueryMap Map<String, Object> params);

    /**
     * The follow batch is parsed as a list of beans, while the like batch is parsed as one bean.
     */
    @GET("follow/newapi")
    Observable<List<CoreCoinOrderFollowBean>> fetchFollowBatch(@QueryMap Map<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve these paths from the host root instead of appending
     * them to the base URL's path.
     */
    @POST("/api/follow/{gpUserId}.json")
    Observable<CoreCoinOrderFollowResultBean> submitFollow(@Path("gpUserId") String gpUserId, @QueryMap Map<String, Object> params);

    @DELETE("/api/follow/{gpUserId}.json")
    Observable<String> cancelFollow(@Path("gpUserId") String gpUserId, @QueryMap Map<String, Object> params);

    @DELETE("/api/item/{orderId}.json")
    Observable<String> cancelLike(@Path("orderId") String orderId, @QueryMap Map<String, Object> params);
}
