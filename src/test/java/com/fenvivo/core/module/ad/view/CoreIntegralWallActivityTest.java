package com.fenvivo.core.module.ad.view;

import static com.fenvivo.core.CoreSteps.addAccount;
import static com.fenvivo.core.CoreSteps.closeHome;
import static com.fenvivo.core.CoreSteps.openHome;
import static com.fenvivo.core.CoreSteps.started;
import static com.fenvivo.core.CoreSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreOfferWallTypeEnum;
import com.fenvivo.core.module.main.view.CoreMainActivity;
import com.instlikebase.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreIntegralWallActivityTest {

    @After
    public void tearDown() {
        closeHome();
    }

    @Test
    public void theWallListsTheServersOffersAndLoadsTheNextPageByItsCursor() throws Exception {
        // the app's own offer wall chosen; the Like entry opens the core on the Coins tab, whose offer button opens it
        AppConfig.defaultOfferWallType = CoreOfferWallTypeEnum.OBTETRO;
        CoreMainActivity main = openHome();
        addAccount(main, "sam.cooks");
        main.findViewById(R.id.iv_core_coins_show_ad).performClick();
        CoreIntegralWallActivity activity = Robolectric.buildActivity(CoreIntegralWallActivity.class,
                started(main, CoreIntegralWallActivity.class)).setup().get();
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
}
