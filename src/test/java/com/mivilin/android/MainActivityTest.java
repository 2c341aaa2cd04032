package com.mivilin.android;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.fenvivo.commenter.util.event.EventBusHelper;
import com.mivilin.android.bean.FaceVipDayCoinsItemBean;
import com.mivilin.android.bean.FaceVipDayCoinsWrapperBean;
import com.mivilin.android.utils.prefs.FakeStorePrefs;

import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
        // the wallet is a process-wide singleton that outlives this test's Application
        FakeStorePrefs.getInstance().clearAll();
    }

    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** A tap, then the main looper runs, which re-enables ButterKnife's debounced clicks. */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bottomEntriesMoveThePager() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.vp_main);
        assertEquals(0, pager.getCurrentItem());

        tap(activity, R.id.ll_main_categorys_menu);
        assertEquals(1, pager.getCurrentItem());
        tap(activity, R.id.ll_main_favorites_menu);
        assertEquals(2, pager.getCurrentItem());
        tap(activity, R.id.ll_main_search_menu);
        assertEquals(0, pager.getCurrentItem());

        // a saved favourite brings the favourites page up
        EventBusHelper.post("MAIN_SHOW_FAVORITE_PAGE", null);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void vipDayCoinsAreCreditedOncePerDay() {
        long now = System.currentTimeMillis();
        FaceVipDayCoinsItemBean yesterday = new FaceVipDayCoinsItemBean(2, 10);
        yesterday.setCreateDate(now - DAY);
        FaceVipDayCoinsItemBean today = new FaceVipDayCoinsItemBean(5, 100);
        FaceVipDayCoinsWrapperBean wrapper = new FaceVipDayCoinsWrapperBean();
        wrapper.getDataList().add(yesterday);
        wrapper.getDataList().add(today);
        FakeStorePrefs.getInstance().setVipInfo(wrapper);
        long balance = FakeStorePrefs.getInstance().getUserBalance();

        launch();

        assertEquals(balance + 10, FakeStorePrefs.getInstance().getUserBalance());
        List<FaceVipDayCoinsItemBean> stored = FakeStorePrefs.getInstance().getVipInfo().getDataList();
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getDays());
        assertEquals(5, stored.get(1).getDays());

        // a second start on the same day credits nothing more
        launch();
        assertEquals(balance + 10, FakeStorePrefs.getInstance().getUserBalance());
    }
}
