/*
 * Binds one day of a check-in strip, showing the day number, whether it has been checked and the
 * coin reward; rewards of 100 or more are styled differently from smaller ones.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreStoreCheckInBean;
import com.instlikebase.activity.R;

public class CheckInViewHolder extends ActivityAwareView {
    private TextView tvDay;
    private ImageView ivIcon;
    private TextView tvCoins;

    public CheckInViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        tvDay = (TextView) findView(R.id.tv_core_check_in_day);
        ivIcon = (ImageView) findView(R.id.iv_core_check_in_icon);
        tvCoins = (TextView) findView(R.id.tv_core_check_in_coins);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new CheckInViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_store_recycler_item_check_in;
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // A null or other item fails the instanceof test and leaves the row unchanged.
        if (t instanceof CoreStoreCheckInBean) {
            CoreStoreCheckInBean bean = (CoreStoreCheckInBean) t;
            if (bean.isChecked()) {
                tvDay.setBackgroundResource(R.drawable.freepoints_checkin_tag);
            }
            else {
                // Resource id 0 clears the background, so a reused row does not keep the checked
                // tag of an earlier day.
                tvDay.setBackgroundResource(0);
            }
            tvDay.setText(String.valueOf(bean.getDayNumber()));
            long coinsCount = bean.getCoinsCount();
            tvCoins.setText(String.valueOf(coinsCount));
            // Threshold example: 100 coins gets the golden color and coin icon, while 99 gets the
            // gray icon and dim text; both branches set both views, so a reused row is fully
            // reset.
            if (coinsCount >= 100) {
                tvCoins.setTextColor(context.getResources().getColor(R.color.core_store_check_in_bottom_text_golden_color));
                ivIcon.setImageResource(R.drawable.core_main_coin_icon_iv_src);
            }
            else {
                ivIcon.setImageResource(R.drawable.core_store_check_in_bottom_gray_icon);
                tvCoins.setTextColor(context.getResources().getColor(R.color.core_alpha_black_color));
            }
        }
    }
}
