/*
 * Builds and sends a likes order for one media item and reports the outcome to the view through
 * string tags. createLikeOrder fills the request bean and derives its gsid digest, then hands it
 * to submitLikeOrder. submitLikeOrder adds the session and product id as query parameters,
 * serializes the bean to a JSON string and runs the call off the main thread. The result reaches
 * the view on the main thread through onParam, and the subscription is handed to the base
 * presenter through addDisposable.
 */
package com.fenvivo.core.module.likes.presenter;

import com.alibaba.fastjson.JSON;
import com.obtetro.algorithm.sha.AlgorithmUtils;
import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreBuyLikeRequestBodyBean;
import com.fenvivo.core.bean.CoreBuyLikesOrderResultBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.module.likes.api.LikesOrderApi;

import java.util.Map;

public class BuyLikesPresenter extends BasePresenter {


    private LikesOrderApi likesApi;

    public BuyLikesPresenter(HttpListeners.ParamListener view) {
        super(view);
        // The signed API instance is created once per presenter and reused for every order.
        likesApi = RetrofitProvider.createSignService(LikesOrderApi.class);
    }

    public void createLikeOrder(final String session,
                                final long likeSize,
                                final String mediaId,
                                String urlOfLowResolution,
                                String urlOfStandardResolution,
                                String urlOfThumbnail) {
        CoreBuyLikeRequestBodyBean requestBody = new CoreBuyLikeRequestBodyBean();
        requestBody.setLikeSize(likeSize);
        requestBody.setMediaId(mediaId);
        requestBody.setLow_resolution_url(urlOfLowResolution);
        requestBody.setStandard_resolution_url(urlOfStandardResolution);
        requestBody.setThumbnail_url(urlOfThumbnail);
        // The digest input is the media id followed directly by the decimal like count with no
        // separator; for example, media id "123_45" with 100 likes hashes "123_45100".
        String s = mediaId + likeSize;
        requestBody.setGsid(AlgorithmUtils.computeSHAString(s));

        submitLikeOrder(session, requestBody);
    }

    public void submitLikeOrder(String session, final CoreBuyLikeRequestBodyBean requestBody) {
        Map<String, Object> params = RequestParams.newBuilder()
                .put("session", session)
                .put("productId", ServiceKeys.targetPackageName)
                .build();

        // The bean is turned into a JSON string with fastjson here, so the field names sent follow
        // fastjson's handling of the bean's getters.
        Object convertedJsonBody = JSON.toJSONString(requestBody);
        BaseObserver<CoreBuyLikesOrderResultBean> coreBuyLikeResponseBeanBaseObserver = new BaseObserver<CoreBuyLikesOrderResultBean>() {
            @Override
            public void onData(CoreBuyLikesOrderResultBean data) {
                if (view != null) {
                    if (data != null) {
                        // The requested count is copied onto the result so the view can read it
                        // from the same object; a null result skips this but is still forwarded
                        // under the same tag.
                        data.setLikeSize(requestBody.getLikeSize());
                    }
                    view.onParam("CREATE_LIKE_ORDER", data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (view != null) {
                    // 4000: balance is not enough to buy likes
                    if (code == 4000) {
                        view.onParam("BALANCE_NOT_ENOUGH_TO_BUY_LIKE", null);
                    } else {
                        // Every other failure reuses the success tag with null data, so the view
                        // has to treat a null CREATE_LIKE_ORDER payload as a failed order.
                        view.onParam("CREATE_LIKE_ORDER", null);
                    }
                }
            }
        };
        // The request runs on the io scheduler, and both callbacks run on the Android main thread,
        // where touching the view is allowed.
        addDisposable(likesApi.createOrder(params, convertedJsonBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(coreBuyLikeResponseBeanBaseObserver));
    }

}
