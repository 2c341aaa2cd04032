/*
 * Wraps every CoinOrderApi call in one pattern: build a query holding the session value, run the
 * request on an I/O thread, observe on the main thread, and forward the result to the view's
 * onParam under a fixed key. Failures reach the view under the same key with null data, so the
 * view tells success from failure by checking for null. Batch methods fetch like or follow orders,
 * report methods submit a completed order, and skip methods call the matching DELETE endpoint.
 * Every subscription is handed to addDisposable on the base presenter.
 */
package com.fenvivo.core.module.coins.order;

import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreCoinOrderFollowBean;
import com.fenvivo.core.bean.CoreCoinOrderFollowResultBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeResultBean;
import com.fenvivo.core.module.coins.api.CoinOrderApi;

import java.util.List;

public class CoinOrderPresenter extends BasePresenter {

    /**
     * Created once in the constructor through createSignService and shared by all six request
     * methods.
     */
    private CoinOrderApi api;

    public CoinOrderPresenter(HttpListeners.ParamListener view) {
        super(view);
        this.api = RetrofitProvider.createSignService(CoinOrderApi.class);
    }

    /**
     * Keys passed to onParam; the view switches on them to route each response.
     */
    public static final String BATCH_ORDER_LIKE = "BATCH_ORDER_LIKE";
    public static final String BATCH_ORDER_FOLLOW = "BATCH_ORDER_FOLLOW";

    /**
     * skipFollowOrder answers under the SKIP key and reportFollowOrder under the OK key, failures
     * included.
     */
    public static final String REPORT_FOLLOW_SKIP_ORDER = "REPORT_FOLLOW_SKIP_ORDER";
    public static final String REPORT_FOLLOW_ORDER_OK = "REPORT_FOLLOW_ORDER_OK";

    /**
     * Like reports use the same split: skipLikeOrder answers under SKIP and reportLikeOrder under
     * OK, failures included.
     */
    public static final String REPORT_LIKE_SKIP_ORDER = "REPORT_LIKE_SKIP_ORDER";
    public static final String REPORT_LIKE_ORDER_OK = "REPORT_LIKE_ORDER_OK";


    /**
     * Sends the session and the reset flag as query parameters; the reply arrives under
     * BATCH_ORDER_LIKE as one CoreCoinOrderLikeBean, or as null on failure.
     */
    public void requestLikeBatch(String uniform, boolean reset) {


        addDisposable(api
                .fetchLikeBatch(RequestParams.newBuilder()
                        .put("session", uniform)
                        .put("reset", reset)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreCoinOrderLikeBean>() {
                    @Override
                    public void onData(CoreCoinOrderLikeBean coreCoinOrderLikeBean) {
                        if (view != null) {
                            view.onParam(BATCH_ORDER_LIKE, coreCoinOrderLikeBean);
                        }
                    }

                    // The failure code and message are not passed on; only the null data marks the
                    // failure.
                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(BATCH_ORDER_LIKE, null);
                        }
                    }
                }));
    }

    /**
     * Same request shape as requestLikeBatch, but the reply is a list of CoreCoinOrderFollowBean.
     * Failure sends null, so an empty list and a failure stay distinguishable.
     */
    public void requestFollowBatch(String uniform, boolean reset) {

        addDisposable(api
                .fetchFollowBatch(RequestParams.newBuilder()
                        .put("session", uniform)
                        .put("reset", reset)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<List<CoreCoinOrderFollowBean>>() {
                    @Override
                    public void onData(List<CoreCoinOrderFollowBean> coreCoinOrderFollowBeen) {
                        if (view != null) {
                            view.onParam(BATCH_ORDER_FOLLOW, coreCoinOrderFollowBeen);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(BATCH_ORDER_FOLLOW, null);
                        }
                    }
                }));
    }

    /**
     * 上报 likes
     *
     * @param orderId order id of like
     * @param uniform user name
     */
    public void reportLikeOrder(String orderId, String uniform) {
        // The order id goes into the URL path, and the session is the only query parameter.
        addDisposable(api
                .submitLike(orderId, RequestParams.newBuilder()
                        .put("session", uniform)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreCoinOrderLikeResultBean>() {
                    @Override
                    public void onData(CoreCoinOrderLikeResultBean coreCoinOrderLikeResultBean) {
                        if (view != null) {
                            view.onParam(REPORT_LIKE_ORDER_OK, coreCoinOrderLikeResultBean);
                        }
                    }

                    // A failed report is also delivered under REPORT_LIKE_ORDER_OK, so callers
                    // must check the data for null before treating the order as done.
                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(REPORT_LIKE_ORDER_OK, null);
                        }
                    }
                }));
    }

    /**
     * 上报follow
     *
     * @param followUid user id of follow
     * @param uniform   user name
     */
    public void reportFollowOrder(String followUid, String uniform) {
        // The followed user id fills the path segment, and the POST result bean is forwarded as
        // is.
        addDisposable(api
                .submitFollow(followUid, RequestParams.newBuilder()
                        .put("session", uniform)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreCoinOrderFollowResultBean>() {
                    @Override
                    public void onData(CoreCoinOrderFollowResultBean coreCoinOrderFollowResultBean) {
                        if (view != null) {
                            view.onParam(REPORT_FOLLOW_ORDER_OK, coreCoinOrderFollowResultBean);
                        }
                    }

                    // As with likes, a failure arrives under REPORT_FOLLOW_ORDER_OK with null
                    // data.
                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(REPORT_FOLLOW_ORDER_OK, null);
                        }
                    }
                }));
    }

    /**
     * Skipping a follow order sends a DELETE on the same path that the report POSTs to, and the
     * string reply is forwarded under REPORT_FOLLOW_SKIP_ORDER.
     */
    public void skipFollowOrder(String followUid, String uniform) {
        addDisposable(api
                .cancelFollow(followUid, RequestParams.newBuilder()
                        .put("session", uniform)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    // The string body is forwarded without parsing.
                    @Override
                    public void onData(String s) {
                        if (view != null) {
                            view.onParam(REPORT_FOLLOW_SKIP_ORDER, s);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(REPORT_FOLLOW_SKIP_ORDER, null);
                        }
                    }
                }));
    }

    /**
     * Mirror of skipFollowOrder for likes: a DELETE on the order path used by reportLikeOrder,
     * with the result under REPORT_LIKE_SKIP_ORDER.
     */
    public void skipLikeOrder(String orderId, String uniform) {
        addDisposable(api
                .cancelLike(orderId, RequestParams.newBuilder()
                        .put("session", uniform)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String s) {
                        if (view != null) {
                            view.onParam(REPORT_LIKE_SKIP_ORDER, s);
                        }
                    }

                    // A failed skip also reports REPORT_LIKE_SKIP_ORDER, with null in place of the
                    // reply string.
                    @Override
                    public void onFailure(int i, String s) {
                        if (view != null) {
                            view.onParam(REPORT_LIKE_SKIP_ORDER, null);
                        }
                    }
                }));
    }
}
