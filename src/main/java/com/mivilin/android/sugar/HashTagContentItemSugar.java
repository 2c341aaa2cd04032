/*
 * Shows a saved hashtag group: its name, the full content text, a tag count, and copy, favorite
 * and open buttons. Each button posts an event, named by a fixed string, to EventBusHelper along
 * with the bound bean, and whichever subscriber handles that name carries out the action. The
 * favorite button is hidden when the bean asks for it.
 */
package com.mivilin.android.sugar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilin.android.R;
import com.mivilin.android.constants.AppConstants;
import com.mivilin.android.bean.FavoriteItemBean;
import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.hash.CharCounter;

public class HashTagContentItemSugar extends ActivityAwareView {

    @BindView(R.id.tv_hash_tag_item_name)
    TextView nameTv;
    @BindView(R.id.tv_hash_tag_item_number)
    TextView numberFlagTv;
    @BindView(R.id.tv_hash_tag_item_content)
    TextView contentTv;
    @BindView(R.id.fl_hash_tag_item_copy)
    FrameLayout copyFl;
    @BindView(R.id.fl_hash_tag_item_favorite)
    FrameLayout favoriteFl;
    @BindView(R.id.fl_hash_tag_item_jump_to_ins)
    FrameLayout jumpToInsFl;

    public HashTagContentItemSugar(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new HashTagContentItemSugar(context, parent);
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // Only a FavoriteItemBean is rendered; null and other beans leave the row unchanged.
        if (t != null) {
            if (t instanceof FavoriteItemBean) {
                final FavoriteItemBean item = (FavoriteItemBean) t;
                nameTv.setText(item.getName());
                String content = item.getContent();
                contentTv.setText(content);
                // The tag count is how many times the first character of
                // AppConstants.hashtagPrefix appears in the content; if it appears three times,
                // the label reads "3 Tags".
                numberFlagTv.setText(String.format("%s Tags", String.valueOf(CharCounter.countChar(content, AppConstants.hashtagPrefix.charAt(0)))));
                // The listeners are replaced on every bind, so a recycled row posts the bean it
                // currently shows, captured as the final item.
                copyFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusHelper.post("COPY_TO_CLIP_BOARD", item);
                    }
                });
                favoriteFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusHelper.post("ADD_TO_FAVORITE", item);
                    }
                });
                jumpToInsFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBusHelper.post("JUMP_TO_INS", item);
                    }
                });
                // Visibility is set in both branches so a recycled row does not keep the previous
                // item's state.
                if (item.isNeedHideFavoriteIcon()) {
                    favoriteFl.setVisibility(View.GONE);
                } else {
                    favoriteFl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hash_tag_content_recycler_item;
    }
}
