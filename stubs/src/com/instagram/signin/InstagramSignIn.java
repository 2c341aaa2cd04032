/*
 * Stand-in for Instagram's password sign-in, which cannot be had here: it signs the current
 * account in against the replacement server (accounts/login/ajax/ on the Instagram web host) and
 * keeps the cookies it answers with (session id, csrf token) the way the core part reads them.
 * No password is asked for; the server decides whether the account can sign in.
 */
package com.instagram.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.config.ApiEndpoints;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InstagramSignIn {

    /** Signs the current account in; posts ADD_ACCOUNT_SUCCESS when it is signed in. */
    public static void signIn(Context context) {
        final String userId = UserSession.getUserId();
        final CoreFakeUserInfoBean user = CoreDbManager.getInstance().getFakeUser(userId);
        if (user == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(ApiEndpoints.getInstagramWebUrl() + "/accounts/login/ajax/")
                            .post(new FormBody.Builder().add("username", user.getUserName()).build())
                            .build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        List<String> cookies = response.headers("Set-Cookie");
                        final CoreLoginAccountsHeadersBean account = response.isSuccessful()
                                ? CoreDbManager.getInstance().saveLoginFromCookies(cookies) : null;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (account != null) {
                                    CoreSessionStore.getInstance().setCurrentLoginUser(
                                            CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue(), userId);
                                    EventBusHelper.post("ADD_ACCOUNT_SUCCESS", null);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
