/*
 * Declares the Retrofit call that posts a follower order to api/follow/order, passing a query map
 * and a request body, and returns the decoded result as an RxJava Observable.
 */
package com.fenvivo.core.module.followers.api;

import com.fenvivo.core.bean.CoreBuyFollowersOrderResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FollowersApi {
    @POST("api/follow/order")
    Observable<CoreBuyFollowersOrderResultBean> createFollowOrder(@QueryMap Map<String, Object> queryMap,
                                                         @Body Object body);
}
