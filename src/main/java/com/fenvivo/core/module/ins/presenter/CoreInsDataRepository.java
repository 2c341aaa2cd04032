package com.fenvivo.core.module.ins.presenter;

import android.text.TextUtils;

import com.fenvivo.commenter.util.config.ApiEndpoints;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreFenviVoMediaResultBean;
import com.fenvivo.core.bean.CoreInsFollowUserResultBean;
import com.fenvivo.core.bean.CoreInsGetFollowerBean;
import com.fenvivo.core.bean.CoreInsSendTextMessageResultBean;
import com.fenvivo.core.bean.CoreInsUserInfoByNameBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean;
import com.fenvivo.core.bean.CoreUserInsMediaBean;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Everything the core part asks of Instagram: a profile by user name (from the profile page's
 * shared data), an account's posts, one post's info, its followers, following a user, liking a
 * post and a direct message. Results reach the view under the keys its callers switch on; a
 * failed call reports null.
 */
public class CoreInsDataRepository extends BasePresenter {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static OkHttpClient client;
    private final Gson gson = new Gson();

    public CoreInsDataRepository(HttpListeners.ParamListener view) {
        super(view);
    }

    /**
     * With refresh false the profile goes to the view (GET_INSIGHT_USER_INFO_BY_USER_NAME). With
     * refresh true the stored account of that name is brought up to date instead: its counts and
     * its posts, then UPDATE_USER_INFO_SUCCESS.
     */
    public void getUserInfoByName(final boolean refresh, final String userName) {
        run(refresh ? "REFRESH_INSIGHT_USER_INFO_BY_USER_NAME" : "GET_INSIGHT_USER_INFO_BY_USER_NAME", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String html = get(ApiEndpoints.getInstagramWebUrl() + "/" + userName + "/", null);
                String json = StringUtils.extractSharedData(html);
                CoreInsUserInfoByNameBean bean = gson.fromJson(json, CoreInsUserInfoByNameBean.class);
                if (refresh) {
                    saveRefreshedUser(bean.getEntry_data().getProfilePage().get(0).getGraphql().getUser());
                }
                return bean;
            }
        }, !refresh);
    }

    /** One page of the account's posts (GET_INSIGHT_MEDIAS); an empty maxId asks for the first. */
    public void getMediaList(final String userId, final String maxId) {
        run("GET_INSIGHT_MEDIAS", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/feed/user/" + userId + "/"
                        + (TextUtils.isEmpty(maxId) ? "" : "?max_id=" + maxId);
                CoreUserInsMediaBean bean = gson.fromJson(get(url, loginCookie(userId)), CoreUserInsMediaBean.class);
                bean.setUserId(userId);
                return bean;
            }
        }, true);
    }

    /** A post's current info (CORE_GET_MEDIA_INFO); it is stored for the account. */
    public void getMediaInfo(final String userId, final String mediaId) {
        run("CORE_GET_MEDIA_INFO", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/media/" + mediaId + "/info/";
                CoreUserInsMediaBean bean = gson.fromJson(get(url, loginCookie(userId)), CoreUserInsMediaBean.class);
                CoreDbManager.getInstance().saveUserMedia(userId, bean);
                return bean;
            }
        }, true);
    }

    /** One page of the account's followers (CORE_INS_GET_FOLLOWERS). */
    public void getFollowers(final String userId, final String maxId) {
        run("CORE_INS_GET_FOLLOWERS", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/friendships/" + userId + "/followers/"
                        + (TextUtils.isEmpty(maxId) ? "" : "?max_id=" + maxId);
                return gson.fromJson(get(url, loginCookie(userId)), CoreInsGetFollowerBean.class);
            }
        }, true);
    }

    /** Follows instUserId for the order of gpUserId (FOLLOW_USER_BY_USER_ID). */
    public void followUser(final String gpUserId, final String instUserId, final String token) {
        run("FOLLOW_USER_BY_USER_ID", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/friendships/create/" + instUserId + "/";
                CoreInsFollowUserResultBean bean = gson.fromJson(post(url, "", "sessionid=" + token), CoreInsFollowUserResultBean.class);
                bean.setGpUserId(gpUserId);
                return bean;
            }
        }, true);
    }

    /** Likes mediaId for the like order orderId (LIKE_MEDIA_BY_MEDIA_ID). */
    public void likeMedia(final String orderId, final String mediaId, final String token) {
        run("LIKE_MEDIA_BY_MEDIA_ID", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/media/" + mediaId + "/like/";
                CoreFenviVoMediaResultBean bean = gson.fromJson(post(url, "", "sessionid=" + token), CoreFenviVoMediaResultBean.class);
                bean.setOrderId(orderId);
                bean.setSuccess("ok".equalsIgnoreCase(bean.getStatus()));
                return bean;
            }
        }, true);
    }

    /** Sends a direct message built by MessageUrlBuilder.buildTextMessageBody (CORE_INS_SEND_TEXT_MESSAGE). */
    public void sendTextMessage(final String formBody) {
        final String userId = com.fenvivo.commenter.util.UserSession.getUserId();
        run("CORE_INS_SEND_TEXT_MESSAGE", new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                String url = ApiEndpoints.getInstagramApiUrl() + "/api/v1/direct_v2/threads/broadcast/text/";
                CoreInsSendTextMessageResultBean bean = gson.fromJson(post(url, formBody, loginCookie(userId)),
                        CoreInsSendTextMessageResultBean.class);
                bean.setSuccess("ok".equalsIgnoreCase(bean.getStatus()));
                return bean;
            }
        }, true);
    }

    private void saveRefreshedUser(CoreInsUserInfoByNameBean.EntryDataBean.ProfilePageBean.GraphqlBean.UserBean user) {
        CoreFakeUserInfoBean fakeUser = CoreDbManager.getInstance().getFakeUser(user.getId());
        if (fakeUser != null) {
            fakeUser.setUserFullName(user.getFull_name());
            fakeUser.setPostCount(user.getEdge_owner_to_timeline_media().getCount());
            fakeUser.setFollowerCount(user.getEdge_followed_by().getCount());
            fakeUser.setFollowingCount(user.getEdge_follow().getCount());
            fakeUser.setPrivate(user.isIs_private());
            fakeUser.save();
        }
        List<CoreInsUserMediaInfoByUserNameNodeBean> nodes = new ArrayList<>();
        List<CoreInsUserInfoByNameBean.EdgeBean> edges = user.getEdge_owner_to_timeline_media().getEdges();
        if (edges != null) {
            for (CoreInsUserInfoByNameBean.EdgeBean edge : edges) {
                if (edge.getNode() != null) {
                    edge.getNode().setUserId(user.getId());
                    nodes.add(edge.getNode());
                }
            }
        }
        CoreDbManager.getInstance().saveUserNameMedia(nodes);
        EventBusHelper.post("UPDATE_USER_INFO_SUCCESS", null);
    }

    private String loginCookie(String userId) {
        CoreLoginAccountsHeadersBean account = CoreDbManager.getInstance().getLoginAccount(userId);
        if (account == null) {
            return null;
        }
        return "sessionid=" + account.getSessionId() + "; csrftoken=" + account.getCsrfToken();
    }

    private void run(final String key, Callable<Object> call, final boolean report) {
        addDisposable(Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (report && view != null) {
                            view.onParam(key, o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (report && view != null) {
                            view.onParam(key, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static String get(String url, String cookie) throws IOException {
        return execute(new Request.Builder().url(url), cookie);
    }

    private static String post(String url, String formBody, String cookie) throws IOException {
        return execute(new Request.Builder().url(url).post(RequestBody.create(FORM, formBody)), cookie);
    }

    private static String execute(Request.Builder builder, String cookie) throws IOException {
        if (cookie != null) {
            builder.header("Cookie", cookie);
        }
        try (Response response = client().newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
