/*
 * Declares the Retrofit call that posts a likes order to the sessions order endpoint, sending
 * query parameters with a free-form body and emitting the order result.
 */
package com.fenvivo.core.module.likes.api;

import com.fenvivo.core.bean.CoreBuyLikesOrderResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LikesOrderApi {

    @POST("api/sessions/order")
    Observable<CoreBuyLikesOrderResultBean> createOrder(@QueryMap Map<String, Object> params, @Body Object body);
}
