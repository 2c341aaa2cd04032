/*
 * Sends store, reward, invite, order, location, contact and token requests through StoreService
 * and reports each outcome to the attached view by calling onParam with an event key. Each method
 * assembles its request arguments, subscribes on RxJava's io scheduler, observes on the Android
 * main thread and registers the subscription through addDisposable. On failure every handler sends
 * null under the same key it uses for success, so a listener tells the two apart by the value. A
 * few success handlers first record state in CoreSessionStore or on a caller's BillingOrder.
 */
package com.fenvivo.core.module.store.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtetro.billing.entry.BillingOrder;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.format.Base64Utils;
import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.bean.CoreAwardForAppraiseResultBean;
import com.fenvivo.core.bean.CoreCheckInAwardResultBean;
import com.fenvivo.core.bean.CoreCheckOrderResultBean;
import com.fenvivo.core.bean.CoreInviteCodeBean;
import com.fenvivo.core.bean.CorePaymentOrderRequestBean;
import com.fenvivo.core.bean.CorePaymentOrderResultBean;
import com.fenvivo.core.bean.CoreUploadLocationRequestBean;
import com.fenvivo.core.bean.CoreVerifyInviteResultBean;
import com.fenvivo.core.bean.CoreVerifyPlayStoreOrderResultBean;
import com.fenvivo.core.bean.CorePrivonorGetTokenRequestBean;
import com.fenvivo.core.bean.CorePrivonorGetTokenResultBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.module.store.network.StoreService;
import com.fenvivo.core.utils.CoreSessionStore;
import com.instlikebase.util.MessageUrlBuilder;

public class StorePresenter extends BasePresenter {

    public StorePresenter(HttpListeners.ParamListener listener) {
        super(listener);
    }

    /**
     * Built when the presenter is constructed; every request method below shares this one service
     * instance.
     */
    private StoreService service = RetrofitProvider.createService(StoreService.class);

    /**
     * Sends a PUT of the user record whose body MessageUrlBuilder builds from the same session
     * string that also goes into the query.
     */
    public void loadAppraiseAward (String session) {

        addDisposable(service.updateUser(RequestParams.newBuilder()
                                .put("session", session)
                                .build(),
                        MessageUrlBuilder.buildAppraiseBody(session))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreAwardForAppraiseResultBean>() {
                    @Override
                    public void onData(CoreAwardForAppraiseResultBean coreAwardForAppraiseResultBean) {
                        if (view != null) {
                            view.onParam("GET_APPRAISE_AWARD", coreAwardForAppraiseResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("GET_APPRAISE_AWARD", null);
                        }
                        // Failure always emits GET_APPRAISE_AWARD with null first; code 5000 then
                        // also emits ERROR_ALREADY_GET_APPRAISE_AWARD carrying the server message,
                        // so a listener handling both keys gets two calls in that order.
                        if (code == 5000) {
                            if (view != null) {
                                view.onParam("ERROR_ALREADY_GET_APPRAISE_AWARD", msg);
                            }
                        }
                    }
                }));
    }

    /**
     * Posts a check-in whose reply shares the appraise award bean type; its failure path follows
     * the same pattern as loadAppraiseAward, with the ERROR_ALREADY_TO_CHECK_IN follow-up on code
     * 5000.
     */
    public void toCheckIn (String session) {

        addDisposable(service.checkIn(RequestParams.newBuilder()
                        .put("session", session)
                        .build(),
                        MessageUrlBuilder.buildCheckInBody(session))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreAwardForAppraiseResultBean>() {
                    @Override
                    public void onData(CoreAwardForAppraiseResultBean coreAwardForAppraiseResultBean) {
                        if (view != null) {
                            view.onParam("TO_CHECK_IN", coreAwardForAppraiseResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("TO_CHECK_IN", null);
                        }
                        if (code == 5000) {
                            if (view != null) {
                                view.onParam("ERROR_ALREADY_TO_CHECK_IN", msg);
                            }
                        }
                    }
                }));
    }

