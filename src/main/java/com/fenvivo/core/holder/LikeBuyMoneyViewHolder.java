/*
 * Binds one money-priced like package row with the count, optional discount text, dollar price, a
 * fire marker at the third position and a like icon chosen by position. After this synchronous
 * fill, loadPromotion queries saved like-order promotions for the session user. It hands the first
 * one that isWithinPromotionInterval rejects to applyPromotion, which finds the promotion entry
 * for the row's IAP id. bindItem tags followerCounts with that IAP id, and the late callback
 * checks it to confirm the row still shows that package. Only then does it raise the count, strike
 * through the original and store the promotion fields in the bean.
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
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import java.util.List;
import java.util.Locale;

public class LikeBuyMoneyViewHolder extends ActivityAwareView {

    private TextView followerCounts;    // 粉丝数量
    private ImageView fireIcon;    // 火焰图标
    private TextView discountTip;   // 折扣提示
    private TextView price; // 价格
    private TextView followerCountsDelete;  // 粉丝数量（原数量，划线显示）
    private ImageView likeIcon;    // like左侧图标

    /**
     * Looks up all six views once. Only followerCountsDelete is null-checked, and only here, so
     * the layout must contain the rest for bindItem to work.
     */
    public LikeBuyMoneyViewHolder(Context context, ViewGroup parent) {
        super(context, parent);

        followerCounts = (TextView) findView(R.id.tv_core_like_recycle_item_follower_counts);
        fireIcon = (ImageView) findView(R.id.iv_core_like_recycle_item_fire_icon);
        discountTip = (TextView) findView(R.id.tv_core_like_recycle_item_discount_tip);
        price = (TextView) findView(R.id.tv_core_like_recycle_item_price);
        followerCountsDelete = (TextView) findView(R.id.tv_core_like_recycle_item_follower_counts_delete);
        likeIcon = (ImageView) findView(R.id.iv_core_like_recycle_item_like_icon);

        try {
            //添加划线效果
            if (null != followerCountsDelete) {
                // ORs the strike-through flag into the existing flags once; later binds only
                // change this view's text and visibility.
                followerCountsDelete.setPaintFlags(followerCountsDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new LikeBuyMoneyViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_like_recycle_item_buy_by_money;
    }

    @Override
    public <T extends BaseBean> void bindItem(T item) {
        // Each bind resets the discount text, fire icon, struck-through count and tag before the
        // asynchronous promotion lookup, which can only add to them.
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

            // Only adapter position 2 shows the fire icon.
            if (attachHolder().getAdapterPosition() == 2) {
                fireIcon.setVisibility(View.VISIBLE);
            } else {
                fireIcon.setVisibility(View.GONE);
            }

            // A dollar sign followed by the doubleToString text of the total cost.
            price.setText(String.format("$%s", String.valueOf(StringUtils.doubleToString(mItem.getCostTotal()))));

            followerCountsDelete.setVisibility(View.GONE);

            // Read back in applyPromotion's callback to drop results for an item that is no longer
            // bound here.
            followerCounts.setTag(R.integer.iap_id, mItem.getIapId());

            // 处理任务中的折扣
            loadPromotion(mItem);

            // Unlike the follow row, the like icon is set for every item regardless of its type.
            setLikeIcon();

        }
    }

    /**
     * 设置左侧 like图标
     */
    private void setLikeIcon() {

        // Positions 0 to 5 select core_like_buy_1 to _6, and every other position, negative ones
        // included, shows _6; for example, position 9 gives core_like_buy_6.
        int position = attachHolder().getAdapterPosition();
        switch (position) {
            case 0:
                likeIcon.setImageResource(R.drawable.core_like_buy_1);
                break;
            case 1:
                likeIcon.setImageResource(R.drawable.core_like_buy_2);
                break;
            case 2:
                likeIcon.setImageResource(R.drawable.core_like_buy_3);
                break;
            case 3:
                likeIcon.setImageResource(R.drawable.core_like_buy_4);
                break;
            case 4:
                likeIcon.setImageResource(R.drawable.core_like_buy_5);
                break;
            case 5:
                likeIcon.setImageResource(R.drawable.core_like_buy_6);
                break;
            default:
                likeIcon.setImageResource(R.drawable.core_like_buy_6);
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
            // With no user id no query runs, and the row stays as bindItem left it.
            return;
        }

        // Queries promotions of the like-order type for the session user; the results come back on
        // these callbacks.
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(), CorePromotionTypeEnum.LIKE_ORDER.getType(),
                new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> list) {
                // This guard is repeated in each callback: when isHostUnavailable() returns true,
                // the callback stops before touching any view.
                if (isHostUnavailable()) {
                    return;
                }

                if (!list.isEmpty()) {
                    for (CorePromotionItemBean bean : list) {
                        // At most one promotion is applied: the first in list order for which
                        // isWithinPromotionInterval(savedTime, promDuration) returns false.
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

                // Errors are only logged, and the row keeps its bindItem values.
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
        // The callback parameter bean is the CorePromotionItemIapsBean and shadows the promotion
        // argument. Every bean call inside it reads the entry, including getId() for setPromId.
        CoreDbManager.getInstance().loadPromotionIapsAsync(bean.getId(), item.getIapId(),
                new QueryTransaction.QueryResultSingleCallback<CorePromotionItemIapsBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CorePromotionItemIapsBean bean) {
                if (isHostUnavailable()) {
                    return;
                }

                if (null != bean) {
                    Object iapIdTag = followerCounts.getTag(R.integer.iap_id);
                    // Passes only while followerCounts still carries a String tag equal to the
                    // entry's promIapId.
                    if (iapIdTag != null
                            && iapIdTag instanceof String
                            && TextUtils.equals(String.valueOf(iapIdTag), bean.getPromIapId())) {

                        // For example, 500 likes with promExtraSize 100 show 600 on followerCounts
                        // and 500 struck through. The bean records 100 as its extra count, along
                        // with the promotion flag and the id.
                        long extraCountTemp = item.getItemCount() + bean.getPromExtraSize();
                        item.setItemExtraCount(bean.getPromExtraSize());
                        item.setPromotionOrder(true);
                        item.setPromId(bean.getId());

                        followerCounts.setText(String.format(Locale.getDefault(),
                                context.getString(R.string.format_x_d), extraCountTemp));

                        // An empty message keeps the discount text set in bindItem.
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
