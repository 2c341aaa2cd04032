package com.fenvivo.core.module.login.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import retrofit2.http.Url;
import retrofit2.http.Header;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreLoginUserInfoBean;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.commenter.util.config.ApiEndpoints;
import com.fenvivo.commenter.util.UserSession;
import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.http.BaseObserver;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.http.RequestParams;
import com.fenvivo.commenter.util.http.RetrofitProvider;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.fenvivo.core.utils.CoreConfig;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The device check-in of the start (below: the account's Instagram profile and its back-end
 * session, for the core screens): looks up the public IP and country, keeps them in
 * CoreAdPreferences and uploads them with the app version to the back end, whose answer decides
 * whether the "Like" entry is shown (CoreConfig's NeedShowLikeActivityEnter). The result reaches the
 * view under CORE_UPLOAD_IP_INFO (null on failure).
 */
public class LoginPresenter extends BasePresenter {

    interface LoginApi {
        @GET("json")
        Observable<String> lookupIp();

        @POST("api/device/ip")
        Observable<String> uploadIpInfo(@QueryMap Map<String, Object> params, @Body Object body);

        @POST("api/device/token")
        Observable<String> uploadToken(@QueryMap Map<String, Object> params, @Body Object body);
    }

    private Context context;
    private final LoginApi ipApi = RetrofitProvider.createIpInfoService(LoginApi.class);
    private final LoginApi api = RetrofitProvider.createService(LoginApi.class);

    public LoginPresenter(Context context, HttpListeners.ParamListener view) {
        super(view);
        this.context = context;
    }

    public void attach(Context context) {
        this.context = context;
    }

    /**
     * Looks the public IP up again (always when force is set, else only when none is known), then
     * uploads it.
     */
    public void uploadIpInfoFromIpinfo(boolean force, final String version, final String savedVersion) {
        if (!force && !android.text.TextUtils.isEmpty(CoreAdPreferences.getInstance().getPublicNetworkIp())) {
            uploadIpInfoBean(version, savedVersion);
            return;
        }
        addDisposable(ipApi.lookupIp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String data) {
                        JSONObject info = JSON.parseObject(data);
                        CoreAdPreferences.getInstance().setPublicNetworkIp(info.getString("ip"));
                        CoreAdPreferences.getInstance().setCountryId(info.getString("country"));
                        uploadIpInfoBean(version, savedVersion);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        report(null);
                    }
                }));
    }

    /** Uploads the known IP and country with the app's current and last promoted version. */
    public void uploadIpInfoBean(String version, String savedVersion) {
        JSONObject body = new JSONObject();
        body.put("ip", CoreAdPreferences.getInstance().getPublicNetworkIp());
        body.put("country", CoreAdPreferences.getInstance().getCountryId());
        body.put("version", version);
        body.put("savedVersion", savedVersion);
        addDisposable(api.uploadIpInfo(RequestParams.newBuilder()
                        .put("productId", ServiceKeys.targetPackageName)
                        .build(), body.toJSONString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String data) {
                        JSONObject result = JSON.parseObject(data);
                        CoreConfig.getInstance().saveLastIpUploadTime();
                        CoreConfig.getInstance().setNeedShowLikeActivityEnter(result.getBooleanValue("showLikeEntrance"));
                        EventBusHelper.post("CORE_UPLOAD_IP_SUCCESS", result);
                        report(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        report(null);
                    }
                }));
    }

    /** Uploads the device's push token (Firebase's instance id) for the product. */
    public void uploadFirebaseToken(Activity activity) {
        JSONObject body = new JSONObject();
        body.put("token", FirebaseInstanceId.getInstance().getToken());
        addDisposable(api.uploadToken(RequestParams.newBuilder()
                        .put("productId", ServiceKeys.targetPackageName)
                        .build(), body.toJSONString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                }));
    }

    private void report(Object result) {
        if (view != null) {
            view.onParam("CORE_UPLOAD_IP_INFO", result);
        }
    }

    interface SessionApi {
        @POST("api/sessions")
        Observable<CoreSessionBean> createSession(@Body Object body);

        @GET
        Observable<CoreLoginUserInfoBean> userInfo(@Url String url, @Header("Cookie") String cookie);
    }

    private final SessionApi sessionApi = RetrofitProvider.createService(SessionApi.class);

    /**
     * Refreshes the signed-in account: with a password login its Instagram profile
     * (GET_INSIGHT_USER_INFO, which the view turns into a session), else its session made from the
     * stored account (GET_FAKE_SESSIONS).
     */
    public void fetchUserInfo(final String userId, final boolean refresh) {
        if (UserSession.getLoginStatus() != CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue()) {
            CoreFakeUserInfoBean fakeUser = CoreDbManager.getInstance().getFakeUser(userId);
            if (fakeUser != null) {
                requestSession(fakeUser.getUserId(), fakeUser.getUserName(), UserSession.getUserName(), "GET_FAKE_SESSIONS", null);
            } else if (view != null) {
                view.onParam("GET_FAKE_SESSIONS", null);
            }
            return;
        }
        CoreLoginAccountsHeadersBean account = CoreDbManager.getInstance().getLoginAccount(userId);
        String cookie = account == null ? "" : "sessionid=" + account.getSessionId() + "; csrftoken=" + account.getCsrfToken();
        addDisposable(sessionApi.userInfo(ApiEndpoints.getInstagramApiUrl() + "/api/v1/users/" + userId + "/info/", cookie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreLoginUserInfoBean>() {
                    @Override
                    public void onData(CoreLoginUserInfoBean data) {
                        data.setUserId(userId);
                        data.setRefresh(refresh);
                        data.setUpdateTime(System.currentTimeMillis());
                        CoreDbManager.getInstance().saveLoginUserInfo(data);
                        if (view != null) {
                            view.onParam("GET_INSIGHT_USER_INFO", data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventBusHelper.post(code == 403 ? "CORE_HTTP_SC_FORBIDDEN" : "CORE_GET_SESSION_FAILURE", code);
                        if (view != null) {
                            view.onParam("GET_INSIGHT_USER_INFO", null);
                        }
                    }
                }));
    }

    /** The back end's session of a password-login account (GET_SESSIONS). */
    public void buildSessionFromUser(CoreLoginUserInfoBean user, String token, boolean refresh) {
        String userName = user.getUser() == null ? null : user.getUser().getUsername();
        requestSession(user.getUserId(), userName, token, "GET_SESSIONS", null);
    }

    /**
     * The back end's session of an account just added by user name (GET_FAKE_SESSIONS); once it
     * is kept, ADD_ACCOUNT_SUCCESS.
     */
    public void startFakeSession(CoreFakeUserInfoBean user, String token) {
        requestSession(user.getUserId(), user.getUserName(), token, "GET_FAKE_SESSIONS", "ADD_ACCOUNT_SUCCESS");
    }

    private void requestSession(String insUserId, String userName, String token, final String key, final String event) {
        JSONObject body = new JSONObject();
        body.put("insUserId", insUserId);
        body.put("userName", userName);
        body.put("session", token);
        addDisposable(sessionApi.createSession(body.toJSONString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<CoreSessionBean>() {
                    @Override
                    public void onData(CoreSessionBean session) {
                        CoreDbManager.getInstance().saveSession(session);
                        if (view != null) {
                            view.onParam(key, session);
                        }
                        if (event != null) {
                            EventBusHelper.post(event, session);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        EventBusHelper.post("CORE_GET_SESSION_FAILURE", code);
                        if (view != null) {
                            view.onParam(key, null);
                        }
                    }
                }));
    }
}
