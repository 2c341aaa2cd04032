/*
 * Sends a follower order to the server and turns the reply into a named event for the listening
 * view. createFollowOrder builds the session and product query, posts the body on an IO thread and
 * delivers the result on the Android main thread. The subscription is handed to addDisposable in
 * the base presenter. Success is reported as CREATE_FOLLOW_ORDER, and failure as
 * BALANCE_NOT_ENOUGH or as CREATE_FOLLOW_ORDER with null data.
 */
package com.fenvivo.core.module.followers.presenter;

import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreBuyFollowersOrderResultBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.module.followers.api.FollowersApi;
import com.instlikebase.util.MessageUrlBuilder;

import java.util.Map;

public class FollowersPresenter extends BasePresenter {
    private FollowersApi api = RetrofitProvider.createSignService(FollowersApi.class);

    public FollowersPresenter(HttpListeners.ParamListener listener) {
        super(listener);
    }

    /**
     * followAmount is the count sent in the request body; followerShowSize is never sent and only
     * rides along on the result so the view can show the size that was picked. For example, a
     * golden order of a 100-count item arrives here as "200" and "100".
     */
    public void createFollowOrder(String userName, final String followAmount, final String followerShowSize) {
        Map<String, Object> queries = RequestParams.newBuilder()
                .put("session", userName)
                .put("productId", ServiceKeys.targetPackageName)
                .build();
        addDisposable(api.createFollowOrder(queries, MessageUrlBuilder.buildOrderBody(userName, followAmount))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreBuyFollowersOrderResultBean>() {
                    @Override
                    public void onData(CoreBuyFollowersOrderResultBean o) {
                        // view may be null here, so each callback checks it before reporting
                        // anything.
                        if (view != null) {
                            if (o != null) {
                                o.setFollowerShowSize(followerShowSize);
                            }
                            // A null reply still reaches the view as CREATE_FOLLOW_ORDER with null
                            // data, the same event a generic failure gives, so the view must
                            // handle null.
                            view.onParam("CREATE_FOLLOW_ORDER", o);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (view != null) {
                            switch (code) {
                                // the server reports an insufficient coin balance with 4000
                                case 4000:
                                    view.onParam("BALANCE_NOT_ENOUGH", null);
                                    break;
                                // Every other failure code is reported as a failed order, with no
                                // data.
                                default:
                                    view.onParam("CREATE_FOLLOW_ORDER", null);
                                    break;
                            }
                        }
                    }
                }));
    }
}
