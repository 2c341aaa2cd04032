/*
 * Binds FaceStoreActivity's three view fields to views found under the given root and sends
 * back-button clicks to onBackPressed. unbind sets those fields to null, removes the click
 * listener, and can succeed only once.
 */
package com.mivilin.android.module.store.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class FaceStoreActivity_ViewBinding implements Unbinder {
    private FaceStoreActivity target;

    private View backView;

    public FaceStoreActivity_ViewBinding(final FaceStoreActivity target, View source) {
        this.target = target;

        View view;
        // One view serves both the mBackIv field and the click binding, so it is also kept in
        // backView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_face_store_back, "field 'mBackIv' and method 'onBackPressed'");
        target.mBackIv = Utils.castView(view, R.id.iv_face_store_back, "field 'mBackIv'", ImageView.class);
        backView = view;
        // The debouncing listener ignores a second click that arrives before its posted reset
        // runs, so one burst of taps triggers one back press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or
        // the view has another type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_face_store, "field 'mRv'", RecyclerView.class);
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_home_toolbar_coins_count, "field 'mBalanceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FaceStoreActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mRv = null;
        target.mBalanceTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
