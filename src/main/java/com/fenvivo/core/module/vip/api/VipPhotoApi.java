/*
 * Declares the server calls for two photo collections, vipPhoto and likeVipPhoto, each with list,
 * upload, update and delete, plus one list of top like users. Media ids go into the URL path.
 */
package com.fenvivo.core.module.vip.api;

import com.fenvivo.core.bean.CoreVipPaidMediaBean;
import com.fenvivo.core.bean.CoreVipPaidUploadPhotoResultBean;
import com.fenvivo.core.bean.CoreVipTopUserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for VIP photos and likes. Each call takes extra query parameters from a map
 * and returns an Observable.
 */
public interface VipPhotoApi {


    /**
     * 删除照片
     */
    @DELETE("api/sessions/vipPhoto/{mediaId}")
    Observable<CoreVipPaidMediaBean> deleteSuperPaidPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options);

    /**
     * Replaces the vipPhoto entry named by mediaId with the given body and returns the same result
     * type as an upload.
     */
    @PUT("api/sessions/vipPhoto/{mediaId}")
    Observable<CoreVipPaidUploadPhotoResultBean> updateSuperPaidPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options, @Body Object body);


    /**
     * Lists the likeVipPhotos collection; any filtering or paging is passed through options.
     */
    @GET("api/sessions/likeVipPhotos")
    Observable<CoreVipPaidMediaBean> fetchPaidMedia(@QueryMap Map<String, Object> options);


    /**
     * Adds a photo described by the request body to the like VIP's photos. deletePaidPhoto removes
     * one by mediaId.
     */
    @POST("api/sessions/likeVipPhoto")
    Observable<CoreVipPaidUploadPhotoResultBean> uploadPaidPhoto(@QueryMap Map<String, Object> options, @Body Object body);

    /**
     * The delete and list calls return the media bean type, and the upload and update calls return
     * the upload result type.
     */
    @DELETE("api/sessions/likeVipPhoto/{mediaId}")
    Observable<CoreVipPaidMediaBean> deletePaidPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options);

    @PUT("api/sessions/likeVipPhoto/{mediaId}")
    Observable<CoreVipPaidUploadPhotoResultBean> updatePaidPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options, @Body Object body);


    /**
     * Lists the vipPhotos collection, the counterpart of fetchPaidMedia.
     */
    @GET("api/sessions/vipPhotos")
    Observable<CoreVipPaidMediaBean> fetchSuperPaidMedia(@QueryMap Map<String, Object> options);

    /**
     * 上传照片
     */
    @POST("api/sessions/vipPhoto")
    Observable<CoreVipPaidUploadPhotoResultBean> uploadSuperPaidPhoto(@QueryMap Map<String, Object> options, @Body Object body);

    /**
     * The only path outside api/sessions; it returns the top like users.
     */
    @GET("api/like/likevips")
    Observable<CoreVipTopUserBean> fetchTopLikesUsers(@QueryMap Map<String, Object> options);
}
