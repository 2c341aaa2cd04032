package com.fenvivo.core.module.main.view;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.drawerEntry;
import static com.fenvivo.core.CoreSteps.enterUserName;
import static com.fenvivo.core.CoreSteps.latestPopup;
import static com.fenvivo.core.CoreSteps.openHome;
import static com.fenvivo.core.CoreSteps.openUserNameInput;
import static com.fenvivo.core.CoreSteps.text;
import static com.fenvivo.core.CoreSteps.typeUserName;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreBuyItemBean_Table;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.module.store.view.CoreStoreFragment;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.CoreInstagram;

/**
 * The core part from the Like entry: the home with its tabs and adding an account by user name
 * against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreMainActivityTest {

    @Before
    public void setUp() {
        // the session store is a process-wide singleton: start every test signed out
        CoreSessionStore.getInstance().clearAll();
    }

    @After
    public void tearDown() {
        closeHome();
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
        PopupWindow input = openUserNameInput(home);
        View error = input.getContentView().findViewById(R.id.tv_input_name_popup_error_name);
        assertNotEquals(View.VISIBLE, error.getVisibility());
        typeUserName(input, "nobody.here");
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.core_input_name_error), text(input, R.id.tv_input_name_popup_error_name));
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
            View entry = drawerEntry(accounts, i);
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
        waitFor(() -> latestPopup().isShowing() && latestPopup().getContentView().findViewById(R.id.iv_core_main_promotion_popup_icon) != null);
        PopupWindow promotion = latestPopup();
        // the two minutes count down a second at a time
        String before = countDown(promotion);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(before, before.startsWith("01:5"));
        assertEquals(Integer.parseInt(before.substring(3)) - 1, Integer.parseInt(countDown(promotion).substring(3)));
        promotion.getContentView().findViewById(R.id.iv_core_main_promotion_popup_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(promotion.isShowing());
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CoreStoreFragment && f.isVisible()));
    }

    private static String countDown(PopupWindow promotion) {
        return text(promotion, R.id.tv_core_main_promotion_time_three) + text(promotion, R.id.tv_core_main_promotion_time_four)
                + ":" + text(promotion, R.id.tv_core_main_promotion_time_five) + text(promotion, R.id.tv_core_main_promotion_time_six);
    }
}
