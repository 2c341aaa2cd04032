/*
 * Renders one store row as either a section header or a product card, chosen by whether the bean
 * has an IAP id. A header shows only the title text. A product hides the title, shows the price as
 * "$" followed by getCostTotal, and shows a count line whose wording depends on the item type.
 * Rows are built through create and filled by bindItem.
 */
package com.mivilin.android.sugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilin.android.R;
import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;

public class FaceStoreItemViewHolder extends ActivityAwareView {

    @BindView(R.id.tv_face_store_item_title)
    TextView mTitleTv;
    @BindView(R.id.ll_face_store_item_container)
    LinearLayout mItemContainerLl;
    @BindView(R.id.tv_face_store_item_coins_count)
    TextView mCoinsCountTv;
    @BindView(R.id.tv_face_store_item_price)
    TextView mPriceTv;

    public FaceStoreItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new FaceStoreItemViewHolder(context, parent);
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        // Values that are not a CoreBuyItemBean leave the row as it was last bound.
        if (t != null && t instanceof CoreBuyItemBean) {
            CoreBuyItemBean item = (CoreBuyItemBean) t;
            // An empty IAP id marks a header made by FaceStoreActivity.createTitleItem.
            if (TextUtils.isEmpty(item.getIapId())) {
                mTitleTv.setVisibility(View.VISIBLE);
                mItemContainerLl.setVisibility(View.GONE);
                mTitleTv.setText(item.getItemName());
            } else {
                String type = item.getItemType();
                long count = item.getItemCount();
                mTitleTv.setVisibility(View.GONE);
                // Products with a count of 100000 or more keep the product container hidden, and
                // lower counts show it. Visibility is set in both directions because rows are
                // recycled.
                if (count >= 100000) {
                    mItemContainerLl.setVisibility(View.GONE);
                } else {
                    mItemContainerLl.setVisibility(View.VISIBLE);
                }
                // A cost of 4.99 shows as "$4.99". The text comes from String.valueOf, so no
                // rounding or locale formatting is applied.
                mPriceTv.setText(String.format("$%s", String.valueOf(item.getCostTotal())));
                String countText = String.valueOf(count);
                // Weekly types get a duration suffix: a count of 50 reads "50/Day X 7 Days" for
                // like-weekly and "50/Day X 30 Days" for follow-weekly. Other types show the bare
                // count.
                if (TextUtils.equals(type, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                    countText = count + "/Day X 7 Days";
                } else if (TextUtils.equals(type, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                    countText = count + "/Day X 30 Days";
                }
                mCoinsCountTv.setText(countText);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.face_store_recycle_item;
    }
}