    /**
     * Reads the coins record with a GET; failures of any code map to a single null
     * CHECK_IN_AWARD_RESULT event with no extra error key.
     */
    public void loadCheckInAward (String session) {

        addDisposable(service.getCheckInRecord(RequestParams.newBuilder()
                        .put("session", session)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreCheckInAwardResultBean>() {
                    @Override
                    public void onData(CoreCheckInAwardResultBean checkInAwardResultBean) {
                        if (view != null) {
                            view.onParam("CHECK_IN_AWARD_RESULT", checkInAwardResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CHECK_IN_AWARD_RESULT", null);
                        }
                    }
                }));
    }

    /**
     * The invite code is looked up only by the session in the query; no body or user id is sent.
     */
    public void loadInviteCode (String session) {

        addDisposable(service.getInviteCode(RequestParams.newBuilder()
                        .put("session", session)
                        .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreInviteCodeBean>() {
                    @Override
                    public void onData(CoreInviteCodeBean inviteCodeBean) {
                        if (view != null) {
                            view.onParam("GET_INVITE_CODE", inviteCodeBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("GET_INVITE_CODE", null);
                        }
                    }
                }));
    }

    /**
     * The code travels in a body built by MessageUrlBuilder, whereas inputInviteCode sends it as a
     * query parameter; both replies use CoreVerifyInviteResultBean but are reported under
     * different keys.
     */
    public void verifyInviteCode (String session, String inviteCode) {

        addDisposable(service.verifyInvite(RequestParams.newBuilder()
                        .put("session", session)
                        .build(),
                        MessageUrlBuilder.buildVerifyInviteBody(inviteCode))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVerifyInviteResultBean>() {
                    @Override
                    public void onData(CoreVerifyInviteResultBean verifyInviteResultBean) {
                        if (view != null) {
                            view.onParam("VERIFY_INVITE_RESULT", verifyInviteResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("VERIFY_INVITE_RESULT", null);
                        }
                    }
                }));
    }

    /**
     * PUTs the code as an inviteCode query parameter next to the session; the body argument
     * carries nothing from the caller.
     */
    public void inputInviteCode (String session, String inviteCode) {

        addDisposable(service.updateInviteCode(RequestParams.newBuilder()
                        .put("session", session)
                        .put("inviteCode", inviteCode)
                        .build(), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVerifyInviteResultBean>() {
                    @Override
                    public void onData(CoreVerifyInviteResultBean verifyInviteResultBean) {
                        if (view != null) {
                            view.onParam("INPUT_INVITE_CODE", verifyInviteResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("INPUT_INVITE_CODE", null);
                        }
                    }
                }));
    }

    /**
     * The request bean is turned into JSON text with fastjson before sending. On success the
     * caller's BillingOrder, not the response bean, is what reaches the view.
     */
    public void createPaymentOrder(String session, CorePaymentOrderRequestBean orderRequestBean, BillingOrder billingOrder) {
        addDisposable(service.createOrder(RequestParams.newBuilder()
                                .put("session", session)
                                .build(),
                        JSON.toJSONString(orderRequestBean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CorePaymentOrderResultBean>() {
                    @Override
                    public void onData(CorePaymentOrderResultBean paymentOrderBean) {
                        if (view != null) {
                            // Mutates the caller's BillingOrder in place with the server's order
                            // number, and only while a view is attached, because it sits inside
                            // the view check.
                            billingOrder.setOrderId(paymentOrderBean.getNumber());
                            view.onParam("PAYMENT_CREATE_ORDER", billingOrder);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("PAYMENT_CREATE_ORDER", null);
                        }
                    }
                }));
    }

    /**
     * Builds a fresh request bean from the purchase data and the billing environment in
     * UserSession, posts it as JSON text, and reports the server's reply under CORE_TO_IAP_VERIFY.
     */
    public void verifyPlayStorePurchase (String session, String userId, String signedData, String signature, String productName, Long promId,
                                      boolean isPromotionOrder, Boolean isDirectFollowOrder, String directOrderLikeMediaUrl, String directOrderLikeMediaId) {
        CorePaymentOrderRequestBean verifyRequestBean = new CorePaymentOrderRequestBean();

        verifyRequestBean.setUserId(userId);
        verifyRequestBean.setEnvironment(UserSession.getBillingEnvironment());
        verifyRequestBean.setGoogleSignedData(signedData);
        verifyRequestBean.setGoogleSignature(signature);
        verifyRequestBean.setProductName(productName);
        verifyRequestBean.setIsPromotionOrder(isPromotionOrder);
        verifyRequestBean.setType(5);
        // The flag is read back from the bean, so promId is sent only when the bean reports a
        // promotion order; otherwise any promId passed in is dropped.
        if (verifyRequestBean.isPromotionOrder()) {
            verifyRequestBean.setPromId(promId);
        }
        // Because the flag is a boxed Boolean, a null argument leaves the bean's field untouched,
        // while false is still set explicitly.
        if (isDirectFollowOrder != null) {
            verifyRequestBean.setIsDirectFollowOrder(isDirectFollowOrder);
        }
        // The media id is copied only together with a non-empty media URL; an id passed with a
        // null or empty URL is dropped.
        if (!TextUtils.isEmpty(directOrderLikeMediaUrl)) {
            verifyRequestBean.setDirectOrderLikeMediaUrl(directOrderLikeMediaUrl);
            verifyRequestBean.setDirectOrderLikeMediaId(directOrderLikeMediaId);
        }

        addDisposable(service.verifyPlayStoreOrder(RequestParams.newBuilder()
                                .put("session", session)
                                .build(),
                        JSON.toJSONString(verifyRequestBean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreVerifyPlayStoreOrderResultBean>() {
                    @Override
                    public void onData(CoreVerifyPlayStoreOrderResultBean verifyPlayStoreOrderResultBean) {
                        if (view != null) {
                            view.onParam("CORE_TO_IAP_VERIFY", verifyPlayStoreOrderResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CORE_TO_IAP_VERIFY", null);
                        }
                    }
                }));
    }

    /**
     * The location bean is turned into JSON text with fastjson and posted to the geo endpoint.
     */
    public void uploadLocation (String session, CoreUploadLocationRequestBean location) {
        addDisposable(service.getGeo(RequestParams.newBuilder()
                .put("session", session)
                .build(), JSON.toJSONString(location))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String str) {
                        // The uploaded flag is set on any successful reply and before the view
                        // check, so it is recorded even with no view attached; a failure leaves it
                        // unchanged.
                        CoreSessionStore.getInstance().setHasUploadLocation(true);
                        if (view != null) {
                            view.onParam("UPLOAD_LOCATION", str);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPLOAD_LOCATION", null);
                        }
                    }
                }));

    }

    /**
     * Posts the email and numeric user id through MessageUrlBuilder.buildContactBody, which takes
     * the email first and the id second.
     */
    public void uploadEmail (String session, long userId, String email) {
        addDisposable(service.submitContactInfo(RequestParams.newBuilder()
                .put("session", session)
                .build(), MessageUrlBuilder.buildContactBody(email, userId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String str) {
                        // As in uploadLocation, the flag is set before and apart from the view
                        // check, and only on success.
                        CoreSessionStore.getInstance().setHasUploadEmail(true);
                        if (view != null) {
                            view.onParam("UPLOAD_EMAIL", str);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("UPLOAD_EMAIL", null);
                        }
                    }
                }));

    }

    /**
     * Takes no session argument and fills the session parameter from UserSession.getUserName();
     * the order number becomes a path segment, so "A12" requests api/trade/order/A12.
     */
    public void checkOrder (String number) {
        addDisposable(service.getOrder(number, RequestParams.newBuilder()
                .put("session", UserSession.getUserName())
                .build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreCheckOrderResultBean>() {
                    @Override
                    public void onData(CoreCheckOrderResultBean coreCheckOrderResultBean) {
                        if (view != null) {
                            view.onParam("CHECK_ORDER", coreCheckOrderResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CHECK_ORDER", null);
                        }
                    }
                }));
    }

    /**
     * Skips the base URL and the session query: the request goes to an absolute token URL with a
     * Basic Authorization header and the bean as fastjson text. If the system property
     * local.server is set, it replaces the default host at the start of that URL.
     */
    public void loadPrivonorToken (CorePrivonorGetTokenRequestBean tokenRequestBean) {
        // Basic auth credentials built from the merchant id and secret
        String encryptStr = Base64Utils.encode((ServiceKeys.clientId + ":" + ServiceKeys.clientSecret).getBytes());
        // The same clientId also fills the merchants path segment, so the credentials and the
        // URL always name the same merchant.
        String url = System.getProperty("local.server", "https://api.privonor.com")
                + "/merchant/v2/merchants/" + ServiceKeys.clientId + "/token";
        // The header value is the word Basic, one space, then the encoded clientId:clientSecret
        // pair, sent alongside the fixed JSON headers declared on getPrivonorToken.
        addDisposable(service.getPrivonorToken(url, "Basic " + encryptStr,
                        JSONObject.toJSONString(tokenRequestBean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CorePrivonorGetTokenResultBean>() {
                    @Override
                    public void onData(CorePrivonorGetTokenResultBean tokenResultBean) {
                        if (view != null) {
                            view.onParam("CORE_GET_PRIVONOR_TOKEN", tokenResultBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.onParam("CORE_GET_PRIVONOR_TOKEN", null);
                        }
                    }
                }));
    }
}
