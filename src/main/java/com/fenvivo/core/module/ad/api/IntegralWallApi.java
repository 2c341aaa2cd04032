/*
 * Retrofit endpoint that fetches the offer list as an RxJava Observable, with all query parameters
 * passed in one map.
 */
package com.fenvivo.core.module.ad.api;

import com.fenvivo.core.bean.CoreAdIntegralWallResultBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IntegralWallApi {
    @GET("api/offer/list")
    Observable<CoreAdIntegralWallResultBean> fetchOffers(@QueryMap Map<String, Object> params);
}
