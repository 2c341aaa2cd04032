/*
 * Maintains the local user session state. It clears stored data or one user's data off the main
 * thread and reports the result on the main thread. It installs a fake user as the current login
 * user and copies a stored session's fields into CoreSessionStore. switchFakeUser ties these
 * together: it applies the user, then that user's saved session or an empty one, and then posts
 * events so listeners can refresh.
 */
package com.fenvivo.core.utils;

import android.annotation.SuppressLint;

import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreVipLikeInfoBean;
import com.fenvivo.core.utils.database.CoreDbManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

public class UserSessionManager {

    @SuppressLint("CheckResult")
    public static void clearLocalUserData(DisposableObserver<Boolean> subscriber){
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    CoreDbManager.getInstance().createTables();
                    CoreSessionStore.getInstance().clearAll();
                    emitter.onNext(true);
                }catch (Exception e){
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(subscriber);
    }

    @SuppressLint("CheckResult")
    public static void deleteUserData(String userId, DisposableObserver<Boolean> subscriber){
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    CoreDbManager.getInstance().deleteUserData(userId);
                    emitter.onNext(true);
                }catch (Exception e){
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(subscriber);
    }

    /**
     * 保存假用户并设为当前登录用户
     * @param userInfo 假用户
     */
    public static void applyFakeUser(CoreFakeUserInfoBean userInfo){
        // The user is saved before being marked as the current login user. The private flag is
        // stored per user id.
        CoreDbManager.getInstance().saveFakeUser(userInfo);
        CoreSessionStore.getInstance().setCurrentLoginUser(userInfo.getLoginStatue(),userInfo.getUserId());
        CoreSessionStore.getInstance().setPrivateFlag(userInfo.getUserId(),userInfo.isPrivate());
    }

    /**
     * 切换假用户
     */
    public static void switchFakeUser(CoreFakeUserInfoBean userInfo){
        applyFakeUser(userInfo);
        // If no session is saved for the user, the session fields are reset and
        // NEED_REFRESH_SESSION is posted so one can be fetched. SWITCH_LOGIN_USER is posted in
        // both cases, after the session fields are set.
        CoreSessionBean sessionBean = CoreDbManager.getInstance().getSession(userInfo.getUserId());
        if (sessionBean != null){
            applySession(sessionBean);
        }else {
            applySession(null);
            EventBusHelper.post("NEED_REFRESH_SESSION",null);
        }
        EventBusHelper.post("SWITCH_LOGIN_USER",userInfo);
    }

    /**
     * The user counts as VIP when either follow VIP info or VIP info is present. Small-VIP comes
     * only from the VIP info. A null session resets every field to empty, 0 or false.
     */
    public static void applySession(CoreSessionBean sessionBean){
        if (sessionBean != null) {
            CoreSessionStore.getInstance().setSessionUserId(sessionBean.getUserId());
            CoreSessionStore.getInstance().setLoginSession(sessionBean.getSession());
            CoreSessionStore.getInstance().setSessionUserIsVip(sessionBean.getFollowVipInfo() != null || sessionBean.getVipInfo() != null);
            try {
                // A failure while reading the discount is logged and the discount is reset, and the
                // remaining session fields are still applied.
                CoreSessionStore.getInstance().setUserDiscountTypeId(sessionBean.getDiscounds().getDiscoundsTypeId());
            }catch (Exception e){
                e.printStackTrace();
                CoreSessionStore.getInstance().setUserDiscountTypeId(0);
            }
            CoreVipLikeInfoBean vipLikeInfoBean = sessionBean.getVipInfo();
            if (vipLikeInfoBean != null){
                CoreSessionStore.getInstance().setSessionUserIsSmallVip(vipLikeInfoBean.isSmallVip());
            }else {
                CoreSessionStore.getInstance().setSessionUserIsSmallVip(false);
            }
        }else {
            CoreSessionStore.getInstance().setSessionUserId("");
            CoreSessionStore.getInstance().setLoginSession("");
            CoreSessionStore.getInstance().setUserDiscountTypeId(0);
            CoreSessionStore.getInstance().setSessionUserIsVip(false);
            CoreSessionStore.getInstance().setSessionUserIsSmallVip(false);
        }
    }

}
