/*
 * Binds one coin-priced like package row, showing the package count through the format_x_d string
 * and the coin cost as plain number text.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.instlikebase.activity.R;

public class LikeBuyCoinViewHolder extends ActivityAwareView {

    private TextView followerCounts;    // 粉丝数量
    private ImageView fireIcon;    // 火焰图标
    private TextView coinPrice; // 价格

    public LikeBuyCoinViewHolder(Context context, ViewGroup parent) {
        super(context, parent);

        followerCounts = (TextView) findView(R.id.tv_core_like_recycle_item_follower_counts);
        fireIcon = (ImageView) findView(R.id.iv_core_like_recycle_item_fire_icon);
        coinPrice = (TextView) findView(R.id.tv_core_like_recycle_item_coin_price);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new LikeBuyCoinViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_like_recycle_item_buy_by_coin;
    }

    @Override
    public <T extends BaseBean> void bindItem(T item) {
        // Null items and items that are not a CoreBuyItemBean are ignored, and the texts from the
        // previous bind stay in place.
        if (null != item && item instanceof CoreBuyItemBean) {
            final CoreBuyItemBean mItem = (CoreBuyItemBean) item;

            followerCounts.setText(String.format(context.getString(R.string.format_x_d),
                    mItem.getItemCount()));

            // Unlike the money rows, the cost has no dollar prefix; it is the doubleToString text
            // alone.
            coinPrice.setText(StringUtils.doubleToString(mItem.getCostTotal()));

        }
    }
}
