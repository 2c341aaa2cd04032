package com.fenvivo.core.module.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.likes.view.CoreLikeMediaAllPhotoActivity;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.UserSessionManager;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.google.gson.Gson;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.InslikebaseGeneratedDatabaseHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import localserver.CoreBackend;
import localserver.CoreOrders;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Coin orders from the Followers and Likes tabs of the home, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CoreOrdersTest {

    private Application app;
    private String server;
    private ActivityController<CoreMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // the keys the host application gives at start-up (BaseApplication.initCoreConfig)
        for (Field key : ServiceKeys.class.getFields()) {
            if (key.getType() == String.class && key.get(null) == null) {
                key.set(null, "test-" + key.getName());
            }
        }
        UserSession.setAppContext(app);
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(InslikebaseGeneratedDatabaseHolder.class).build());
        CoreSessionStore.getInstance().clearAll();
        EventBus.getDefault().removeAllStickyEvents();
        CoreOrders.ORDERS.clear();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        FlowManager.destroy();
    }

    @Test
    public void aCoinOrderForFollowersLowersTheBalanceShownAndTheServerHoldsIt() throws Exception {
        CoreMainActivity home = openHome("2003", "sam.cooks", 1000);
        openTab(home, R.id.ll_core_main_bottom_menu_follower);
        RecyclerView coins = home.findViewById(R.id.rv_core_follow_buy_by_coin);
        clickRow(coins, 0);
        waitFor(() -> CoreOrders.ORDERS.size() == 1);
        JSONObject order = CoreOrders.ORDERS.get(0);
        assertEquals("2003", order.getString("insUserId"));
        String balance = String.valueOf(CoreBackend.sessionOf("2003").balance);
        assertTrue(CoreBackend.sessionOf("2003").balance < 1000);
        waitFor(() -> balance.equals(text(home, R.id.tv_core_toolbar_coins_count)));
    }

    @Test
    public void aFollowOrderBeyondTheBalanceShowsTheBalanceNotEnoughDialog() throws Exception {
        CoreMainActivity home = openHome("2003", "sam.cooks", 1);
        openTab(home, R.id.ll_core_main_bottom_menu_follower);
        clickRow(home.findViewById(R.id.rv_core_follow_buy_by_coin), 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(CoreOrders.ORDERS.isEmpty());
        assertEquals(1, CoreBackend.sessionOf("2003").balance);
        assertTrue(dialogShows(ShadowDialog.getLatestDialog(), app.getString(R.string.instafollow_msg_balance_not_enougth)));
    }

    @Test
    public void theLikesTabShowsThePostsAndACoinOrderForLikesIsSentWithItsGsid() throws Exception {
        CoreMainActivity home = openHome("2001", "lena.travels", 1000);
        openTab(home, R.id.ll_core_main_bottom_menu_like);
        // the refresh the picker asks for: the account's profile and posts from the server
        EventBusHelper.post("CORE_NEED_REFRESH_USER_NAME_LOGINED_MEDIA", null);
        RecyclerView posts = home.findViewById(R.id.vp_core_like_top_media);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 1);
        clickRow(home.findViewById(R.id.rv_core_like_buy_by_coin), 0);
        waitFor(() -> CoreOrders.ORDERS.size() == 1);
        JSONObject order = CoreOrders.ORDERS.get(0);
        // the post shown first in the pager is the one ordered for
        Object shown = ((CoreProductAdapter) posts.getAdapter()).getItem(0);
        assertEquals(((CoreInsUserMediaInfoByUserNameNodeBean) shown).getId(), order.getString("mediaId"));
        assertEquals("2001", ((CoreInsUserMediaInfoByUserNameNodeBean) shown).getUserId());
        assertEquals(40, order.getString("gsid").length());
        String balance = String.valueOf(CoreBackend.sessionOf("2001").balance);
        waitFor(() -> balance.equals(text(home, R.id.tv_core_toolbar_coins_count)));
    }

    @Test
    public void thePostPickedFromAllPhotosIsTheOneALikeOrderIsFor() throws Exception {
        CoreMainActivity home = openHome("2001", "lena.travels", 1000);
        openTab(home, R.id.ll_core_main_bottom_menu_like);
        EventBusHelper.post("CORE_NEED_REFRESH_USER_NAME_LOGINED_MEDIA", null);
        RecyclerView posts = home.findViewById(R.id.vp_core_like_top_media);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 3);
        home.findViewById(R.id.ll_core_toolbar_all_photo_container).performClick();
        idle();
        ActivityController<CoreLikeMediaAllPhotoActivity> picker =
                Robolectric.buildActivity(CoreLikeMediaAllPhotoActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView photos = picker.setup().get().findViewById(R.id.rv_core_like_all_photo);
        clickRow(photos, 2);
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();
        Object picked = ((CoreProductAdapter) posts.getAdapter()).getItem(2);
        // the pager scrolls to the picked post; a like order then goes to it
        for (int i = 0; i < 20; i++) {
            posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            posts.layout(0, 0, 1080, 1080);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        clickRow(home.findViewById(R.id.rv_core_like_buy_by_coin), 0);
        waitFor(() -> CoreOrders.ORDERS.size() == 1);
        assertEquals(((CoreInsUserMediaInfoByUserNameNodeBean) picked).getId(), CoreOrders.ORDERS.get(0).getString("mediaId"));
    }

    /** The account added by user name, with the server's session for it, and the home opened from the Like entry. */
    private CoreMainActivity openHome(String id, String username, long balance) throws Exception {
        post("/api/sessions", new JSONObject().fluentPut("insUserId", id).fluentPut("userName", username).toJSONString());
        CoreBackend.sessionOf(id).balance = balance;
        CoreFakeUserInfoBean user = new CoreFakeUserInfoBean();
        user.setUserId(id);
        user.setUserName(username);
        user.setLoginStatue(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue());
        UserSessionManager.applyFakeUser(user);
        String json = get("/api/sessions?session=" + CoreBackend.sessionOf(id).session);
        CoreDbManager.getInstance().saveSession(new Gson().fromJson(json, CoreSessionBean.class));
        CoreNavigator.showSplash(app);
        controller = Robolectric.buildActivity(CoreMainActivity.class, shadowOf(app).getNextStartedActivity());
        CoreMainActivity home = controller.setup().get();
        waitFor(() -> String.valueOf(balance).equals(text(home, R.id.tv_core_toolbar_coins_count)));
        return home;
    }

    private static void openTab(CoreMainActivity home, int menu) {
        home.findViewById(menu).performClick();
        waitFor(() -> home.findViewById(menu == R.id.ll_core_main_bottom_menu_like
                ? R.id.rv_core_like_buy_by_coin : R.id.rv_core_follow_buy_by_coin) != null);
    }

    private static boolean dialogShows(Dialog dialog, String message) {
        return findText(dialog.getWindow().getDecorView(), message);
    }

    private static boolean findText(View view, String message) {
        if (view instanceof TextView && message.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void clickRow(RecyclerView list, int row) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    private static String text(CoreMainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server + path).build()).execute()) {
            return response.body().string();
        }
    }

    private void post(String path, String json) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        new OkHttpClient().newCall(new Request.Builder().url(server + path).post(body).build()).execute().close();
    }
}
