/*
 * Binds one money-priced follower package row in a list. bindItem fills the count, the optional
 * discount text, the dollar price, a fire marker and a left icon chosen by position, then starts
 * an asynchronous promotion lookup. loadPromotion queries saved follow-order promotions for the
 * session user and passes the first one that isWithinPromotionInterval rejects to applyPromotion.
 * applyPromotion then queries that promotion's entry for the row's IAP id. bindItem stores that
 * IAP id as a tag on followerCounts, and the late callback checks it to confirm the row still
 * shows the same package. Only then does it raise the count, show the struck-through original and
 * write promotion fields back into the bean.
 */
package com.fenvivo.core.holder;

import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.ActivityAwareView;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import java.util.List;
import java.util.Locale;

public class FollowBuyMoneyViewHolder extends ActivityAwareView {

    private TextView followerCounts;    // 粉丝数量
    private ImageView fireIcon;    // 火焰图标
    private TextView discountTip;   // 折扣提示
    private TextView price; // 价格
    private ImageView followerLeftIcon;    // 粉丝左侧图标
    private TextView followerCountsDelete;  // 粉丝数量（原数量，划线显示）

    /**
     * Looks up all six views once. bindItem uses them without null checks, so the layout from
     * getLayoutRes must contain every one of these ids.
     */
    public FollowBuyMoneyViewHolder(Context context, ViewGroup parent) {
        super(context, parent);

        followerCounts = (TextView) findView(R.id.tv_core_follow_recycle_item_follower_counts);
        fireIcon = (ImageView) findView(R.id.iv_core_follow_recycle_item_fire_icon);
        discountTip = (TextView) findView(R.id.tv_core_follow_recycle_item_discount_tip);
        price = (TextView) findView(R.id.tv_core_follow_recycle_item_price);
        followerLeftIcon = (ImageView) findView(R.id.iv_core_follow_recycle_item_follower_left_icon);
        followerCountsDelete = (TextView) findView(R.id.tv_core_follow_recycle_item_follower_counts_delete);

        try {
            //添加划线效果
            if (null != followerCountsDelete) {
                // ORs in the strike-through flag so the existing paint flags are kept. This is
                // done once here; bindItem only changes this view's text and visibility.
                followerCountsDelete.setPaintFlags(followerCountsDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Factory with the same (Context, ViewGroup) arguments as the constructor, returned as the
     * base type.
     */
    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new FollowBuyMoneyViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_follow_recycle_item_buy_by_money;
    }

    @Override
    public <T extends BaseBean> void bindItem(T item) {
        if (null != item && item instanceof CoreBuyItemBean) {
            final CoreBuyItemBean mItem = (CoreBuyItemBean) item;

            followerCounts.setText(String.format(context.getString(R.string.format_x_d),
                    mItem.getItemCount()));
            if (TextUtils.isEmpty(mItem.getItemDiscounts())) {
                discountTip.setVisibility(View.GONE);
            } else {
                discountTip.setVisibility(View.VISIBLE);
                discountTip.setText(mItem.getItemDiscounts());
            }

            // The price text is a dollar sign followed by the StringUtils.doubleToString form of
            // getCostTotal().
            price.setText(String.format("$%s", String.valueOf(StringUtils.doubleToString(mItem.getCostTotal()))));

            // Only the row at adapter position 2, the third one, shows the fire icon.
            if (attachHolder().getAdapterPosition() == 2) {
                fireIcon.setVisibility(View.VISIBLE);
            } else {
                fireIcon.setVisibility(View.GONE);
            }

            // Hidden on every bind and shown again only by applyPromotion's callback when a
            // matching promotion entry arrives.
            followerCountsDelete.setVisibility(View.GONE);

            // Set before loadPromotion runs. The asynchronous callback compares this tag with the
            // entry's IAP id, so a result meant for an item bound earlier is dropped.
            followerCounts.setTag(R.integer.iap_id, mItem.getIapId());

            // 处理任务中的折扣
            loadPromotion(mItem);

            // When the item type matches neither enum value, followerLeftIcon is not set during
            // this bind.
            if (TextUtils.equals(mItem.getItemType(), CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())) {
                setMoneyIcon();
            } else if (TextUtils.equals(mItem.getItemType(), CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())) {
                setGoldenMoneyIcon();
            }

        }
    }

    /**
     * Picks one of six drawables by adapter position. Positions 0 to 5 map to core_follow_buy_1 to
     * _6, and any other position, including a negative one, reuses _6; for example, position 7
     * shows core_follow_buy_6.
     */
    private void setMoneyIcon() {
        int position = attachHolder().getAdapterPosition();
        switch (position) {
            case 0:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_1);
                break;
            case 1:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_2);
                break;
            case 2:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_3);
                break;
            case 3:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_4);
                break;
            case 4:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_5);
                break;
            case 5:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_6);
                break;
            default:
                followerLeftIcon.setImageResource(R.drawable.core_follow_buy_6);
                break;
        }
    }

    /**
     * Same position mapping as setMoneyIcon, using the golden drawable set, so position 3 shows
     * core_follow_golden_buy_4.
     */
    private void setGoldenMoneyIcon() {
        int position = attachHolder().getAdapterPosition();
        switch (position) {
            case 0:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_1);
                break;
            case 1:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_2);
                break;
            case 2:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_3);
                break;
            case 3:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_4);
                break;
            case 4:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_5);
                break;
            case 5:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_6);
                break;
            default:
                followerLeftIcon.setImageResource(R.drawable.core_follow_golden_buy_6);
                break;
        }
    }

    /**
     * 读取折扣ID列表
     *
     * @param item 数据
     */
    private void loadPromotion(final CoreBuyItemBean item) {
        //防止userId未传递造成的报错
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            // Without a user id no promotion query runs, and the row keeps the base count and
            // price from bindItem.
            return;
        }

        // Queries promotions of the follow-order type for the session user. Results arrive later
        // on these callbacks, after bindItem has returned.
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(), CorePromotionTypeEnum.FOLLOW_ORDER.getType(),
                new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> list) {
                // The result can arrive well after binding. When isHostUnavailable() returns true,
                // no view or bean is touched.
                if (isHostUnavailable()) {
                    return;
                }

                if (!list.isEmpty()) {
                    for (CorePromotionItemBean bean : list) {
                        // Only the first promotion in list order for which
                        // isWithinPromotionInterval(savedTime, promDuration) returns false is
                        // applied. The break then stops the loop, so each query result leads to at
                        // most one applyPromotion call.
                        if (!PromotionCountDownHelper.isWithinPromotionInterval(bean.getSavedTime()
                                , bean.getPromDuration())) {
                            applyPromotion(item, bean);
                            break;
                        }
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable throwable) {
                if (isHostUnavailable()) {
                    return;
                }

                // Query failures are only logged, and the row keeps the values bindItem gave it.
                LogUtils.info(throwable.getMessage());
            }
        });

    }

    /**
     * 应用折扣
     *
     * @param item 数据
     * @param bean 折扣任务Item数据
     */
    private void applyPromotion(final CoreBuyItemBean item, final CorePromotionItemBean bean) {
        // Looks up the entry that links this promotion id to the row's IAP id; a null result
        // leaves the row unchanged. Inside the callback, the parameter bean is the
        // CorePromotionItemIapsBean, which shadows the promotion argument. Every bean call there
        // reads the entry, including getId() for setPromId.
        CoreDbManager.getInstance().loadPromotionIapsAsync(bean.getId(), item.getIapId(),
                new QueryTransaction.QueryResultSingleCallback<CorePromotionItemIapsBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CorePromotionItemIapsBean bean) {
                if (isHostUnavailable()) {
                    return;
                }

                if (null != bean) {
                    Object iapIdTag = followerCounts.getTag(R.integer.iap_id);
                    // Proceeds only while followerCounts still carries a String tag equal to the
                    // entry's promIapId. A view rebound to another package in the meantime fails
                    // this check and keeps its own values.
                    if (iapIdTag != null
                            && iapIdTag instanceof String
                            && TextUtils.equals(String.valueOf(iapIdTag), bean.getPromIapId())) {

                        // For example, a count of 1000 with promExtraSize 200 shows 1200 on
                        // followerCounts and 1000 struck through. The bean records 200 as its
                        // extra count, along with the promotion flag and the id.
                        long extraCountTemp = item.getItemCount() + bean.getPromExtraSize();
                        item.setItemExtraCount(bean.getPromExtraSize());
                        item.setPromotionOrder(true);
                        item.setPromId(bean.getId());

                        followerCounts.setText(String.format(Locale.getDefault(),
                                context.getString(R.string.format_x_d), extraCountTemp));

                        // An empty message keeps the discount text that bindItem set.
                        if (!TextUtils.isEmpty(bean.getPromDiscountMsg())) {
                            discountTip.setText(bean.getPromDiscountMsg());
                        }
                        followerCountsDelete.setVisibility(View.VISIBLE);
                        followerCountsDelete.setText(String.format(Locale.getDefault(),
                                context.getString(R.string.format_x_d), item.getItemCount()));
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable throwable) {
                if (isHostUnavailable()) {
                    return;
                }

                LogUtils.info(throwable.getMessage());
            }
        });
    }
}
