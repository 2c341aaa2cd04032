/*
 * Connects FavoriteListFragment to its layout. The constructor finds the add text and the
 * RecyclerView by id in the given root and assigns them to the fragment's fields. A debounced
 * click listener on the add text calls onAddClicked. unbind can run only once; it clears both
 * fields and the listener.
 */
package com.mivilin.android.module.favorite.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class FavoriteListFragment_ViewBinding implements Unbinder {
    private FavoriteListFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View addView;

    public FavoriteListFragment_ViewBinding(FavoriteListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_favorite_list_add, "field 'mAddTv' and method 'onAddClicked'");
        target.mAddTv = Utils.castView(view, R.id.tv_favorite_list_add, "field 'mAddTv'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClicked();
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_favorite_list, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteListFragment target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddTv = null;
        target.mRv = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
