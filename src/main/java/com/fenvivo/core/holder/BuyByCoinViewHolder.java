/*
 * Binds a store row that prices a follower package in coins, showing the item count, the coin cost
 * and an icon colored by the package's item type.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.instlikebase.activity.R;

public class BuyByCoinViewHolder extends ActivityAwareView {
    private TextView tvFollowerCounts;
    private ImageView ivFireIcon;
    private TextView tvCoinPrice;
    private ImageView ivFollowerLeftIcon;

    public BuyByCoinViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        tvFollowerCounts = (TextView) findView(R.id.tv_core_follow_recycle_item_follower_counts);
        ivFireIcon = (ImageView) findView(R.id.iv_core_follow_recycle_item_fire_icon);
        tvCoinPrice = (TextView) findView(R.id.tv_core_follow_recycle_item_coin_price);
        ivFollowerLeftIcon = (ImageView) findView(R.id.iv_core_follow_recycle_item_follower_left_icon);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new BuyByCoinViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_follow_recycle_item_buy_by_coin;
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // Only CoreBuyItemBean is shown; anything else, including null, leaves the row unchanged.
        if (t == null || !(t instanceof CoreBuyItemBean)) {
            return;
        }
        CoreBuyItemBean buyItemBean = (CoreBuyItemBean) t;
        // The count goes through the format_x_d string resource with the item count as its
        // argument.
        tvFollowerCounts.setText(String.format(context.getString(R.string.format_x_d), buyItemBean.getItemCount()));
        // The cost is rendered via StringUtils.doubleToString, with no currency symbol.
        tvCoinPrice.setText(StringUtils.doubleToString(buyItemBean.getCostTotal()));
        // The icon is purple for FOLLOW_COINS and yellow for FOLLOW_GOLDEN_COINS; any other item
        // type keeps whatever icon the row already had.
        if (TextUtils.equals(buyItemBean.getItemType(), CoreBuyItemVarietyEnum.FOLLOW_COINS.getItemType())) {
            ivFollowerLeftIcon.setImageResource(R.drawable.core_follow_human_icon_purple);
        }
        else if (TextUtils.equals(buyItemBean.getItemType(), CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS.getItemType())) {
            ivFollowerLeftIcon.setImageResource(R.drawable.core_follow_human_icon_yellow);
        }
    }
}
