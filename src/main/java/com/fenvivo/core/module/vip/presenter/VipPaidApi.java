/*
 * Wraps the paid-media endpoints of a remote service as RxJava requests whose results come back
 * through the single ParamListener handed to the constructor. Every request sends the session id
 * as a "session" parameter, runs on the io scheduler, delivers on the Android main thread and is
 * registered with addDisposable. Each endpoint reports under its own tag, passing the parsed bean
 * on success and null on failure, so the listener tells the two apart by null. Upload and update
 * methods come in pairs: an overload builds the request body and signature from raw values, then
 * delegates to an overload that sends a prepared bean. The normal and "super" variants differ only
 * in the service method called and the tag used.
 */
package com.fenvivo.core.module.vip.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obtetro.algorithm.sha.AlgorithmUtils;
import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreVipPaidMediaBean;
import com.fenvivo.core.bean.CoreVipPaidUploadPhotoParamBodyBean;
import com.fenvivo.core.bean.CoreVipPaidUploadPhotoResultBean;
import com.fenvivo.core.bean.CoreVipTopUserBean;
import com.fenvivo.core.module.vip.api.VipPhotoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VipPaidApi extends BasePresenter {

    /**
     * Retrofit proxy shared by every request method; it is built in the constructor, so it exists
     * before any call can be made.
     */
    private VipPhotoApi vipService;

    public VipPaidApi(HttpListeners.ParamListener view) {
        super(view);
        vipService = RetrofitProvider.createService(VipPhotoApi.class);
    }

    /**
     * 获取VIP收费图片信息
     *
     * @param sessionId session
     */
    public void fetchPaidMedia(String sessionId) {
        // Only the session parameter is sent; the parsed media bean goes to the listener under
        // GET_LIKE_VIP_PAID_MEDIA.
        addDisposable(vipService.fetchPaidMedia(
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidMediaBean>() {
                    @Override
                    public void onData(CoreVipPaidMediaBean data) {
                        // A result that arrives while the view reference is null is dropped
                        // without notice.
                        if (view != null) {
                            view.onParam("GET_LIKE_VIP_PAID_MEDIA", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            // The error code and message are discarded; the listener receives only
                            // null under the same tag it gets on success.
                            view.onParam("GET_LIKE_VIP_PAID_MEDIA", null);
                        }
                    }
                })
        );
    }

    /**
     * 获取VIP收费图片信息
     *
     * @param sessionId session
     */
    public void fetchSuperPaidMedia(String sessionId) {
        // Same flow as fetchPaidMedia against the super endpoint; the distinct tag lets one
        // listener serve both lists.
        addDisposable(vipService.fetchSuperPaidMedia(
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidMediaBean>() {
                    @Override
                    public void onData(CoreVipPaidMediaBean data) {
                        if (view != null) {
                            view.onParam("GET_LIKE_VIP_SUPER_PAID_MEDIA", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("GET_LIKE_VIP_SUPER_PAID_MEDIA", null);
                        }
                    }
                })
        );
    }

    /**
     * 上传收费单图
     */
    public void uploadPaidPhoto(String sessionId, String mediaId, long likeNum, String photoUrl) {
        // Only a non-empty id is trimmed, so a null id passes through unchanged into both the body
        // and the signature input below.
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        CoreVipPaidUploadPhotoParamBodyBean mediaBean = new CoreVipPaidUploadPhotoParamBodyBean();
        mediaBean.setMediaId(mediaId);
        mediaBean.setLikeSize(likeNum);
        // One photo URL fills all three resolution fields of the body.
        mediaBean.setLow_resolution_url(photoUrl);
        mediaBean.setStandard_resolution_url(photoUrl);
        mediaBean.setThumbnail_url(photoUrl);
        // The signature is the SHA string of the trimmed id joined with likeNum in decimal: for
        // mediaId " 123 " and likeNum 50 the hashed input is "12350". Because it is computed after
        // trimming, surrounding whitespace does not change it.
        mediaBean.setGsid(AlgorithmUtils.computeSHAString(mediaId + likeNum));

        uploadPaidPhoto(sessionId, mediaBean);
    }

    /**
     * Sends the bean serialized to JSON by fastjson next to the session parameters. This overload
     * computes no signature, so a caller building its own bean must set gsid itself.
     */
    public void uploadPaidPhoto(String sessionId, CoreVipPaidUploadPhotoParamBodyBean mediaBean) {
        addDisposable(vipService.uploadPaidPhoto(
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build(), JSON.toJSONString(mediaBean)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidUploadPhotoResultBean>() {
                    @Override
                    public void onData(CoreVipPaidUploadPhotoResultBean data) {
                        if (view != null) {
                            view.onParam("UPLOAD_LIKE_VIP_PAID_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPLOAD_LIKE_VIP_PAID_PHOTO", null);
                        }
                    }
                })
        );
    }

    /***********************************Super****************************************/
    public void uploadSuperPaidPhoto(String sessionId, String mediaId, long likeNum, String photoUrl) {
        // Builds the same body and signature as uploadPaidPhoto; only the endpoint and tag that
        // follow differ.
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        CoreVipPaidUploadPhotoParamBodyBean mediaBean = new CoreVipPaidUploadPhotoParamBodyBean();
        mediaBean.setMediaId(mediaId);
        mediaBean.setLikeSize(likeNum);
        mediaBean.setLow_resolution_url(photoUrl);
        mediaBean.setStandard_resolution_url(photoUrl);
        mediaBean.setThumbnail_url(photoUrl);
        mediaBean.setGsid(AlgorithmUtils.computeSHAString(mediaId + likeNum));

        uploadSuperPaidPhoto(sessionId, mediaBean);
    }

    public void uploadSuperPaidPhoto(String sessionId, CoreVipPaidUploadPhotoParamBodyBean mediaBean) {
        addDisposable(vipService.uploadSuperPaidPhoto(
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build(), JSON.toJSONString(mediaBean)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidUploadPhotoResultBean>() {
                    @Override
                    public void onData(CoreVipPaidUploadPhotoResultBean data) {
                        if (view != null) {
                            view.onParam("UPLOAD_LIKE_VIP_SUPER_PAID_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPLOAD_LIKE_VIP_SUPER_PAID_PHOTO", null);
                        }
                    }
                })
        );
    }

    /**
     * The trimmed media id goes to the service as its own argument, apart from the session
     * parameters, and the reply is parsed as a media bean.
     */
    public void deleteSuperPaidPhoto(String sessionId, String mediaId) {
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        addDisposable(vipService.deleteSuperPaidPhoto(mediaId,
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidMediaBean>() {
                    @Override
                    public void onData(CoreVipPaidMediaBean data) {
                        if (view != null) {
                            view.onParam("DELETE_LIKE_VIP_SUPER_PAID_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("DELETE_LIKE_VIP_SUPER_PAID_PHOTO", null);
                        }
                    }
                })
        );
    }

    /**
     * Same flow as deleteSuperPaidPhoto against the normal endpoint, reporting under
     * DELETE_LIKE_VIP_PAID_PHOTO.
     */
    public void deletePaidPhoto(String sessionId, String mediaId) {
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        addDisposable(vipService.deletePaidPhoto(mediaId,
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .build()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidMediaBean>() {
                    @Override
                    public void onData(CoreVipPaidMediaBean data) {
                        if (view != null) {
                            view.onParam("DELETE_LIKE_VIP_PAID_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("DELETE_LIKE_VIP_PAID_PHOTO", null);
                        }
                    }
                })
        );
    }

    /**
     * Two ids take part here: replacedMediaId names the photo being replaced and is passed to the
     * service, while mediaId is the new photo that goes into the body and its signature.
     */
    public void updatePaidPhoto(String replacedMediaId, String sessionId, String mediaId, long likeNum, String photoUrl) {
        if (!TextUtils.isEmpty(replacedMediaId)) {
            replacedMediaId = replacedMediaId.trim();
        }
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        CoreVipPaidUploadPhotoParamBodyBean mediaBean = new CoreVipPaidUploadPhotoParamBodyBean();
        mediaBean.setMediaId(mediaId);
        mediaBean.setLikeSize(likeNum);
        mediaBean.setLow_resolution_url(photoUrl);
        mediaBean.setStandard_resolution_url(photoUrl);
        mediaBean.setThumbnail_url(photoUrl);
        mediaBean.setGsid(AlgorithmUtils.computeSHAString(mediaId + likeNum));


        updatePaidPhoto(replacedMediaId, sessionId, mediaBean);
    }


    /**
     * Trims the replaced id again so callers that use this overload directly get the same
     * treatment; the final copy lets the anonymous observer capture it.
     */
    public void updatePaidPhoto(final String replacedMediaId, String sessionId, CoreVipPaidUploadPhotoParamBodyBean mediaBean) {
        String newMediaId = replacedMediaId;
        if (!TextUtils.isEmpty(newMediaId)) {
            newMediaId = newMediaId.trim();
        }
        final String trimmedMediaId = newMediaId;

        addDisposable(vipService.updatePaidPhoto(newMediaId, RequestParams.newBuilder()
                .put("session", sessionId)
                .build(), JSON.toJSONString(mediaBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidUploadPhotoResultBean>() {
                    @Override
                    public void onData(CoreVipPaidUploadPhotoResultBean data) {
                        if (view != null) {
                            // Tags the response with the id of the photo it replaced, so the
                            // listener can find which old entry to swap. This happens only on
                            // success and only while the view is set.
                            data.setReplacedMediaId(trimmedMediaId);
                            view.onParam("UPDATE_LIKE_VIP_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPDATE_LIKE_VIP_PHOTO", null);
                        }
                    }
                })
        );
    }


    /**
     * Same body construction as updatePaidPhoto, delegating to the super endpoint.
     */
    public void updateSuperPaidPhoto(String replacedMediaId, String sessionId, String mediaId, long likeNum, String photoUrl) {
        if (!TextUtils.isEmpty(replacedMediaId)) {
            replacedMediaId = replacedMediaId.trim();
        }
        if (!TextUtils.isEmpty(mediaId)) {
            mediaId = mediaId.trim();
        }

        CoreVipPaidUploadPhotoParamBodyBean mediaBean = new CoreVipPaidUploadPhotoParamBodyBean();
        mediaBean.setMediaId(mediaId);
        mediaBean.setLikeSize(likeNum);
        mediaBean.setLow_resolution_url(photoUrl);
        mediaBean.setStandard_resolution_url(photoUrl);
        mediaBean.setThumbnail_url(photoUrl);
        mediaBean.setGsid(AlgorithmUtils.computeSHAString(mediaId + likeNum));

        updateSuperPaidPhoto(replacedMediaId, sessionId, mediaBean);
    }

    /**
     * Mirrors updatePaidPhoto, including stamping the replaced id on the result, but calls the
     * super endpoint and reports under UPDATE_LIKE_VIP_SUPER_PHOTO.
     */
    public void updateSuperPaidPhoto(final String replacedMediaId, String sessionId, CoreVipPaidUploadPhotoParamBodyBean mediaBean) {
        String newMediaId = replacedMediaId;
        if (!TextUtils.isEmpty(newMediaId)) {
            newMediaId = newMediaId.trim();
        }
        final String trimmedMediaId = newMediaId;

        addDisposable(vipService.updateSuperPaidPhoto(newMediaId, RequestParams.newBuilder()
                .put("session", sessionId)
                .build(), JSON.toJSONString(mediaBean))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipPaidUploadPhotoResultBean>() {
                    @Override
                    public void onData(CoreVipPaidUploadPhotoResultBean data) {
                        if (view != null) {
                            data.setReplacedMediaId(trimmedMediaId);
                            view.onParam("UPDATE_LIKE_VIP_SUPER_PHOTO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPDATE_LIKE_VIP_SUPER_PHOTO", null);
                        }
                    }
                })
        );
    }

    /**
     * Paging is driven by lastItemIndex, sent as a string parameter with the session; each page
     * reaches the listener under GET_VIP_TOP_LIKES_USER_LIST, or null on failure.
     */
    public void fetchTopLikesUsers(String sessionId, String lastItemIndex) {
        addDisposable(vipService.fetchTopLikesUsers(
                RequestParams.newBuilder()
                        .put("session", sessionId)
                        .put("lastItemIndex", lastItemIndex)
                        .build()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVipTopUserBean>() {
                    @Override
                    public void onData(CoreVipTopUserBean data) {
                        if (view != null) {
                            view.onParam("GET_VIP_TOP_LIKES_USER_LIST", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("GET_VIP_TOP_LIKES_USER_LIST", null);
                        }
                    }
                })
        );
    }
}
