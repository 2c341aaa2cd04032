package com.fenvivo.core.module.orders;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.dialogTexts;
import static com.fenvivo.core.CoreSteps.clickRow;
import static com.fenvivo.core.CoreSteps.openTab;
import static com.fenvivo.core.CoreSteps.serverSession;
import static com.fenvivo.core.CoreSteps.started;
import static com.fenvivo.core.CoreSteps.text;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.CoreSteps;
import com.fenvivo.core.module.likes.view.CoreLikeMediaAllPhotoActivity;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.instlikebase.activity.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import localserver.CoreBackend;
import localserver.CoreInstagram;
import localserver.CoreOrders;

/** Coin orders from the Followers and Likes tabs of the home, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CoreOrdersTest {

    @Before
    public void setUp() {
        CoreSessionStore.getInstance().clearAll();
        EventBus.getDefault().removeAllStickyEvents();
        CoreOrders.ORDERS.clear();
    }

    @After
    public void tearDown() {
        closeHome();
    }

    @Test
    public void aCoinOrderForFollowersLowersTheBalanceShownAndTheServerHoldsIt() throws Exception {
        CoreMainActivity home = openHome("sam.cooks", 1000);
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
        CoreMainActivity home = openHome("sam.cooks", 1);
        openTab(home, R.id.ll_core_main_bottom_menu_follower);
        clickRow(home.findViewById(R.id.rv_core_follow_buy_by_coin), 0);
        waitFor(() -> dialogTexts().contains(home.getString(R.string.instafollow_msg_balance_not_enougth)));
        assertTrue(CoreOrders.ORDERS.isEmpty());
        assertEquals(1, CoreBackend.sessionOf("2003").balance);
    }

    @Test
    public void aLikeOrderGoesToThePostShownAndThenToThePostPickedFromAllPhotos() throws Exception {
        CoreMainActivity home = openHome("lena.travels", 1000);
        openTab(home, R.id.ll_core_main_bottom_menu_like);
        // the refresh the picker asks for: the account's profile and posts from the server
        EventBusHelper.post("CORE_NEED_REFRESH_USER_NAME_LOGINED_MEDIA", null);
        RecyclerView posts = home.findViewById(R.id.vp_core_like_top_media);
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 3);
        clickRow(home.findViewById(R.id.rv_core_like_buy_by_coin), 0);
        waitFor(() -> CoreOrders.ORDERS.size() == 1);
        JSONObject order = CoreOrders.ORDERS.get(0);
        // the post shown first in the pager is the one ordered for
        CoreInsUserMediaInfoByUserNameNodeBean shown = (CoreInsUserMediaInfoByUserNameNodeBean) ((CoreProductAdapter) posts.getAdapter()).getItem(0);
        assertEquals(shown.getId(), order.getString("mediaId"));
        assertEquals("2001", shown.getUserId());
        // the newest post comes first, as the server lists them
        assertEquals(String.valueOf(CoreInstagram.account("lena.travels").posts.get(0).pk), shown.getId());
        assertEquals(40, order.getString("gsid").length());
        String balance = String.valueOf(CoreBackend.sessionOf("2001").balance);
        waitFor(() -> balance.equals(text(home, R.id.tv_core_toolbar_coins_count)));

        // a post picked from all photos: the pager scrolls to it and the next order goes to it
        home.findViewById(R.id.ll_core_toolbar_all_photo_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CoreLikeMediaAllPhotoActivity> picker =
                Robolectric.buildActivity(CoreLikeMediaAllPhotoActivity.class, started(home, CoreLikeMediaAllPhotoActivity.class));
        clickRow(picker.setup().get().findViewById(R.id.rv_core_like_all_photo), 2);
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();
        Object picked = ((CoreProductAdapter) posts.getAdapter()).getItem(2);
        for (int i = 0; i < 20; i++) {
            posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            posts.layout(0, 0, 1080, 1080);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        clickRow(home.findViewById(R.id.rv_core_like_buy_by_coin), 0);
        waitFor(() -> CoreOrders.ORDERS.size() == 2);
        assertEquals(((CoreInsUserMediaInfoByUserNameNodeBean) picked).getId(), CoreOrders.ORDERS.get(1).getString("mediaId"));
    }

    /** The home from the Like entry with the account added from the drawer, the server's balance for it set first. */
    private static CoreMainActivity openHome(String username, long balance) {
        CoreMainActivity home = CoreSteps.openHome();
        serverSession(username).balance = balance;
        addAccount(home, username);
        waitFor(() -> String.valueOf(balance).equals(text(home, R.id.tv_core_toolbar_coins_count)));
        return home;
    }
}
