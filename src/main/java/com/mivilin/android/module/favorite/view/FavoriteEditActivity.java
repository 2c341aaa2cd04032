/*
 * Collects a favorite's name and content, saves it through FavoriteDbManager, and tells the rest
 * of the app over the event bus that the favorites changed. Callers go through start, which packs
 * the screen title, prefilled text, an optional existing bean, a list position and a free flag
 * into the intent. onCreate unpacks these into fields and views. onSaveClicked then checks the
 * text, optionally charges coins via requireLogin, saves asynchronously, and on success posts
 * refresh events and closes the screen.
 */
package com.mivilin.android.module.favorite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.R;
import com.mivilin.android.bean.FavoriteItemBean;
import com.mivilin.android.module.store.view.FaceStoreActivity;
import com.mivilin.android.utils.db.FavoriteDbManager;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.dialog.AlertDialogs;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.mivilin.android.utils.prefs.FakeStorePrefs;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.Serializable;

public class FavoriteEditActivity extends BaseActivity {

    /**
     * Bean from the "saved_item" extra when editing; it stays null for a new favorite until
     * onSaveClicked creates one.
     */
    private FavoriteItemBean savedItem;
    /**
     * When true, saving skips the coin check in requireLogin.
     */
    private boolean isFree;
    /**
     * Position of the edited row in the list. -1 means no position, so a successful save asks for
     * a full list reload instead of a single-row update.
     */
    private int editPos = -1;

    @BindView(R.id.iv_favorite_edit_back)
    ImageView mCloseIv;
    @BindView(R.id.tv_favorite_edit_title)
    TextView mTitleTv;
    @BindView(R.id.tv_favorite_edit_save)
    TextView mSaveTv;
    @BindView(R.id.et_favorite_edit_name)
    EditText mNameEt;
    @BindView(R.id.et_favorite_edit_content)
    EditText mContentTv;

    public static void start(Context context, String title, String name, String content, FavoriteItemBean savedItem, boolean isFree) {
        // Passes -1 as the position, so a save from this entry point triggers a full reload.
        start(context, title, name, content, savedItem, -1, isFree);
    }

    public static void start(Context context, String title, String name, String content, FavoriteItemBean savedItem, int editPos, boolean isFree) {
        Intent intent = new Intent(context, FavoriteEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", name);
        intent.putExtra("content", content);
        intent.putExtra("EDIT_ITEM_POS", editPos);
        // The extra is written only for a non-null bean, so onCreate's hasExtra check leaves
        // savedItem null when adding.
        if (savedItem != null) intent.putExtra("saved_item", savedItem);
        intent.putExtra("IS_FREE", isFree);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_activity_edit);
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            // An empty or missing extra keeps whatever the layout shows by default.
            if (!TextUtils.isEmpty(title))
                mTitleTv.setText(title);
            String name = intent.getStringExtra("name");
            if (!TextUtils.isEmpty(name))
                mNameEt.setText(name);
            String content = intent.getStringExtra("content");
            if (!TextUtils.isEmpty(content))
                mContentTv.setText(content);
            if (intent.hasExtra("saved_item")) {
                Serializable savedItemBeanSe = intent.getSerializableExtra("saved_item");
                // The instanceof check ignores an extra of any other type instead of failing on
                // the cast.
                if (savedItemBeanSe instanceof FavoriteItemBean)
                    savedItem = (FavoriteItemBean) savedItemBeanSe;
            }
            isFree = intent.getBooleanExtra("IS_FREE", false);
            editPos = intent.getIntExtra("EDIT_ITEM_POS", -1);
        }
    }

    /**
     * The back icon is bound here too, so tapping it behaves like the system back button.
     */
    @Override
    @OnClick(R.id.iv_favorite_edit_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.main_tool_bar_color;
    }

    @OnClick(R.id.tv_favorite_edit_save)
    public void onSaveClicked() {
        String name = mNameEt.getText().toString();
        String content = mContentTv.getText().toString();
        // This check runs before the coin check, so no coins are consumed for an empty form.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
            AlertDialogs.showSimpleAlertDialog(getContext(), "", "Please edite your name and content first!", "OK", null);
            return;
        }
        // With isFree set, the && short-circuits and requireLogin (and so consumeCoins) is not
        // called. Otherwise a true result means the store was opened, and the save stops here.
        if (!isFree && requireLogin()) return;
        // An existing bean is updated in place, and that same object is what gets posted with the
        // row position after saving.
        if (savedItem == null) savedItem = new FavoriteItemBean();
        savedItem.setName(name);
        savedItem.setContent(content);
        FavoriteDbManager.getInstance().saveAsync(savedItem, new Transaction.Success() {
            @Override
            public void onSuccess(Transaction db) {
                // Example: editing the row at position 3 posts the bean with 3, which the list
                // fragment uses to replace just that row; with -1 a plain refresh is posted
                // instead.
                if (editPos != -1)
                    EventBusHelper.post("FAVORITE_LIST_REFRESH_DATA_BY_POS", savedItem, Integer.valueOf(editPos));
                else
                    EventBusHelper.post("FAVORITE_LIST_REFRESH_DATA", null);
                EventBusHelper.post("MAIN_SHOW_FAVORITE_PAGE", null);
                FavoriteEditActivity.this.finish();
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction db, Throwable error) {
                // On failure the screen stays open with the user's text, and savedItem keeps the
                // new values, so pressing save again retries.
                AlertDialogs.showSimpleAlertDialog(getContext(), "", "Save failed, please try again!", "OK", null);
            }
        });
    }

    /** Opens the store and returns true when the store check fails. */
    private boolean requireLogin() {
        boolean noCoins = false;
        // When consumeCoins returns true, noCoins stays false and the save continues.
        if (!FakeStorePrefs.getInstance().consumeCoins()) {
            noCoins = true;
            FaceStoreActivity.start(getContext());
        }
        return noCoins;
    }
}
