package com.fenvivo.core.module.login.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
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

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The device check-in of the start: looks up the public IP and country, keeps them in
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

    /**
     * Uploads the push token. This build has no Firebase messaging client, so there is no token
     * and nothing is sent.
     */
    public void uploadFirebaseToken(Activity activity) {
    }

    private void report(Object result) {
        if (view != null) {
            view.onParam("CORE_UPLOAD_IP_INFO", result);
        }
    }
}
