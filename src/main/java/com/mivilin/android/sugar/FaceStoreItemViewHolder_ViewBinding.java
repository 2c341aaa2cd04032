/*
 * Looks up the four row views of FaceStoreItemViewHolder under the given root and stores them in
 * its fields. unbind sets those fields back to null and throws if it is called a second time. Each
 * lookup fails at once with the quoted field name if an id is missing or the view has the wrong
 * type.
 */
package com.mivilin.android.sugar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class FaceStoreItemViewHolder_ViewBinding implements Unbinder {
    private FaceStoreItemViewHolder target;

    public FaceStoreItemViewHolder_ViewBinding(FaceStoreItemViewHolder target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_face_store_item_title, "field 'mTitleTv'", TextView.class);
        target.mItemContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_face_store_item_container, "field 'mItemContainerLl'", LinearLayout.class);
        target.mCoinsCountTv = Utils.findRequiredViewAsType(source, R.id.tv_face_store_item_coins_count, "field 'mCoinsCountTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_face_store_item_price, "field 'mPriceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FaceStoreItemViewHolder target = this.target;
        // target is cleared before the fields, so this check is what turns a repeated unbind into
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mItemContainerLl = null;
        target.mCoinsCountTv = null;
        target.mPriceTv = null;
    }
}
