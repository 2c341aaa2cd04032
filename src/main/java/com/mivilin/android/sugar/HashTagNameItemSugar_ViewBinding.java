/*
 * Assigns HashTagNameItemSugar's name, edit and delete views from the given root, failing with the
 * quoted field name if an id is missing or has the wrong type. unbind clears those three fields
 * and throws if the bindings were already cleared. Listeners are set in bindItem, not here.
 */
package com.mivilin.android.sugar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class HashTagNameItemSugar_ViewBinding implements Unbinder {
    private HashTagNameItemSugar target;

    public HashTagNameItemSugar_ViewBinding(HashTagNameItemSugar target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_hash_tag_item_name, "field 'nameTv'", TextView.class);
        target.editeIv = Utils.findRequiredViewAsType(source, R.id.iv_hash_tag_item_edit, "field 'editeIv'", ImageView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.iv_hash_tag_item_delete, "field 'deleteIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HashTagNameItemSugar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.editeIv = null;
        target.deleteIv = null;
    }
}
