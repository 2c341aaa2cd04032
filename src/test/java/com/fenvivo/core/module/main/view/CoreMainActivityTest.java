package com.fenvivo.core.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreBuyItemBean_Table;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.store.view.CoreStoreFragment;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.InslikebaseGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.CoreInstagram;
import localserver.LocalServer;

/**
 * The core part from the Like entry: the home with its tabs and adding an account by user name
 * against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreMainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // the keys the host application gives at start-up (BaseApplication.initCoreConfig)
        for (Field key : ServiceKeys.class.getFields()) {
            if (key.getType() == String.class && key.get(null) == null) {
                key.set(null, "test-" + key.getName());
            }
        }
        UserSession.setAppContext(app);
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(InslikebaseGeneratedDatabaseHolder.class).build());
        // the session store is a process-wide singleton: start every test signed out
        CoreSessionStore.getInstance().clearAll();
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void theLikeEntryOpensTheHomeWithItsFiveTabs() {
        CoreMainActivity home = openHome();
        int[] tabs = {R.id.tv_core_main_bottom_menu_follower, R.id.tv_core_main_bottom_menu_like, R.id.tv_core_main_bottom_menu_vip,
                R.id.tv_core_main_bottom_menu_coin, R.id.tv_core_main_bottom_menu_store};
        String[] names = {"Followers", "Likes", "VIP", "Coins", "Store"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(names[i], text(home, tabs[i]));
        }
    }

    @Test
    public void anAccountAddedByUserNameShowsItsNameAndCountsAndKeepsItsSession() {
        CoreMainActivity home = openHome();
        PopupWindow confirm = enterUserName(home, "lena.travels");
        waitFor(() -> confirm.isShowing() && "lena.travels".equals(text(confirm, R.id.tv_core_login_pop_user_human)));
        CoreInstagram.Account lena = CoreInstagram.account("lena.travels");
        assertEquals(String.valueOf(lena.posts.size()), text(confirm, R.id.tv_core_login_pop_user_human_post));
        assertEquals(String.valueOf(lena.followers.size()), text(confirm, R.id.tv_core_login_pop_user_human_followers));
        confirm.getContentView().findViewById(R.id.btn_core_login_pop_user_human_yes).performClick();
        waitFor(() -> "100".equals(text(home, R.id.tv_core_toolbar_coins_count)));
        assertEquals("lena.travels", text(home, R.id.tv_core_main_title));
        CoreSessionBean session = CoreDbManager.getInstance().getSession("2001");
        assertEquals(100, session.getBalance());
        assertEquals("2001", UserSession.getUserId());
    }

    @Test
    public void anUnknownUserNameShowsTheError() {
        CoreMainActivity home = openHome();
        PopupWindow input = enterUserName(home, "nobody.here");
        waitFor(() -> input.getContentView().findViewById(R.id.tv_input_name_popup_error_name).getVisibility() == View.VISIBLE);
        assertNull(CoreDbManager.getInstance().getFakeUser("nobody.here"));
    }

    @Test
    public void switchingFromTheDrawerAndLoggingOutChangeTheStoredAccount() {
        CoreMainActivity home = openHome();
        addAccount(home, "lena.travels");
        addAccount(home, "mark.private");
        assertEquals("2002", UserSession.getUserId());
        String lenaSession = CoreDbManager.getInstance().getSession("2001").getSession();
        RecyclerView accounts = home.findViewById(R.id.rv_core_drawer_header_add_count);
        for (int i = 0; i < accounts.getAdapter().getItemCount(); i++) {
            View entry = entry(accounts, i);
            ArrayList<View> found = new ArrayList<>();
            entry.findViewsWithText(found, "lena.travels", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                entry.performClick();
            }
        }
        waitFor(() -> "lena.travels".equals(text(home, R.id.tv_core_main_title)));
        assertEquals("2001", UserSession.getUserId());
        assertEquals(lenaSession, UserSession.getUserName());
        // the logout entry removes the current account and switches to the one left
        home.onNavigationItemSelected(new RoboMenuItem(R.id.core_navigation_item_logout));
        waitFor(() -> "2002".equals(UserSession.getUserId()));
        assertNull(CoreDbManager.getInstance().getSession("2001"));
        home.onNavigationItemSelected(new RoboMenuItem(R.id.core_navigation_item_logout));
        waitFor(() -> !UserSession.isLoggedIn());
        assertEquals(0, SQLite.select().from(CoreFakeUserInfoBean.class).queryList().size());
    }

    @Test
    public void theServersCatalogueReplacesTheDefaults() {
        CoreMainActivity home = openHome();
        addAccount(home, "lena.travels");
        // the server sells one like pack of 50 where the defaults hold six
        waitFor(() -> SQLite.select().from(CoreBuyItemBean.class)
                .where(CoreBuyItemBean_Table.itemType.eq(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())).queryList().size() == 1);
        List<CoreBuyItemBean> likes = SQLite.select().from(CoreBuyItemBean.class)
                .where(CoreBuyItemBean_Table.itemType.eq(CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())).queryList();
        assertEquals(50, likes.get(0).getItemCount());
    }

    @Test
    public void theServersCoinsPromotionPopsUpWithItsCountDownAndOpensTheStore() {
        CoreMainActivity home = openHome();
        addAccount(home, "lena.travels");
        // of the server's promotions only the "double coins" one (type COINS) is offered as a popup
        waitFor(() -> shadowOf(app).getLatestPopupWindow().isShowing()
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.iv_core_main_promotion_popup_icon) != null);
        PopupWindow promotion = shadowOf(app).getLatestPopupWindow();
        // the two minutes count down a second at a time
        String before = countDown(promotion);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(before, before.startsWith("01:5"));
        assertEquals(Integer.parseInt(before.substring(3)) - 1, Integer.parseInt(countDown(promotion).substring(3)));
        promotion.getContentView().findViewById(R.id.iv_core_main_promotion_popup_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!promotion.isShowing());
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CoreStoreFragment && f.isVisible()));
    }

    private static String countDown(PopupWindow promotion) {
        return text(promotion, R.id.tv_core_main_promotion_time_three) + text(promotion, R.id.tv_core_main_promotion_time_four)
                + ":" + text(promotion, R.id.tv_core_main_promotion_time_five) + text(promotion, R.id.tv_core_main_promotion_time_six);
    }

    private void addAccount(CoreMainActivity home, String name) {
        PopupWindow confirm = enterUserName(home, name);
        waitFor(() -> confirm.isShowing() && name.equals(text(confirm, R.id.tv_core_login_pop_user_human)));
        confirm.getContentView().findViewById(R.id.btn_core_login_pop_user_human_yes).performClick();
        waitFor(() -> name.equals(text(home, R.id.tv_core_main_title)));
    }

    private CoreMainActivity openHome() {
        CoreNavigator.showSplash(app);
        CoreMainActivity home = Robolectric.buildActivity(CoreMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The drawer's add-account entry, the user name typed and Next pressed; returns the confirmation popup. */
    private PopupWindow enterUserName(CoreMainActivity home, String name) {
        RecyclerView accounts = home.findViewById(R.id.rv_core_drawer_header_add_count);
        int entries = SQLite.select().from(CoreFakeUserInfoBean.class).queryList().size() + 1;
        waitFor(() -> entry(accounts, entries - 1) != null);
        entry(accounts, entries - 1).performClick();
        PopupWindow input = shadowOf(app).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_input_name_popup_name)).setText(name);
        input.getContentView().findViewById(R.id.btn_input_name_popup_next).performClick();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != input || input.getContentView()
                .findViewById(R.id.tv_input_name_popup_error_name).getVisibility() == View.VISIBLE);
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The drawer list's entry at that position, scrolled to as the list shows one account at a time; null while not there. */
    private static View entry(RecyclerView list, int position) {
        if (list.getAdapter().getItemCount() <= position) {
            return null;
        }
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(CoreMainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // a frame's time, so that views changed meanwhile are laid out again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
