package com.fenvivo.core.module.vip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreVipPaidMediaItemBean;
import com.fenvivo.core.bean.CoreVipTopUserItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.module.likes.view.CoreLikeMediaAllPhotoActivity;
import com.fenvivo.core.utils.UserSessionManager;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.google.gson.Gson;
import com.instagram.signin.InstagramSignIn;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import localserver.CoreBackend;
import localserver.CoreInstagram;
import localserver.CoreVip;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The VIP tab, hosted in a plain activity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CoreVipFragmentTest {

    private static final long DAY = 86400000L;
    private static final String[][] ACCOUNTS = {{"2001", "lena.travels"}, {"2002", "mark.private"},
            {"2003", "sam.cooks"}, {"2004", "nora.draws"}};

    private String server;
    private FragmentActivity activity;
    /** Screens opened by a test, closed after it so that none stays subscribed to EventBus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        FlowManager.init(FlowConfig.builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(InslikebaseGeneratedDatabaseHolder.class).build());
        UserSession.setAppContext(RuntimeEnvironment.getApplication());
        ScreenUtil.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().removeAllStickyEvents();
        for (String[] account : ACCOUNTS) {
            createSession(account[0], account[1]).vipInfo = null;
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutVipTheNormalPagesShowPacksAndAPriceOpensPayment() throws Exception {
        signIn("2003", "sam.cooks");
        openVipTab();
        assertTrue(current() instanceof CoreVipFollowNormalFragment);
        assertTrue(text(R.id.tv_core_vip_follow_normal_price).matches("\\$\\d+\\.\\d\\d/day"));
        activity.findViewById(R.id.fl_core_vip_follow_normal_price_container).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenvivo.core.module.store.view.CoreStorePaymentActivity", payment.getComponent().getClassName());
        assertEquals(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(),
                ((CoreBuyItemBean) payment.getSerializableExtra("EXTRA_BUY_ITEM_BEAN")).getItemType());

        activity.findViewById(R.id.tv_core_vip_like).performClick();
        idle();
        assertTrue(current() instanceof CoreVipLikeNormalFragment);
        activity.findViewById(R.id.fl_core_vip_like_normal_price_container).performClick();
        payment = shadowOf(activity).getNextStartedActivity();
        assertTrue(((CoreBuyItemBean) payment.getSerializableExtra("EXTRA_BUY_ITEM_BEAN")).getItemType().startsWith("LIKE_VIP"));
    }

    @Test
    public void aLikeVipAddsReplacesAndDeletesItsPhotoOnTheServer() throws Exception {
        CoreBackend.sessionOf("2003").vipInfo = new JSONObject().fluentPut("vipType", 0)
                .fluentPut("likeVipEndTime", System.currentTimeMillis() + 5 * DAY + 3600000L).fluentPut("likeVipDailyLikeCount", 20);
        signIn("2003", "sam.cooks");
        InstagramSignIn.signIn(RuntimeEnvironment.getApplication());
        waitFor(() -> UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue());
        openVipTab();
        assertTrue(current() instanceof CoreVipLikePaidFragment);
        assertEquals("5", text(R.id.tv_core_vip_like_paid_time_remaining));
        List<JSONObject> photos = CoreVip.photosOf("2003");

        // the empty slot opens the picker; the photo tapped there goes to the server
        RecyclerView grid = activity.findViewById(R.id.rv_core_vip_like_paid_photo);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        clickRow(grid, 0);
        pickPhoto(0);
        waitFor(() -> photos.size() == 1);
        String first = photos.get(0).getString("media_id");
        waitFor(() -> first.equals(shownPhoto(grid)));

        // edit: another photo replaces it
        grid.getChildAt(0).findViewById(R.id.iv_core_vip_like_paid_media_edit).performClick();
        pickPhoto(1);
        waitFor(() -> photos.get(0).getString("media_id").equals(shownPhoto(grid)) && !first.equals(shownPhoto(grid)));
        assertEquals(1, photos.size());

        // delete: the slot is empty again
        grid.getChildAt(0).findViewById(R.id.iv_core_vip_like_paid_media_delete).performClick();
        waitFor(photos::isEmpty);
        waitFor(() -> shownPhoto(grid) == null);
    }

    @Test
    public void aFollowVipSeesItsDaysLeft() throws Exception {
        CoreBackend.sessionOf("2001").followVipInfo = new JSONObject().fluentPut("vipBeginTime", System.currentTimeMillis())
                .fluentPut("vipEndTime", System.currentTimeMillis() + 12 * DAY + 3600000L);
        try {
            signIn("2001", "lena.travels");
            openVipTab();
            assertTrue(current() instanceof CoreVipFollowPaidFragment);
            waitFor(() -> "12".equals(text(R.id.tv_core_vip_follow_paid_time_remaining)));
            // renew: the follow VIP packs open over the tab, in renewal mode
            activity.findViewById(R.id.btn_core_vip_follow_paid_renew).performClick();
            idle();
            Fragment renew = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(renew instanceof CoreVipFollowNormalFragment && renew.isVisible());
        } finally {
            CoreBackend.sessionOf("2001").followVipInfo = null;
        }
    }

    @Test
    public void theTopPageListsTheServersVipUsersLoadsTheNextPageAndFollowsOne() throws Exception {
        for (String[] account : ACCOUNTS) {
            CoreBackend.sessionOf(account[0]).vipInfo = new JSONObject().fluentPut("vipType", 1).fluentPut("vipPhotoLimit", 3)
                    .fluentPut("vipEndTime", System.currentTimeMillis() + 30 * DAY);
        }
        signIn("2004", "nora.draws");
        InstagramSignIn.signIn(RuntimeEnvironment.getApplication());
        waitFor(() -> UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue());
        openVipTab();
        activity.findViewById(R.id.tv_core_vip_top).performClick();
        idle();
        assertTrue(current() instanceof CoreVipTopFragment);
        RecyclerView list = activity.findViewById(R.id.rv_core_vip_top_user);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // the last row of the first page comes into view: the next page is asked for
        layout(list);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_core_vip_top_name)).getText().toString().matches("[a-z]+\\.[a-z]+"));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        Set<String> names = new TreeSet<>();
        for (Object user : ((CoreProductAdapter) list.getAdapter()).getItems()) {
            names.add(((CoreVipTopUserItemBean) user).getInstUserName());
        }
        assertEquals("[lena.travels, mark.private, nora.draws, sam.cooks]", names.toString());

        // follow the one user nora.draws doesn't follow yet
        layout(list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_core_vip_top_name);
            if ("mark.private".equals(name.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        View follow = row.findViewById(R.id.btn_core_vip_top_media_container);
        follow.performClick();
        waitFor(() -> CoreInstagram.account("nora.draws").following.contains("2002"));
        waitFor(() -> {
            layout(list);
            return follow.getVisibility() == View.GONE;
        });
    }

    // ---- helpers ----

    /** The server's session for the account; GET api/sessions gives it to the app as the back end would. */
    private CoreBackend.Session createSession(String id, String username) throws Exception {
        post("/api/sessions", new JSONObject().fluentPut("insUserId", id).fluentPut("userName", username).toJSONString());
        return CoreBackend.sessionOf(id);
    }

    /** The account added by user name, with the session the server now holds for it. */
    private void signIn(String id, String username) throws Exception {
        CoreFakeUserInfoBean user = new CoreFakeUserInfoBean();
        user.setUserId(id);
        user.setUserName(username);
        user.setLoginStatue(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue());
        UserSessionManager.applyFakeUser(user);
        String json = get("/api/sessions?session=" + CoreBackend.sessionOf(id).session);
        CoreDbManager.getInstance().saveSession(new Gson().fromJson(json, CoreSessionBean.class));
        idle();
    }

    private void openVipTab() {
        activity = open(Robolectric.buildActivity(FragmentActivity.class));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CoreVipFragment.newInstance("main", "home")).commitNow();
        idle();
    }

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    private Fragment current() {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.core_vip_fragment_container && f.isVisible()) {
                shown = f;
            }
        }
        assertNotNull(shown);
        return shown;
    }

    /** Opens the picker the VIP page started and taps its row. */
    private void pickPhoto(int row) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoreLikeMediaAllPhotoActivity.class.getName(), intent.getComponent().getClassName());
        CoreLikeMediaAllPhotoActivity picker = open(Robolectric.buildActivity(CoreLikeMediaAllPhotoActivity.class, intent));
        RecyclerView photos = picker.findViewById(R.id.rv_core_like_all_photo);
        waitFor(() -> photos.getAdapter().getItemCount() > row);
        clickRow(photos, row);
    }

    private void clickRow(RecyclerView list, int row) {
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    /** The media id of the photo grid's first slot, as laid out now (null for the empty slot). */
    private static String shownPhoto(RecyclerView grid) {
        layout(grid);
        return ((CoreVipPaidMediaItemBean) ((CoreProductAdapter) grid.getAdapter()).getItem(0)).getMedia_id();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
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
