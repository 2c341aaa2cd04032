/*
 * Connects FavoriteEditActivity to its layout. The constructor finds each bound view by id inside
 * the given root view, casts it to the field's type and assigns it. It also attaches click
 * listeners that call onBackPressed for the back icon and onSaveClicked for the save text. unbind
 * undoes this once, clearing the fields and listeners so the activity no longer holds the views.
 */
package com.mivilin.android.module.favorite.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class FavoriteEditActivity_ViewBinding implements Unbinder {
    private FavoriteEditActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View saveView;

    public FavoriteEditActivity_ViewBinding(FavoriteEditActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_favorite_edit_back, "field 'mCloseIv' and method 'onBackPressed'");
        target.mCloseIv = Utils.castView(view, R.id.iv_favorite_edit_back, "field 'mCloseIv'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_favorite_edit_title, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_favorite_edit_save, "field 'mSaveTv' and method 'onSaveClicked'");
        target.mSaveTv = Utils.castView(view, R.id.tv_favorite_edit_save, "field 'mSaveTv'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_favorite_edit_name, "field 'mNameEt'", EditText.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.et_favorite_edit_content, "field 'mContentTv'", EditText.class);
    }

    @Override
    public void unbind() {
        FavoriteEditActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseIv = null;
        target.mTitleTv = null;
        target.mSaveTv = null;
        target.mNameEt = null;
        target.mContentTv = null;

        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
