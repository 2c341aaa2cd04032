package com.mivilin.android.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivilin.android.bean.FavoriteItemBean;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDbManagerTest {

    private final List<String> events = new ArrayList<>();
    private final Transaction.Success success = transaction -> events.add("success");
    private final Transaction.Error error = (transaction, e) -> events.add("error " + e);

    private List<FavoriteItemBean> queryAll() {
        List<FavoriteItemBean> result = new ArrayList<>();
        FavoriteDbManager.getInstance().queryList((transaction, list) -> result.addAll(list), error);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void aFavouriteIsSavedReadBackUpdatedAndDeleted() {
        FavoriteItemBean item = new FavoriteItemBean();
        item.setName("Travel");
        item.setContent("#travel #trip");
        FavoriteDbManager.getInstance().saveAsync(item, success, error);
        // the callbacks come on the main thread, after the call has returned
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success]", events.toString());
        assertTrue(item.getId() > 0);

        List<FavoriteItemBean> saved = queryAll();
        assertEquals(1, saved.size());
        assertEquals(item.getId(), saved.get(0).getId());
        assertEquals("Travel", saved.get(0).getName());
        assertEquals("#travel #trip", saved.get(0).getContent());
        assertEquals(-1, saved.get(0).getViewType());

        // saving the same favourite again updates its row instead of adding one
        item.setContent("#travel #beach");
        FavoriteDbManager.getInstance().saveAsync(item, success, error);
        List<FavoriteItemBean> updated = queryAll();
        assertEquals(1, updated.size());
        assertEquals(item.getId(), updated.get(0).getId());
        assertEquals("#travel #beach", updated.get(0).getContent());

        FavoriteDbManager.getInstance().deleteAsync(updated.get(0), success, error);
        assertTrue(queryAll().isEmpty());
        assertEquals("[success, success, success]", events.toString());
    }
}
