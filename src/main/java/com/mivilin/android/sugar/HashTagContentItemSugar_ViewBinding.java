/*
 * Finds the six views of HashTagContentItemSugar under the given root and assigns them to its
 * fields, failing with the quoted field name if any id is missing or has another type. unbind sets
 * all six fields to null and rejects a second call. No listeners are attached here, because
 * HashTagContentItemSugar sets its click handlers in bindItem.
 */
package com.mivilin.android.sugar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class HashTagContentItemSugar_ViewBinding implements Unbinder {
    private HashTagContentItemSugar target;

    public HashTagContentItemSugar_ViewBinding(HashTagContentItemSugar target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag_item_name, "field 'nameTv'", TextView.class);
        target.numberFlagTv = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag_item_number, "field 'numberFlagTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag_item_content, "field 'contentTv'", TextView.class);
        target.copyFl = Utils.findRequiredViewAsType(source, R.id.fl_hash_tag_item_copy, "field 'copyFl'", FrameLayout.class);
        target.favoriteFl = Utils.findRequiredViewAsType(source, R.id.fl_hash_tag_item_favorite, "field 'favoriteFl'", FrameLayout.class);
        target.jumpToInsFl = Utils.findRequiredViewAsType(source, R.id.fl_hash_tag_item_jump_to_ins, "field 'jumpToInsFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HashTagContentItemSugar target = this.target;
        // target is set to null first, so only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.numberFlagTv = null;
        target.contentTv = null;
        target.copyFl = null;
        target.favoriteFl = null;
        target.jumpToInsFl = null;
    }
}
