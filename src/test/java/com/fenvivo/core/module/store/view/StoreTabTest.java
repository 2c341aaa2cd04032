package com.fenvivo.core.module.store.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.StatsReporter;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.google.gson.Gson;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.InslikebaseGeneratedDatabaseHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * The Store tab, hosted in a plain activity (CoreMainActivity is not in the build yet), against the
 * replacement server: check-in, rating, invite code and paying for a coin pack.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    /** Stands in for CoreMainActivity: hosts the tab and records the events the fragments raise. */
    public static class Host extends FragmentActivity implements StatsReporter {
        final List<String> messages = new ArrayList<>();
        int balanceUpdates;

        @Override
        protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.main_fragment_content);
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_content, new CoreStoreFragment()).commitNow();
        }

        @Override
        public void trackEvent(String event, Object tag) {
            if (event.equals("COINS_UPDATE_BALANCE")) {
                balanceUpdates++;
            } else if (tag instanceof CoreNativeTypeAndNumberBean) {
                messages.add(((CoreNativeTypeAndNumberBean) tag).getMessage());
            }
        }

        @Override
        public void trackEventWithValue(String event, Object tag, Object value) {
        }
    }

    private String server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        // the settings the Application gives (AppApplication's placeholders), and a Privonor project id
        ServiceKeys.sessionKey = ServiceKeys.sessionSecret = "YOUR_API_KEY_2";
        ServiceKeys.partnerId = "YOUR_APP_ID";
        ServiceKeys.accessKey = "YOUR_API_KEY_1";
        ServiceKeys.clientId = "1000";
        UserSession.setAppContext(RuntimeEnvironment.getApplication());
        FlowManager.init(FlowConfig.builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(InslikebaseGeneratedDatabaseHolder.class).build());
    }

    @Test
    public void aCheckInRaisesTheBalanceAndASecondOneTheSameDayIsAlreadyDone() {
        String session = signIn("2003", "sam.cooks");
        long before = balance(session);
        Host host = openFreeCoins();
        tap(host, R.id.ll_core_store_check_in);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View button = popup.findViewById(R.id.btn_core_popup_check_in_action);
        assertTrue(button.isEnabled());
        button.performClick();
        button.performClick();
        waitFor(() -> host.messages.contains(host.getString(R.string.already_checkin_today)) && !button.isEnabled());
        assertEquals(before + 10, balance(session));
        assertEquals(1, host.balanceUpdates);
        assertEquals(String.format(host.getString(R.string.core_check_title), 6, 100),
                ((TextView) popup.findViewById(R.id.tv_core_check_in_title)).getText().toString());
    }

    @Test
    public void ratingTheAppPaysOnce() {
        String session = signIn("2004", "nora.draws");
        long before = balance(session);
        Host host = openFreeCoins();
        for (int i = 0; i < 2; i++) {
            tap(host, R.id.ll_core_store_appraise);
            shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        }
        waitFor(() -> host.messages.contains(host.getString(R.string.core_has_appraise_tip)));
        assertEquals(before + 50, balance(session));
        assertEquals(1, host.balanceUpdates);
    }

    @Test
    public void anInviteCodeOfAnotherAccountIsAcceptedOnce() throws Exception {
        String friend = signIn("2002", "mark.private");
        String code = new Gson().fromJson(http("GET", "/api/sessions/user/inviteCode?session=" + friend, null), Code.class).inviteCode;
        String session = signIn("2001", "lena.travels");
        long before = balance(session);
        Host host = openFreeCoins();
        enterInviteCode(host, code);
        waitFor(() -> host.messages.contains(host.getString(R.string.consum_code_success)));
        enterInviteCode(host, code);
        waitFor(() -> host.messages.contains(host.getString(R.string.consum_code_error)));
        assertEquals(before + 30, balance(session));
    }

    @Test
    public void inviteFriendsShowsTheAccountsOwnInviteCode() {
        String session = signIn("2004", "nora.draws");
        Host host = openFreeCoins();
        tap(host, R.id.ll_core_store_invite_friend);
        Activity invite = Robolectric.buildActivity(CoreStoreInviteFriendsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String code = new Gson().fromJson(http("GET", "/api/sessions/user/inviteCode?session=" + session, null), Code.class).inviteCode;
        TextView message = invite.findViewById(R.id.tv_core_invite_message);
        waitFor(() -> message.getText().toString().contains(code));
    }

    @Test
    public void payingForACoinPackEndsUnpaidWithNoCoins() throws Exception {
        String session = signIn("2001", "lena.travels");
        long before = balance(session);
        CoreStorePaymentActivity payment = payForFirstPack();
        assertTrue(dialogText(), dialogText().contains(payment.getString(R.string.iap_purchase_failed)));
        assertEquals(before, balance(session));
    }

    @Test
    public void withTheBillingStandInPaidTheOrderCheckCreditsThePack() throws Exception {
        String session = signIn("2003", "sam.cooks");
        long before = balance(session);
        java.lang.reflect.Field paid = Class.forName("localserver.CoreStore").getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            CoreStorePaymentActivity payment = payForFirstPack();
            assertTrue(dialogText().contains("Coins"));
            assertTrue(balance(session) > before);
        } finally {
            paid.set(null, false);
        }
    }

    /** Taps the first coin pack of the Store page, pays on the payment screen and comes back from the checkout. */
    private CoreStorePaymentActivity payForFirstPack() {
        Host host = Robolectric.setupActivity(Host.class);
        RecyclerView packs = host.findViewById(R.id.rv_core_store_store);
        waitFor(() -> packs.getChildCount() > 0);
        packs.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        CoreStorePaymentActivity payment = Robolectric.buildActivity(CoreStorePaymentActivity.class, intent).setup().get();
        View pay = payment.findViewById(R.id.btn_core_store_payment_pay_action);
        String pack = ((TextView) payment.findViewById(R.id.tv_core_store_payment_description)).getText().toString();
        shadowOf(Looper.getMainLooper()).idle();
        pay.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        payment.onActivityResult(9875, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogText().matches(".*\\w.*"));
        assertTrue(pack.endsWith("Coins"));
        return payment;
    }

    private Host openFreeCoins() {
        Host host = Robolectric.setupActivity(Host.class);
        tap(host, R.id.tv_core_store_table_free_coins);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !((TextView) host.findViewById(R.id.tv_core_store_appraise_tip)).getText().toString().isEmpty());
        return host;
    }

    private void enterInviteCode(Host host, String code) {
        tap(host, R.id.ll_core_store_invite_code_by_friend);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Signs the account in as the add-account path leaves it: its server session stored and applied. */
    private String signIn(String id, String username) {
        String json = http("POST", "/api/sessions", "{\"insUserId\":\"" + id + "\",\"userName\":\"" + username + "\"}");
        CoreSessionBean session = new Gson().fromJson(json, CoreSessionBean.class);
        CoreDbManager.getInstance().saveSession(session);
        CoreSessionStore.getInstance().setCurrentLoginUser(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue(), id);
        return session.getSession();
    }

    private long balance(String session) {
        return new Gson().fromJson(http("GET", "/api/sessions?session=" + session, null), CoreSessionBean.class).getBalance();
    }

    private String http(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static class Code {
        String inviteCode;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
