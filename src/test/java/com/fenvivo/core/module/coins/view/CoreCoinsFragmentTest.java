package com.fenvivo.core.module.coins.view;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.openHome;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.CoreBackend;
import localserver.CoreCoins;
import localserver.CoreInstagram;

@RunWith(RobolectricTestRunner.class)
public class CoreCoinsFragmentTest {

    private CoreMainActivity main;
    private TextView action;
    private TextView balance;
    private CoreBackend.Session session;

    @Before
    public void setUp() {
        CoreSessionStore.getInstance().clearAll();
    }

    @After
    public void tearDown() {
        closeHome();
    }

    /**
     * The home from the Like entry (it opens on the Coins tab, AppApplication's default tab) with the
     * account added by its user name (a back end session, no Instagram sign-in yet); the first tap on
     * Follow/Like signs it in with its password (the sign-in stand-in), after which the tap acts.
     */
    private void openTabAs(String username) {
        CoreInstagram.Account me = CoreInstagram.account(username);
        // the account follows no order's owner yet, so only the tab's own follows can make it a follower
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            order.owner.followers.remove(me.id);
        }
        main = openHome();
        addAccount(main, username);
        session = CoreBackend.sessionOf(me.id);
        action = main.findViewById(R.id.tv_core_coins_action_follow_or_like);
        balance = main.findViewById(R.id.tv_core_toolbar_coins_count);
    }

    private void tapAction() throws Exception {
        boolean signedIn = UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue();
        main.findViewById(R.id.ll_core_coins_action_follow_or_like).performClick();
        if (!signedIn) {
            waitFor(() -> UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue());
            assertFalse(CoreDbManager.getInstance().getLoginToken(UserSession.getUserId()).isEmpty());
            main.findViewById(R.id.ll_core_coins_action_follow_or_like).performClick();
        }
    }

    private int shownReward(String kind) throws Exception {
        waitFor(() -> action.getText().toString().startsWith(kind + "+"));
        return Integer.parseInt(action.getText().toString().substring(kind.length() + 1));
    }

    @Test
    public void followingAnOrderFollowsItsOwnerOnInstagramAndEarnsWhatTheServerCredits() throws Exception {
        openTabAs("lena.travels");
        int reward = shownReward("Follow");
        long before = session.balance;

        tapAction();
        waitFor(() -> balance.getText().toString().equals(String.valueOf(before + reward)));
        settle();
        assertEquals(before + reward, session.balance);
        assertEquals(String.valueOf(session.balance), balance.getText().toString());
        int followed = 0;
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            if (order.done.contains("2001")) {
                assertTrue(order.owner.followers.contains("2001"));
                followed++;
            }
        }
        assertEquals(reward, followed * 2);
    }

    @Test
    public void likingAnOrderLikesItsPostOnInstagramAndEarnsWhatTheServerCredits() throws Exception {
        openTabAs("sam.cooks");
        main.findViewById(R.id.iv_core_coins_like).performClick();
        int reward = shownReward("Like");
        long before = session.balance;

        tapAction();
        waitFor(() -> balance.getText().toString().equals(String.valueOf(before + reward)));
        settle();
        assertEquals(before + reward, session.balance);
        assertEquals(String.valueOf(session.balance), balance.getText().toString());
        int liked = 0;
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            if (order.done.contains("2003")) {
                assertTrue(order.post.likedBy.contains("2003"));
                liked++;
            }
        }
        assertEquals(reward, liked);
    }

    @Test
    public void skipTellsTheServerAndShowsTheNextOrder() throws Exception {
        openTabAs("nora.draws");
        shownReward("Follow");
        main.findViewById(R.id.iv_core_coins_skip_this_one).performClick();
        waitFor(() -> skippedBy("2004") != null);
        CoreCoins.Order skipped = skippedBy("2004");
        settle();
        assertTrue(action.getText().toString().startsWith("Follow+"));

        // what is on screen now is another order: acting on it credits that one
        tapAction();
        waitFor(() -> doneBy("2004") != null);
        assertNotEquals(skipped, doneBy("2004"));
        assertFalse(skipped.done.contains("2004"));
    }

    private static CoreCoins.Order doneBy(String id) {
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            if (order.done.contains(id)) {
                return order;
            }
        }
        return null;
    }

    private static CoreCoins.Order skippedBy(String id) {
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            if (order.skipped.contains(id)) {
                return order;
            }
        }
        return null;
    }

    /** Lets the calls in flight finish. */
    private static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
