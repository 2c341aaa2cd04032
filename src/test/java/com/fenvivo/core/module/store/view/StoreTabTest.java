package com.fenvivo.core.module.store.view;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.dialogTexts;
import static com.fenvivo.core.CoreSteps.openHome;
import static com.fenvivo.core.CoreSteps.openTab;
import static com.fenvivo.core.CoreSteps.setMerchantKeys;
import static com.fenvivo.core.CoreSteps.started;
import static com.fenvivo.core.CoreSteps.text;
import static com.fenvivo.core.CoreSteps.texts;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.instlikebase.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localserver.CoreBackend;
import localserver.CoreInstagram;

/**
 * The Store tab of the home from the Like entry, against the replacement server: check-in, rating,
 * invite codes and paying for a coin pack.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    @Before
    public void setUp() {
        CoreSessionStore.getInstance().clearAll();
    }

    @After
    public void tearDown() {
        closeHome();
    }

    @Test
    public void aCheckInRaisesTheBalanceAndASecondOneTheSameDayIsAlreadyDone() {
        CoreMainActivity home = openFreeCoins("sam.cooks");
        CoreBackend.Session session = CoreBackend.sessionOf("2003");
        long before = session.balance;
        tap(home, R.id.ll_core_store_check_in);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View button = popup.findViewById(R.id.btn_core_popup_check_in_action);
        assertTrue(button.isEnabled());
        button.performClick();
        button.performClick();
        waitFor(() -> dialogTexts().contains(home.getString(R.string.already_checkin_today)) && !button.isEnabled());
        assertEquals(before + 10, session.balance);
        waitFor(() -> String.valueOf(before + 10).equals(text(home, R.id.tv_core_toolbar_coins_count)));
        assertEquals(String.format(home.getString(R.string.core_check_title), 6, 100),
                ((TextView) popup.findViewById(R.id.tv_core_check_in_title)).getText().toString());
    }

    @Test
    public void onlyTheSelectedPageTabIsBold() {
        CoreMainActivity home = openFreeCoins("sam.cooks");
        tap(home, R.id.tv_core_store_table_store);
        assertEquals(Typeface.BOLD, ((TextView) home.findViewById(R.id.tv_core_store_table_store)).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) home.findViewById(R.id.tv_core_store_table_free_coins)).getTypeface().getStyle());
    }

    @Test
    public void ratingTheAppPaysOnce() {
        CoreMainActivity home = openFreeCoins("nora.draws");
        CoreBackend.Session session = CoreBackend.sessionOf("2004");
        long before = session.balance;
        for (int i = 0; i < 2; i++) {
            tap(home, R.id.ll_core_store_appraise);
            shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        }
        waitFor(() -> dialogTexts().contains(home.getString(R.string.core_has_appraise_tip)));
        assertEquals(before + 50, session.balance);
        waitFor(() -> String.valueOf(before + 50).equals(text(home, R.id.tv_core_toolbar_coins_count)));
    }

    @Test
    public void anAccountsInviteCodeIsShownAndAnotherAccountIsPaidForItOnce() {
        CoreMainActivity home = openFreeCoins("mark.private");
        tap(home, R.id.ll_core_store_invite_friend);
        Activity invite = Robolectric.buildActivity(CoreStoreInviteFriendsActivity.class,
                started(home, CoreStoreInviteFriendsActivity.class)).setup().get();
        // "... Your invite code: <code>"
        waitFor(() -> text(invite, R.id.tv_core_invite_message).matches(".*: \\w+"));
        String message = text(invite, R.id.tv_core_invite_message);
        String code = message.substring(message.lastIndexOf(' ') + 1);

        addAccount(home, "lena.travels");
        CoreBackend.Session lena = CoreBackend.sessionOf(CoreInstagram.account("lena.travels").id);
        long before = lena.balance;
        enterInviteCode(home, code);
        waitFor(() -> dialogTexts().contains(home.getString(R.string.consum_code_success)));
        enterInviteCode(home, code);
        waitFor(() -> dialogTexts().contains(home.getString(R.string.consum_code_error)));
        assertEquals(before + 30, lena.balance);
    }

    @Test
    public void aCoinPackEndsUnpaidAndWithTheBillingStandInPaidTheOrderCheckCreditsIt() throws Exception {
        setMerchantKeys();
        CoreMainActivity home = openHome();
        addAccount(home, "lena.travels");
        openTab(home, R.id.tv_core_main_bottom_menu_store);
        CoreBackend.Session session = CoreBackend.sessionOf("2001");
        long before = session.balance;
        String result = payForFirstPack(home);
        assertTrue(result, result.contains(home.getString(R.string.iap_purchase_failed)));
        assertEquals(before, session.balance);

        Field paid = Class.forName("localserver.CoreStore").getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            result = payForFirstPack(home);
            assertTrue(result, result.contains("Coins"));
            assertTrue(session.balance > before);
        } finally {
            paid.set(null, false);
        }
    }

    /** Taps the first coin pack of the Store page, pays on the payment screen, comes back from the checkout; the result shown. */
    private static String payForFirstPack(CoreMainActivity home) {
        RecyclerView packs = home.findViewById(R.id.rv_core_store_store);
        waitFor(() -> packs.getChildCount() > 0);
        packs.getChildAt(0).performClick();
        CoreStorePaymentActivity payment = Robolectric.buildActivity(CoreStorePaymentActivity.class,
                started(home, CoreStorePaymentActivity.class)).setup().get();
        String pack = text(payment, R.id.tv_core_store_payment_description);
        shadowOf(Looper.getMainLooper()).idle();
        int toasts = ShadowToast.shownToastCount();
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        payment.findViewById(R.id.btn_core_store_payment_pay_action).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        payment.onActivityResult(9875, Activity.RESULT_OK, null);
        // the result dialog: a new one with text (loading dialogs come and go around it)
        List<String> result = new ArrayList<>();
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!shown.contains(dialog) && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).toString().matches(".*\\w.*")) {
                    result.addAll(texts(dialog.getWindow().getDecorView()));
                }
            }
            return !result.isEmpty();
        });
        assertTrue(pack.endsWith("Coins"));
        return result.toString();
    }

    /** The home from the Like entry with the account added, on the Store tab's free coins page. */
    private static CoreMainActivity openFreeCoins(String username) {
        CoreMainActivity home = openHome();
        addAccount(home, username);
        openTab(home, R.id.tv_core_main_bottom_menu_store);
        tap(home, R.id.tv_core_store_table_free_coins);
        waitFor(() -> !text(home, R.id.tv_core_store_appraise_tip).isEmpty());
        return home;
    }

    private static void enterInviteCode(CoreMainActivity home, String code) {
        tap(home, R.id.ll_core_store_invite_code_by_friend);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
