/*
 * Loads the in-app purchase item list and the promotion info for the main module through
 * MainService, stores the results through CoreDbManager and hands them to the attached view via
 * onParam. Both loaders send the session and ServiceKeys.targetPackageName as productId, and add
 * isClearCache only in sandbox mode. Each runs its request on RxJava's io scheduler and delivers
 * callbacks on the Android main thread, so view code may touch the UI. A failure is reported as
 * null under the same event key as a success.
 */
package com.fenvivo.core.module.main.presenter;

import android.text.TextUtils;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreBuyItemWrapperBean;
import com.fenvivo.core.bean.CorePromotionResultBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.module.main.network.MainService;
import com.fenvivo.core.utils.CoreConfig;
import com.fenvivo.core.utils.database.CoreDbManager;

import java.util.List;
import java.util.Locale;

public class MainPresenter extends BasePresenter {

    public MainPresenter(HttpListeners.ParamListener listener) {
        super(listener);
    }

    /**
     * Built when the presenter is constructed and shared by both loaders.
     */
    private MainService service = RetrofitProvider.createService(MainService.class);

    /**
     * lang is read from the default locale on each call, so a device set to French sends fr.
     */
    public void loadBuyItems (String session) {
        RequestParams.Builder paramsBuilder = RequestParams.newBuilder()
                .put("session", session)
                .put("productId", ServiceKeys.targetPackageName)
                .put("lang", Locale.getDefault().getLanguage());
        // Outside sandbox mode the parameter is left out altogether rather than sent as false.
        if (UserSession.isSandbox()) {
            paramsBuilder.put("isClearCache", true);
        }

        addDisposable(service.getBuyItems(paramsBuilder.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreBuyItemWrapperBean>() {
                    @Override
                    public void onData(CoreBuyItemWrapperBean coreBuyItemWrapperBean) {
                        // Items are written to the database only for a non-null response, and this
                        // runs before the view check, so they are stored even with no view
                        // attached; the view still receives the bean, null included.
                        if (coreBuyItemWrapperBean != null) {
                            List<CoreBuyItemBean> items = coreBuyItemWrapperBean.getItems();
                            CoreDbManager.getInstance().saveBuyItems(items);
                        }
                        if (view != null) {
                            view.onParam("CORE_GET_IAP_ITEMS", coreBuyItemWrapperBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CORE_GET_IAP_ITEMS", null);
                        }
                    }
                }));
    }

    public void loadPromotionInfo (String session) {
        String promotionDiscountType = CoreConfig.getInstance().getPromotionDiscountType();
        RequestParams.Builder paramsBuilder = RequestParams.newBuilder()
                .put("session", session)
                .put("productId", ServiceKeys.targetPackageName);
        // TextUtils.isEmpty covers both null and empty, so discountType is sent only when
        // CoreConfig holds a real value at the time of this call.
        if (!TextUtils.isEmpty(promotionDiscountType)) {
            paramsBuilder.put("discountType", promotionDiscountType);
        }
        if (UserSession.isSandbox()) {
            paramsBuilder.put("isClearCache", true);
        }

        addDisposable(service.getPromotionInfo(paramsBuilder.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CorePromotionResultBean>() {
                    @Override
                    public void onData(CorePromotionResultBean promotionResultBean) {
                        // Unlike loadBuyItems, the promotion result is saved only while a view is
                        // attached, and it is keyed by the current user id from UserSession.
                        if (view != null) {
                            if (promotionResultBean != null) {
                                // 将优惠数_id_保存到DB表中
                                CoreDbManager.getInstance().savePromotionResult(UserSession.getUserId(), promotionResultBean);
                            }
                            view.onParam("CORE_GET_PROMOTION_ITEMS", promotionResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CORE_GET_PROMOTION_ITEMS", null);
                        }
                    }
                }));
    }
}
