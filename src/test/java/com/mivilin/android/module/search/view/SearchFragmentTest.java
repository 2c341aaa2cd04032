package com.mivilin.android.module.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilin.android.MainActivity;
import com.mivilin.android.R;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void searchListsTheServersHashtagsWithTheirShareAndAnUnknownTagShowsNoResults() throws Exception {
        EditText field = activity.findViewById(R.id.et_search_top);
        TextView title = activity.findViewById(R.id.tv_search_title);
        field.setText("love");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "#love".contentEquals(title.getText()));
        RecyclerView list = activity.findViewById(R.id.rv_search_item);
        assertEquals(10, list.getChildCount());
        assertTrue(row(list, 0), row(list, 0).matches("#love \\d+%"));
        int sum = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(row(list, i), row(list, i).matches("#\\w*love\\w* \\d+%"));
            sum += Integer.parseInt(row(list, i).replaceAll(".* (\\d+)%", "$1"));
        }
        assertTrue(String.valueOf(sum), sum > 90 && sum <= 100);

        field.setText("qqqq");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "No Results".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("#love", title.getText().toString());
    }

    @Test
    public void aThirtyFirstTagIsRefused() {
        TextView count = activity.findViewById(R.id.tv_search_top_number);
        assertEquals("30", count.getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_search_item);
        list.scrollBy(0, 100000);
        idle();
        list.getChildAt(list.getChildCount() - 1).performClick();
        idle();
        assertEquals("30", count.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You can select no more than 30 hashtags.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void copyPutsTheSelectedHotTagsOnTheClipboard() {
        activity.findViewById(R.id.fl_search_copy).performClick();
        idle();
        StringBuilder expected = new StringBuilder();
        for (int id : new int[]{R.string.hashtag_category_popular_most_detail, R.string.hashtag_category_popular_top2_detail,
                R.string.hashtag_category_popular_top3_detail, R.string.hashtag_category_popular_top4_detail,
                R.string.hashtag_category_popular_top5_detail}) {
            expected.append(activity.getString(id)).append(' ');
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected.toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_search_item)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
