package com.fenvivo.core.module.ad.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.enumerate.CoreOfferWallTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.fenvivo.core.utils.CoreSessionStore;
import com.instlikebase.activity.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class CoreIntegralWallActivityTest {

    @Before
    public void setUp() throws Exception {
        String server = LocalServer.start();
        String body = "{\"insUserId\":\"2003\",\"userName\":\"sam.cooks\"}";
        String session = com.alibaba.fastjson.JSON.parseObject(new OkHttpClient().newCall(new Request.Builder()
                .url(server + "/api/sessions").post(RequestBody.create(MediaType.parse("application/json"), body)).build())
                .execute().body().string()).getString("session");
        CoreSessionStore.getInstance().setLoginSession(session);
        CoreSessionStore.getInstance().setCurrentLoginUser(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue(), "2003");
    }

    @Test
    public void theWallListsTheServersOffersAndLoadsTheNextPageByItsCursor() throws Exception {
        // the app's own offer wall chosen; the Like entry opens the core on the Coins tab, whose offer button opens it
        AppConfig.defaultOfferWallType = CoreOfferWallTypeEnum.OBTETRO;
        Application app = RuntimeEnvironment.getApplication();
        CoreNavigator.showSplash(app);
        CoreMainActivity main = Robolectric.buildActivity(CoreMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.iv_core_coins_show_ad).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CoreIntegralWallActivity.class.getName(), intent.getComponent().getClassName());
        CoreIntegralWallActivity activity = Robolectric.buildActivity(CoreIntegralWallActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_core_integral_wall);
        waitFor(() -> offers(list) > 0);
        assertEquals(5, offers(list));
        assertEquals("Puzzle Quest", titles(list).get(0));

        // scrolled to its end, the list asks for the page after the cursor and appends it
        scrollToEnd(list);
        waitFor(() -> offers(list) > 5);
        assertEquals(8, offers(list));

        // that page had no cursor: at the end again it asks for nothing more
        scrollToEnd(list);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, offers(list));
        List<String> shown = titles(list);
        assertEquals("Daily Steps", shown.get(shown.size() - 1));
    }

    /** Rows of offers (type 514), the list's own header and load-more rows left out. */
    private static int offers(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            count += list.getAdapter().getItemViewType(i) == 514 ? 1 : 0;
        }
        return count;
    }

    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getLayoutManager().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_core_integral_wall_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
