/*
 * Renders one hashtag search result as a single text chip showing the tag name, its share of the
 * media as a percentage, and a selected or normal style. The bean's selected flag picks both the
 * text color and the background drawable.
 */
package com.mivilin.android.sugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilin.android.R;
import com.mivilin.android.constants.AppConstants;
import com.mivilin.android.bean.HashTagBean;
import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;

public class SearchItemSugar extends ActivityAwareView {

    @BindView(R.id.tv_search_item)
    TextView name;

    public SearchItemSugar(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new SearchItemSugar(context, parent);
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        if (t != null && t instanceof HashTagBean) {
            HashTagBean data = (HashTagBean) t;
            String displayTitle = data.getName();
            // Adds the hashtag prefix unless the name already starts with it; an empty name stays
            // empty.
            if (!TextUtils.isEmpty(displayTitle) && !displayTitle.startsWith(AppConstants.hashtagPrefix)) {
                displayTitle = AppConstants.hashtagPrefix + displayTitle;
            }
            // The percentage is media_count divided by mediaTotal times 100, truncated by the int
            // cast: 3 of 8 gives 37.5 and shows " 37%". A total of zero or less skips the suffix,
            // which also avoids dividing by zero.
            if (data.getMediaTotal() > 0) {
                int frequency = (int) (data.getMedia_count() * 1.0 / data.getMediaTotal() * 100.0);
                displayTitle = displayTitle + " " + frequency + "%";
            }
            name.setText(displayTitle);
            // Both color and background are set in each branch so a recycled chip drops its
            // previous style.
            if (data.isSelected()) {
                name.setTextColor(context.getResources().getColor(R.color.core_white_color));
                name.setBackgroundResource(R.drawable.search_item_tv_bg_select);
            } else {
                name.setBackgroundResource(R.drawable.search_item_tv_bg_normal);
                name.setTextColor(context.getResources().getColor(R.color.search_item_select_color));
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_recycler_item;
    }
}
