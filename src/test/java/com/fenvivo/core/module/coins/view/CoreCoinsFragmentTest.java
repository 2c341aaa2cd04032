package com.fenvivo.core.module.coins.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import localserver.CoreBackend;
import localserver.CoreCoins;
import localserver.CoreInstagram;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class CoreCoinsFragmentTest {

    private Activity main;
    private TextView action;
    private TextView balance;
    private CoreBackend.Session session;

    /**
     * Opens the tab for an account added by its user name (a back end session, no Instagram
     * sign-in yet); the first tap on Follow/Like signs it in with its password (the sign-in
     * stand-in), after which the tap acts.
     */
    private void openTabAs(String username) throws Exception {
        String server = LocalServer.start();
        CoreInstagram.Account me = CoreInstagram.account(username);
        // the account follows no order's owner yet, so only the tab's own follows can make it a follower
        for (CoreCoins.Order order : CoreCoins.ORDERS) {
            order.owner.followers.remove(me.id);
        }
        String body = JSON.toJSONString(new JSONObject().fluentPut("insUserId", me.id).fluentPut("userName", username));
        new OkHttpClient().newCall(new Request.Builder().url(server + "/api/sessions")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
        session = CoreBackend.sessionOf(me.id);
        CoreFakeUserInfoBean user = new CoreFakeUserInfoBean();
        user.setUserId(me.id);
        user.setUserName(username);
        user.save();
        CoreSessionStore.getInstance().setLoginSession(session.session);
        CoreSessionStore.getInstance().setCurrentLoginUser(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue(), me.id);

        // the Like entry's call: the core's home opens on the Coins tab (AppApplication's default tab)
        Application app = RuntimeEnvironment.getApplication();
        CoreNavigator.showSplash(app);
        main = Robolectric.buildActivity(CoreMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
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

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
