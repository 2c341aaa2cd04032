package com.fenvivo.core.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.sys.AppHelper;
import com.fenvivo.core.callback.StateListener;
import com.fenvivo.core.module.login.presenter.LoginPresenter;

public class LoginFlow {

    private static LoginFlow instance;

    public static LoginFlow create() {
        return  new LoginFlow();
    }

    public BasePresenter startLoginFlow(Activity activity, StateListener listener) {
      if(!CoreConfig.getInstance().isFirebaseRefreshDue()) {//未到刷新时间
          if (listener != null) {
              listener.onStateChanged(CoreConfig.getInstance().isNeedShowLikeActivityEnter() || UserSession.isSandbox());
          }
          return null;
      }
        LoginPresenter presenter = new LoginPresenter(activity, (HttpListeners.ParamListener) (key, param) -> {
            switch (key) {
                case "CORE_UPLOAD_IP_INFO":
                    if(param == null) {
                        CoreConfig.getInstance().setNeedShowLikeActivityEnter(false);
                    }
                    notifyLoginResult(listener);
                    break;
            }
        });

        final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            remoteConfig.fetch(120)
                    .addOnCompleteListener(activity,(task)-> {
                        if (task.isSuccessful()) {
                            remoteConfig.activate();
                            // 刷新间隔的天数
                            CoreConfig.getInstance().setFirebaseCheckInterval(remoteConfig.getDouble("android_entrance_check_interval"));
                            //IP上传的刷新间隔天数
                            CoreConfig.getInstance().setIpUploadInterval(remoteConfig.getDouble("android_ip_check_interval"));
                            double active = remoteConfig.getDouble("android_active_hidden_days");
                            CoreConfig.getInstance().setLikeActivityHiddenDays(active);
                            //对应的版本号
                            String version = remoteConfig.getString("android_promotion_version");
                            CoreConfig.getInstance().setPromotionVersion(version);
                        }}).addOnFailureListener(activity, (exp)->{
               if(listener != null){
                   listener.onStateChanged(CoreConfig.getInstance().isNeedShowLikeActivityEnter());
               }
              }).addOnSuccessListener(activity,(aVoid)->{
                        String temVer = AppHelper.getVersionName(activity);
                        String savedVer = CoreConfig.getInstance().getPromotionVersion();
                        if(TextUtils.equals(temVer,savedVer)){
                             CoreConfig.getInstance().setNeedShowLikeActivityEnter(false);
                        }else{
                            CoreConfig.getInstance().saveLastFirebaseRefreshTime();
                        }

                        if(!handleLoginCheck(temVer,savedVer,presenter)){
                            notifyLoginResult(listener);
                        }
                        presenter.uploadFirebaseToken(activity);
                    });

        return presenter;
    }

    private void notifyLoginResult(StateListener listener) {
        boolean temNeed = CoreConfig.getInstance().isNeedShowLikeActivityEnter();
        boolean periodOver = CoreConfig.getInstance().isLikeActivityHiddenPeriodOver();
        boolean isTemOn = UserSession.isSandbox();
        boolean result = temNeed && periodOver || isTemOn;
        if(listener != null) {
            listener.onStateChanged(result);
        }
    }

    //返回是否在工作
    public boolean handleLoginCheck(String temVer,String savedVer,LoginPresenter presenter){
        if(presenter == null){
            return false;
        }
        if(UserSession.isSandbox()){
            return false;
        }

        if(TextUtils.isEmpty(CoreAdPreferences.getInstance().getPublicNetworkIp())) {
            presenter.uploadIpInfoFromIpinfo(true,temVer,savedVer);
            return true;
        }else{
            if(CoreConfig.getInstance().isIpUploadDue()) {
                presenter.uploadIpInfoFromIpinfo(true,temVer,savedVer);
            } else {
                presenter.uploadIpInfoBean(temVer,savedVer);
            }
            return true;
        }
    }
}
