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
 * and returns the reactive type q.
 */
public interface VipPhotoApi {


    /**
     * 删除照片
     */
    @DELETE("api/sessions/vipPhoto/{mediaId}")
    Observable<CoreVipPaidMediaBean> deleteVipPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options);

    /**
     * Replaces the data of the photo identified by mediaId with the given body.
     */
    @PUT("api/sessions/vipPhoto/{mediaId}")
    Observable<CoreVipPaidUploadPhotoResultBean> updateVipPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options, @Body Object body);


    @GET("api/sessions/likeVipPhotos")
    Observable<CoreVipPaidMediaBean> getLikedVipPhotos(@QueryMap Map<String, Object> options);


    /**
     * Likes a photo described by the request body. unlikeVipPhoto removes a like by mediaId
     * instead.
     */
    @POST("api/sessions/likeVipPhoto")
    Observable<CoreVipPaidUploadPhotoResultBean> likeVipPhoto(@QueryMap Map<String, Object> options, @Body Object body);

    @DELETE("api/sessions/likeVipPhoto/{mediaId}")
    Observable<CoreVipPaidMediaBean> unlikeVipPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options);

    @PUT("api/sessions/likeVipPhoto/{mediaId}")
    Observable<CoreVipPaidUploadPhotoResultBean> updateLikedVipPhoto(@Path("mediaId") String mediaId, @QueryMap Map<String, Object> options, @Body Object body);


    @GET("api/sessions/vipPhotos")
    Observable<CoreVipPaidMediaBean> getVipPhotos(@QueryMap Map<String, Object> options);

    /**
     * 上传照片
     */
    @POST("api/sessions/vipPhoto")
    Observable<CoreVipPaidUploadPhotoResultBean> uploadVipPhoto(@QueryMap Map<String, Object> options, @Body Object body);

    /**
     * Unlike the other endpoints, this path sits under api/like rather than api/sessions.
     */
    @GET("api/like/likevips")
    Observable<CoreVipTopUserBean> getLikedVipUsers(@QueryMap Map<String, Object> options);
}
