/*
 * Declares the two Retrofit GET endpoints of the main module. Each takes its whole query string
 * from a map and emits an RxJava Observable of the response bean type.
 */
package com.fenvivo.core.module.main.network;

import com.fenvivo.core.bean.CoreBuyItemWrapperBean;
import com.fenvivo.core.bean.CorePromotionResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MainService {
    @GET("api/iap/items")
    Observable<CoreBuyItemWrapperBean> getBuyItems(@QueryMap Map<String, Object> params);

    @GET("api/promotion/info")
    Observable<CorePromotionResultBean> getPromotionInfo(@QueryMap Map<String, Object> params);
}
