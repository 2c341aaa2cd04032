package com.mivilin.android.module.category.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivilin.android.MainActivity;
import com.mivilin.android.R;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {

    @Test
    public void aCategoryOpensItsTagSets() throws Exception {
        LocalServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_categorys_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = main.findViewById(R.id.rv_category_list);
        assertEquals("Nature", text(categories.getChildAt(0), R.id.tv_hash_tag_item_name));
        categories.getChildAt(0).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        CategoryContentListActivity content = Robolectric.buildActivity(CategoryContentListActivity.class, opened).setup().get();
        assertEquals("Nature", ((TextView) content.findViewById(R.id.tv_category_content_list_title)).getText().toString());
        RecyclerView sets = content.findViewById(R.id.rv_category_content);
        assertEquals(4, sets.getAdapter().getItemCount());
        assertEquals("Beach", text(sets.getChildAt(1), R.id.tv_hash_tag_item_name));
        assertEquals(content.getString(R.string.hashtag_category_nature_beach_detail), text(sets.getChildAt(1), R.id.tv_hash_tag_item_content));
        assertEquals("8 Tags", text(sets.getChildAt(1), R.id.tv_hash_tag_item_number));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
