/*
 * Builds the query for one page of offers from device and stored ad data, calls IntegralWallApi on
 * an I/O thread, and delivers the outcome to the view on the main thread. Success and failure both
 * arrive through the view's onParam under GET_INTEGRAL_WALL_OFFER_LIST. A failure carries null as
 * its data, so the view must treat null as an error. Each subscription is passed to addDisposable
 * on the base presenter.
 */
package com.fenvivo.core.module.ad.presenter;

import android.text.TextUtils;

import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.commenter.util.sys.DeviceUtil;
import com.fenvivo.core.bean.CoreAdIntegralWallResultBean;
import com.fenvivo.core.module.ad.api.IntegralWallApi;
import com.fenvivo.core.utils.CoreAdPreferences;

import java.util.Locale;

public class IntegralWallPresenter extends BasePresenter {

    private IntegralWallApi api;

    public IntegralWallPresenter(HttpListeners.ParamListener view) {
        super(view);
        // The service is created once per presenter through RetrofitProvider.createSignService and
        // reused for every page.
        api = RetrofitProvider.createSignService(IntegralWallApi.class);
    }

    /**
     * Key passed to onParam so the view can tell which request a callback answers.
     */
    public static final String GET_INTEGRAL_WALL_OFFER_LIST = "GET_INTEGRAL_WALL_OFFER_LIST";


    public void loadOffers(String uniform, String packageName, String cursor) {
        RequestParams.Builder builder = RequestParams.newBuilder()
                .put("session", uniform)
                .put("platform", "Android")
                .put("bundleId", packageName)
                .put("locale", Locale.getDefault().getLanguage())
                .put("countries", CoreAdPreferences.getInstance().getCountryId())
                .put("client_ip", CoreAdPreferences.getInstance().getPublicNetworkIp())
                .put("os_version", DeviceUtil.getOsVersion())
                .put("google_ad_id", CoreAdPreferences.getInstance().getGaid())
                .put("google_ad_id_limited_tracking_enabled", CoreAdPreferences.getInstance().isGaidLimitAdTrackingEnabled())
                .put("android_id", DeviceUtil.getAndroidId());

        // A null or empty cursor leaves the parameter out entirely, which is how the first page is
        // requested.
        if (!TextUtils.isEmpty(cursor)) {
            builder.put("cursor", cursor);
        }

        addDisposable(api
                .fetchOffers(builder.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreAdIntegralWallResultBean>() {
                    @Override
                    public void onData(CoreAdIntegralWallResultBean coreAdIntegralWallResultBean) {
                        if (view != null) {
                            view.onParam(GET_INTEGRAL_WALL_OFFER_LIST, coreAdIntegralWallResultBean);
                        }
                    }

                    // The failure code and message are dropped; the view only learns that the
                    // request failed.
                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(GET_INTEGRAL_WALL_OFFER_LIST, null);
                        }
                    }
                }));
    }


}
