package obtetro.com.promotionlibrary;

import static com.fenvivo.core.CoreSteps.text;
import static com.fenvivo.core.CoreSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import obtetro.com.promotionlibrary.activity.ProductDetailActivity;
import obtetro.com.promotionlibrary.activity.ProductTypeActivity;
import obtetro.com.promotionlibrary.activity.PromotionLibraryActivity;
import obtetro.com.promotionlibrary.util.PromotionPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromotionLibraryTest {

    @Before
    public void startWithoutCache() throws Exception {
        LocalServer.start();
        PromotionPreferences.getInstance(RuntimeEnvironment.getApplication()).setLastContent(null);
    }

    @After
    public void restartServer() throws Exception {
        LocalServer.start();
    }

    @Test
    public void storeFrontListsFeaturedCategoryAndCardApps() {
        PromotionLibraryActivity store = openStore();
        RecyclerView top = store.findViewById(R.id.recyclerView_top);
        assertEquals(3, top.getAdapter().getItemCount());
        assertTrue(texts(store.getWindow().getDecorView()).containsAll(Arrays.asList("Games", "Block Drop", "4.5",
                "Mini Golf", "Tools", "Bright Light", "Doc Scanner", "Photo & Video", "Puzzle")));
    }

    @Test
    public void detailShowsTheAppInstallGoesToTheStoreAndAnInstalledAppOpens() {
        PromotionLibraryActivity store = openStore();
        RecyclerView main = store.findViewById(R.id.recyclerView_main);
        tap(((RecyclerView) main.getChildAt(0).findViewById(R.id.promotionlib_category_app_list)).getChildAt(0));
        Activity detail = open(ProductDetailActivity.class, shadowOf(store).getNextStartedActivity());
        assertEquals("Block Drop", text(detail, R.id.app_detial_item_detail_title_tv));
        assertEquals("4.5", text(detail, R.id.app_detial_item_detail_rate_tv));
        assertTrue(text(detail, R.id.app_detial_item_detail_des_tv).startsWith("Block Drop is a falling-blocks puzzle"));
        assertEquals("Install", text(detail, R.id.is_install));
        tap(detail.findViewById(R.id.detail_rippleview_install));
        Intent market = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.blockdrop", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        ComponentName launcher = install("com.example.skyracer");
        tap(((RecyclerView) store.findViewById(R.id.recyclerView_top)).getChildAt(0));
        detail = open(ProductDetailActivity.class, shadowOf(store).getNextStartedActivity());
        assertEquals("Sky Racer", text(detail, R.id.app_detial_item_detail_title_tv));
        assertEquals("Open", text(detail, R.id.is_install));
        tap(detail.findViewById(R.id.detail_rippleview_install));
        assertEquals(launcher, shadowOf(detail).getNextStartedActivity().getComponent());
    }

    @Test
    public void aCardListsItsAppsInTheTypeScreen() {
        PromotionLibraryActivity store = openStore();
        tap(((RecyclerView) store.findViewById(R.id.recyclerView_bottom)).getChildAt(1));
        Activity type = open(ProductTypeActivity.class, shadowOf(store).getNextStartedActivity());
        assertTrue(texts(type.getWindow().getDecorView()).containsAll(Arrays.asList("Word Find", "Sudoku Daily", "Install")));
    }

    @Test
    public void withNoNetworkAndNoCacheTheTipShowsAndRetryLoads() {
        LocalServer.stop();
        PromotionLibraryActivity store = Robolectric.setupActivity(PromotionLibraryActivity.class);
        View tip = store.findViewById(R.id.no_net_tip);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertTrue(store.findViewById(R.id.retry_btn).isShown());

        startServer();
        store.findViewById(R.id.retry_btn).performClick();
        waitFor(() -> ((RecyclerView) store.findViewById(R.id.recyclerView_main)).getChildCount() == 2);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void aSecondOpenWithinFiveMinutesUsesTheCacheALaterOneAsksAgain() {
        openStore();
        LocalServer.stop();
        PromotionLibraryActivity again = Robolectric.setupActivity(PromotionLibraryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerView_main)).getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.no_net_tip).getVisibility());

        PromotionPreferences.getInstance(again).setLastUpdateTime(System.currentTimeMillis() - 301000L);
        PromotionLibraryActivity later = Robolectric.setupActivity(PromotionLibraryActivity.class);
        waitFor(() -> later.findViewById(R.id.no_net_tip).getVisibility() == View.VISIBLE);
    }

    private static PromotionLibraryActivity openStore() {
        PromotionLibraryActivity store = Robolectric.setupActivity(PromotionLibraryActivity.class);
        waitFor(() -> ((RecyclerView) store.findViewById(R.id.recyclerView_bottom)).getChildCount() > 1);
        return store;
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ComponentName install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addActivityIfNotPresent(launcher);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    /** A finger tap on a RippleView; its listener runs once the ripple has been drawn to the end. */
    private static void tap(View ripple) {
        long now = SystemClock.uptimeMillis();
        float x = ripple.getWidth() / 2f;
        float y = ripple.getHeight() / 2f;
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            ripple.draw(canvas);
        }
    }

    private static void startServer() {
        try {
            LocalServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
