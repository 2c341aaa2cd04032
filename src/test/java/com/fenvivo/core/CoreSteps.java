package com.fenvivo.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.instlikebase.activity.R;
import com.mivilin.android.MainActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.CoreBackend;
import localserver.CoreInstagram;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The steps the core tests share: the home from the Like entry, accounts added from the drawer, waiting for the server. */
public final class CoreSteps {

    /** The screens openHome built, for closeHome. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private CoreSteps() {
    }

    /** Starts the server and MainActivity, taps the Like entry once it shows and returns the CoreMainActivity it starts. */
    public static CoreMainActivity openHome() {
        try {
            LocalServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        OPENED.clear();
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        OPENED.add(start);
        MainActivity main = start.get();
        View like = main.findViewById(com.mivilin.android.R.id.ll_main_like_menu);
        waitFor(() -> like.getVisibility() == View.VISIBLE);
        like.performClick();
        ActivityController<CoreMainActivity> home = Robolectric.buildActivity(CoreMainActivity.class, started(main, CoreMainActivity.class)).setup();
        OPENED.add(home);
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** Closes the screens openHome opened (a test's @After), so that none stays subscribed to EventBus for the next test. */
    public static void closeHome() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Taps the home's bottom entry (its text, icon or container) and lets the tab settle. */
    public static void openTab(CoreMainActivity home, int bottomEntryId) {
        View entry = home.findViewById(bottomEntryId);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's add-account entry, the user name typed and Next pressed; returns the confirmation popup. */
    public static PopupWindow enterUserName(CoreMainActivity home, String name) {
        return typeUserName(openUserNameInput(home), name);
    }

    /** Taps the drawer's add-account entry; returns the user-name popup it opens. */
    public static PopupWindow openUserNameInput(CoreMainActivity home) {
        RecyclerView accounts = home.findViewById(R.id.rv_core_drawer_header_add_count);
        int entries = SQLite.select().from(CoreFakeUserInfoBean.class).queryList().size() + 1;
        waitFor(() -> drawerEntry(accounts, entries - 1) != null);
        drawerEntry(accounts, entries - 1).performClick();
        return latestPopup();
    }

    /** Types the user name into the popup and presses Next; returns the popup then shown (the same one on an error). */
    public static PopupWindow typeUserName(PopupWindow input, String name) {
        ((EditText) input.getContentView().findViewById(R.id.et_input_name_popup_name)).setText(name);
        input.getContentView().findViewById(R.id.btn_input_name_popup_next).performClick();
        waitFor(() -> latestPopup() != input || input.getContentView()
                .findViewById(R.id.tv_input_name_popup_error_name).getVisibility() == View.VISIBLE);
        return latestPopup();
    }

    /** The popup window the app opened last. */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Adds the account by user name from the drawer, confirms it and waits until the home shows it. */
    public static void addAccount(CoreMainActivity home, String name) {
        PopupWindow confirm = enterUserName(home, name);
        waitFor(() -> confirm.isShowing() && name.equals(text(confirm, R.id.tv_core_login_pop_user_human)));
        confirm.getContentView().findViewById(R.id.btn_core_login_pop_user_human_yes).performClick();
        waitFor(() -> name.equals(text(home, R.id.tv_core_main_title)));
    }

    /** The server's session for the account, made as the back end makes it on first use (before the app adds the account). */
    public static CoreBackend.Session serverSession(String name) {
        String body = new JSONObject().fluentPut("insUserId", CoreInstagram.account(name).id).fluentPut("userName", name).toJSONString();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(LocalServer.start() + "/api/sessions")
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return CoreBackend.sessionOf(CoreInstagram.account(name).id);
    }

    /** The last activity of that class the activity started (earlier ones are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent found = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        assertNotNull("no " + type.getSimpleName() + " started", found);
        return found;
    }

    /** Lays the list out and taps its row at that adapter position, once the row is there. */
    public static void clickRow(RecyclerView list, int row) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a large screen, so that its rows are bound. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Sets the two Privonor merchant values a payment needs (the start leaves them null). */
    public static void setMerchantKeys() {
        ServiceKeys.clientId = "1000";
        ServiceKeys.clientSecret = "test-client-secret";
    }

    /** The drawer list's entry at that position, scrolled to as the list shows one account at a time; null while not there. */
    public static View drawerEntry(RecyclerView list, int position) {
        if (list.getAdapter().getItemCount() <= position) {
            return null;
        }
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the activity's text view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the popup's text view. */
    public static String text(PopupWindow popup, int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /** The texts of the view and the text views under it, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of every dialog shown so far in the test (the home shows the tabs' messages in dialogs). */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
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
