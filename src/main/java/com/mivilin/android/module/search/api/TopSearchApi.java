package com.mivilin.android.module.search.api;

import com.mivilin.android.bean.SearchTagBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The base path and the query string come from this annotation, and the parameters come from the
 * map. The presenter sends a single "query" entry.
 */
public interface TopSearchApi {

    @GET("/web/search/topsearch/?")
    Observable<SearchTagBean> search(@QueryMap Map<String, Object> params);
}
