/*
 * Shows a name row for either a favorite entry, with edit and delete buttons, or a category, with
 * both buttons hidden. Edit and delete post named events to EventBusHelper with the bean and the
 * holder's current adapter position, so subscribers act on the row as it stands when tapped.
 */
package com.mivilin.android.sugar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilin.android.R;
import com.mivilin.android.bean.CategoryBean;
import com.mivilin.android.bean.FavoriteItemBean;
import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.event.EventBusHelper;

public class HashTagNameItemSugar extends ActivityAwareView {

    @BindView(R.id.tv_hash_tag_item_name)
    TextView nameTv;
    @BindView(R.id.iv_hash_tag_item_edit)
    ImageView editeIv;
    @BindView(R.id.iv_hash_tag_item_delete)
    ImageView deleteIv;

    public HashTagNameItemSugar(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new HashTagNameItemSugar(context, parent);
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // Null and other bean types match neither check and leave the row as it was.
        if (t instanceof FavoriteItemBean) {
            final FavoriteItemBean item = (FavoriteItemBean) t;
            nameTv.setText(item.getName());
            editeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, not when the row is bound,
                    // so it stays correct after items above it are inserted or removed.
                    EventBusHelper.post("HASH_TAG_NAME_ITEM_EDIT", item, holder.getAdapterPosition());
                }
            });
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusHelper.post("HASH_TAG_NAME_ITEM_DELETE", item, holder.getAdapterPosition());
                }
            });
        } else if (t instanceof CategoryBean) {
            CategoryBean category = (CategoryBean) t;
            editeIv.setVisibility(View.GONE);
            editeIv.setOnClickListener(null);
            deleteIv.setVisibility(View.GONE);
            deleteIv.setOnClickListener(null);
            nameTv.setText(category.getCategoryName());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hash_tag_name_recycler_item;
    }
}
