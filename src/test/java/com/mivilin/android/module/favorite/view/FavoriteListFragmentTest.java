package com.mivilin.android.module.favorite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilin.android.MainActivity;
import com.mivilin.android.R;
import com.mivilin.android.module.category.view.CategoryContentListActivity;
import com.mivilin.android.module.store.view.FaceStoreActivity;
import com.mivilin.android.utils.prefs.FakeStorePrefs;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListFragmentTest {

    private MainActivity main;
    private RecyclerView favorites;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        favorites = main.findViewById(R.id.rv_favorite_list);
    }

    @Test
    public void aFavoriteSavedFromACategoryCostsFiveCoinsAndShowsOnTheFavoritesPage() throws Exception {
        FavoriteEditActivity editor = editorFromCategory();
        FakeStorePrefs.getInstance().setUserBalance(20);
        editor.findViewById(R.id.tv_favorite_edit_save).performClick();
        await(() -> favorites.getChildCount() == 1);
        assertEquals("Beach", name(0));
        assertEquals(15, FakeStorePrefs.getInstance().getUserBalance());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void withTooFewCoinsTheStoreOpensAndNothingIsSaved() {
        FavoriteEditActivity editor = editorFromCategory();
        FakeStorePrefs.getInstance().setUserBalance(4);
        editor.findViewById(R.id.tv_favorite_edit_save).performClick();
        idle();
        assertEquals(FaceStoreActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, FakeStorePrefs.getInstance().getUserBalance());
        assertFalse(editor.isFinishing());
        assertEquals(0, favorites.getChildCount());
    }

    @Test
    public void anEditedFavoriteKeepsItsNewText() throws Exception {
        add("Mine", "#a #b");
        favorites.getChildAt(0).findViewById(R.id.iv_hash_tag_item_edit).performClick();
        FavoriteEditActivity editor = editor(main);
        assertEquals("Mine", ((EditText) editor.findViewById(R.id.et_favorite_edit_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_favorite_edit_name)).setText("Mine too");
        editor.findViewById(R.id.tv_favorite_edit_save).performClick();
        await(() -> "Mine too".equals(name(0)));

        setUp();
        await(() -> favorites.getChildCount() == 1 && "Mine too".equals(name(0)));
    }

    @Test
    public void aDeletedFavoriteGoes() throws Exception {
        add("Mine", "#a #b");
        favorites.getChildAt(0).findViewById(R.id.iv_hash_tag_item_delete).performClick();
        await(() -> favorites.getChildCount() == 0);

        setUp();
        idle();
        assertEquals(0, favorites.getChildCount());
    }

    @Test
    public void savingWithAnEmptyNameIsRefused() {
        main.findViewById(R.id.tv_favorite_list_add).performClick();
        FavoriteEditActivity editor = editor(main);
        ((EditText) editor.findViewById(R.id.et_favorite_edit_content)).setText("#a");
        editor.findViewById(R.id.tv_favorite_edit_save).performClick();
        idle();
        assertEquals("Please edite your name and content first!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(editor.isFinishing());
        assertEquals(0, favorites.getChildCount());
    }

    private FavoriteEditActivity editorFromCategory() {
        main.findViewById(R.id.ll_main_categorys_menu).performClick();
        idle();
        ((RecyclerView) main.findViewById(R.id.rv_category_list)).getChildAt(0).performClick();
        CategoryContentListActivity category = Robolectric.buildActivity(CategoryContentListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((RecyclerView) category.findViewById(R.id.rv_category_content)).getChildAt(1)
                .findViewById(R.id.fl_hash_tag_item_favorite).performClick();
        return editor(category);
    }

    private void add(String name, String content) throws InterruptedException {
        main.findViewById(R.id.tv_favorite_list_add).performClick();
        FavoriteEditActivity editor = editor(main);
        ((EditText) editor.findViewById(R.id.et_favorite_edit_name)).setText(name);
        ((EditText) editor.findViewById(R.id.et_favorite_edit_content)).setText(content);
        editor.findViewById(R.id.tv_favorite_edit_save).performClick();
        await(() -> favorites.getChildCount() == 1);
    }

    private static FavoriteEditActivity editor(android.app.Activity from) {
        return Robolectric.buildActivity(FavoriteEditActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private String name(int row) {
        View item = favorites.getChildAt(row);
        return item == null ? null : ((TextView) item.findViewById(R.id.tv_hash_tag_item_name)).getText().toString();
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
