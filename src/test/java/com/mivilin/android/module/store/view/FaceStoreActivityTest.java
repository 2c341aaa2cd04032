package com.mivilin.android.module.store.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivilin.android.MainActivity;
import com.mivilin.android.R;
import com.mivilin.android.bean.FaceVipDayCoinsItemBean;
import com.mivilin.android.utils.prefs.FakeStorePrefs;
import com.obtetro.billing.provider.google.PlayBillingTestMode;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FaceStoreActivityTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void unpaid() {
        PlayBillingTestMode.setPaid(false);
    }

    @Test
    public void shopShowsBalanceAndSectionsAndAnUnpaidPackFails() {
        FaceStoreActivity store = openShopFromMain();
        TextView balance = store.findViewById(R.id.tv_home_toolbar_coins_count);
        String before = String.valueOf(FakeStorePrefs.getInstance().getUserBalance());
        assertEquals(before, balance.getText().toString());
        List<String> texts = shownTexts(store.findViewById(R.id.rv_face_store));
        assertTrue(texts.toString(), texts.contains("Coins") && texts.contains("Super Coins") && texts.contains("Golden Coins"));
        assertTrue(texts.toString(), texts.contains("50/Day X 7 Days") && texts.contains("$0.99"));

        rowShowing(store, "100").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(store.getString(R.string.iap_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(before, balance.getText().toString());
        assertEquals(before, String.valueOf(FakeStorePrefs.getInstance().getUserBalance()));
    }

    @Test
    public void paidWeeklyPackRaisesBalanceAndStoresDailyVipCoins() {
        PlayBillingTestMode.setPaid(true);
        FaceStoreActivity store = openShopFromMain();
        long before = FakeStorePrefs.getInstance().getUserBalance();
        int vipBefore = FakeStorePrefs.getInstance().getVipInfo().getDataList().size();

        rowShowing(store, "50/Day X 7 Days").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(store.getString(R.string.iap_buy_success), ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 50), ((TextView) store.findViewById(R.id.tv_home_toolbar_coins_count)).getText().toString());
        List<FaceVipDayCoinsItemBean> vip = FakeStorePrefs.getInstance().getVipInfo().getDataList();
        assertEquals(vipBefore + 1, vip.size());
        assertEquals(6, vip.get(vipBefore).getDays());
        assertEquals(50L, vip.get(vipBefore).getCoins());
    }

    private static FaceStoreActivity openShopFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_shop_menu).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FaceStoreActivity.class.getName(), next.getComponent().getClassName());
        FaceStoreActivity store = Robolectric.buildActivity(FaceStoreActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return store;
    }

    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return out;
    }

    private static View rowShowing(FaceStoreActivity store, String text) {
        RecyclerView list = store.findViewById(R.id.rv_face_store);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + shownTexts(list));
    }
}
