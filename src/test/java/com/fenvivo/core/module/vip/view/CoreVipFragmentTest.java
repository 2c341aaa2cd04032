package com.fenvivo.core.module.vip.view;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.clickRow;
import static com.fenvivo.core.CoreSteps.layout;
import static com.fenvivo.core.CoreSteps.openHome;
import static com.fenvivo.core.CoreSteps.openTab;
import static com.fenvivo.core.CoreSteps.serverSession;
import static com.fenvivo.core.CoreSteps.started;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.CoreSteps;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreVipPaidMediaItemBean;
import com.fenvivo.core.bean.CoreVipTopUserItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.module.likes.view.CoreLikeMediaAllPhotoActivity;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.module.store.view.CoreStorePaymentActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.instagram.signin.InstagramSignIn;
import com.instlikebase.activity.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import localserver.CoreInstagram;
import localserver.CoreVip;

/** The VIP tab of the home from the Like entry, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CoreVipFragmentTest {

    private static final long DAY = 86400000L;
    private static final String[] ACCOUNTS = {"lena.travels", "mark.private", "sam.cooks", "nora.draws"};

    private CoreMainActivity activity;
    /** The picker opened by a test, closed after it so that it stays subscribed to EventBus no longer. */
    private ActivityController<CoreLikeMediaAllPhotoActivity> picker;

    @Before
    public void setUp() {
        CoreSessionStore.getInstance().clearAll();
        EventBus.getDefault().removeAllStickyEvents();
        for (String account : ACCOUNTS) {
            serverSession(account).vipInfo = null;
            serverSession(account).followVipInfo = null;
        }
    }

    @After
    public void tearDown() {
        closeHome();
        if (picker != null) {
            picker.pause().stop().destroy();
        }
    }

    @Test
    public void withoutVipTheNormalPagesShowPacksAndAPriceOpensPayment() throws Exception {
        openVipTab("sam.cooks", false);
        assertTrue(current() instanceof CoreVipFollowNormalFragment);
        assertTrue(text(R.id.tv_core_vip_follow_normal_price).matches("\\$\\d+\\.\\d\\d/day"));
        activity.findViewById(R.id.fl_core_vip_follow_normal_price_container).performClick();
        Intent payment = started(activity, CoreStorePaymentActivity.class);
        assertEquals(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType(),
                ((CoreBuyItemBean) payment.getSerializableExtra("EXTRA_BUY_ITEM_BEAN")).getItemType());

        activity.findViewById(R.id.tv_core_vip_like).performClick();
        idle();
        assertTrue(current() instanceof CoreVipLikeNormalFragment);
        activity.findViewById(R.id.fl_core_vip_like_normal_price_container).performClick();
        payment = started(activity, CoreStorePaymentActivity.class);
        assertTrue(((CoreBuyItemBean) payment.getSerializableExtra("EXTRA_BUY_ITEM_BEAN")).getItemType().startsWith("LIKE_VIP"));
    }

    @Test
    public void aLikeVipAddsReplacesAndDeletesItsPhotoOnTheServer() throws Exception {
        serverSession("sam.cooks").vipInfo = new JSONObject().fluentPut("vipType", 0)
                .fluentPut("likeVipEndTime", System.currentTimeMillis() + 5 * DAY + 3600000L).fluentPut("likeVipDailyLikeCount", 20);
        openVipTab("sam.cooks", true);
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
        serverSession("lena.travels").followVipInfo = new JSONObject().fluentPut("vipBeginTime", System.currentTimeMillis())
                .fluentPut("vipEndTime", System.currentTimeMillis() + 12 * DAY + 3600000L);
        openVipTab("lena.travels", false);
        assertTrue(current() instanceof CoreVipFollowPaidFragment);
        waitFor(() -> "12".equals(text(R.id.tv_core_vip_follow_paid_time_remaining)));
        // renew: the follow VIP packs open over the tab, in renewal mode
        activity.findViewById(R.id.btn_core_vip_follow_paid_renew).performClick();
        idle();
        Fragment renew = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(renew instanceof CoreVipFollowNormalFragment && renew.isVisible());
    }

    @Test
    public void theTopPageListsTheServersVipUsersLoadsTheNextPageAndFollowsOne() throws Exception {
        for (String account : ACCOUNTS) {
            serverSession(account).vipInfo = new JSONObject().fluentPut("vipType", 1).fluentPut("vipPhotoLimit", 3)
                    .fluentPut("vipEndTime", System.currentTimeMillis() + 30 * DAY);
        }
        openVipTab("nora.draws", true);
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

    /** The home from the Like entry with the account added from the drawer (and signed in with its password), on its VIP tab. */
    private void openVipTab(String username, boolean password) {
        activity = openHome();
        addAccount(activity, username);
        if (password) {
            InstagramSignIn.signIn(activity);
            waitFor(() -> UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue());
        }
        openTab(activity, R.id.tv_core_main_bottom_menu_vip);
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
        if (picker != null) {
            picker.pause().stop().destroy();
        }
        picker = Robolectric.buildActivity(CoreLikeMediaAllPhotoActivity.class, started(activity, CoreLikeMediaAllPhotoActivity.class));
        clickRow(picker.setup().get().findViewById(R.id.rv_core_like_all_photo), row);
    }

    /** The media id of the photo grid's first slot, as laid out now (null for the empty slot). */
    private static String shownPhoto(RecyclerView grid) {
        layout(grid);
        return ((CoreVipPaidMediaItemBean) ((CoreProductAdapter) grid.getAdapter()).getItem(0)).getMedia_id();
    }

    private String text(int id) {
        return CoreSteps.text(activity, id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
