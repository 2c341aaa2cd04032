/*
 * Binds a store row that sells a coin package for money, and after binding may upgrade the row
 * with a promotion read from the local database. bindItem draws the base count, price, discount
 * tip and a rank flag, tags tvCoinsCount with the item's IAP id, then calls loadPromotions.
 * loadPromotions looks up the session user's coin promotions and hands the first eligible one to
 * applyPromotion. applyPromotion fetches the promotion's matching IAP record, and if the tag still
 * names that IAP, it adds the extra coins to the shown count, strikes through the old count and
 * records the promotion on the bean. Both callbacks run later, so each first checks
 * isHostUnavailable.
 */
package com.fenvivo.core.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;
import java.util.Locale;

public class BuyCoinsViewHolder extends ActivityAwareView {
    private LinearLayout llRootView;
    private TextView tvCoinsCount;
    private ImageView ivFlag;
    private ImageView ivFireIcon;
    private TextView tvDiscountTip;
    private TextView tvPrice;
    private TextView tvFollowerCountsDelete;

    public BuyCoinsViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        llRootView = (LinearLayout) findView(R.id.ll_core_store_recycle_item_coins_root_view);
        tvCoinsCount = (TextView) findView(R.id.tv_core_store_recycle_item_coins_counts);
        ivFlag = (ImageView) findView(R.id.iv_core_store_recycle_item_flag);
        ivFireIcon = (ImageView) findView(R.id.iv_core_store_recycle_item_fire_icon);
        tvDiscountTip = (TextView) findView(R.id.tv_core_store_recycle_item_discount_tip);
        tvPrice = (TextView) findView(R.id.tv_core_store_recycle_item_price);
        tvFollowerCountsDelete = (TextView) findView(R.id.tv_core_store_recycle_item_follower_counts_delete);
        // Sets the strike-through flag once, because this view only ever shows the pre-promotion
        // count; failures are printed rather than aborting construction.
        try {
            if (tvFollowerCountsDelete != null) {
                tvFollowerCountsDelete.setPaintFlags(tvFollowerCountsDelete.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ActivityAwareView create(Context context, ViewGroup parent) {
        return new BuyCoinsViewHolder(context, parent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_store_recycle_item_buy_coins_by_money;
    }

    @Override
    public <T extends BaseBean> void bindItem(T t) {
        if (t != null && t instanceof CoreBuyItemBean) {
            final CoreBuyItemBean buyItemBean = (CoreBuyItemBean) t;
            // Both branches set a background, so a reused row resets whatever applyPromotion last
            // applied.
            if (buyItemBean.isNeedShowPromotionBg()) {
                llRootView.setBackgroundResource(R.drawable.core_count_down_anim_round_10dp_icon);
            } else {
                llRootView.setBackgroundResource(R.drawable.ripple_white_round_10dp_rect_bg);
            }
            tvCoinsCount.setText(String.format(context.getString(R.string.format_x_d), buyItemBean.getItemCount()));
            if (TextUtils.isEmpty(buyItemBean.getItemDiscounts())) {
                tvDiscountTip.setVisibility(View.GONE);
            }
            else {
                showDiscount(buyItemBean.getItemDiscounts());
            }

            // The price is prefixed with a literal dollar sign whatever the locale.
            tvPrice.setText(String.format("$%s", String.valueOf(StringUtils.doubleToString(buyItemBean.getCostTotal()))));

            // Hidden up front because an earlier promotion on this reused row may have shown it;
            // applyPromotion shows it again only if a promotion matches.
            tvFollowerCountsDelete.setVisibility(View.GONE);
            // applyPromotion compares its result against the IAP id stored here, so a row rebound
            // to another item in the meantime ignores the stale result.
            tvCoinsCount.setTag(R.integer.iap_id, buyItemBean.getIapId());
            loadPromotions(buyItemBean);
            // Flags follow the row's adapter position: positions 0 to 5 get flags 1 to 6, and any
            // later position reuses flag 6.
            switch (attachHolder().getAdapterPosition()) {
                case 0:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_1);
                    break;

                case 1:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_2);
                    break;

                case 2:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_3);
                    break;

                case 3:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_4);
                    break;

                case 4:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_5);
                    break;

                case 5:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_6);
                    break;

                default:
                    ivFlag.setImageResource(R.drawable.core_store_cois_flag_6);
                    break;
            }
        }
    }

    private void showDiscount(String discount) {
        tvDiscountTip.setVisibility(View.VISIBLE);
        tvDiscountTip.setText(discount);
    }

    private void loadPromotions(final CoreBuyItemBean buyItem) {
        // With no logged-in user id there are no promotions to look up, so the row keeps its base
        // display.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(), CorePromotionTypeEnum.COINS.getType(), new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> tResult) {
                if (isHostUnavailable()) {
                    return;
                }
                if (!tResult.isEmpty()) {
                    // Apply the first promotion the helper does not rule out
                    for (CorePromotionItemBean entity : tResult) {
                        // The check uses each entity's saved time and duration; the break means at
                        // most one promotion is applied per bind, even if several qualify.
                        if (!PromotionCountDownHelper.isWithinPromotionInterval(entity.getSavedTime(),entity.getPromDuration())) {
                            applyPromotion(buyItem, entity);
                            break;
                        }
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable e) {
                if (isHostUnavailable()) {
                    return;
                }
                // Query failures are only logged, and the row keeps its base display.
                LogUtils.info(e.getMessage());
            }
        });
    }

    private void applyPromotion(final CoreBuyItemBean buyItem, CorePromotionItemBean entity) {
        // Looks up the record tying this promotion to this item's IAP id; a null result leaves the
        // row unchanged.
        CoreDbManager.getInstance().loadPromotionIapsAsync(entity.getId(), buyItem.getIapId(), new QueryTransaction.QueryResultSingleCallback<CorePromotionItemIapsBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CorePromotionItemIapsBean tResult) {
                if (isHostUnavailable()) {
                    return;
                }
                if (tResult != null) {
                    Object objectTag = tvCoinsCount.getTag(R.integer.iap_id);
                    // The tag must still be a String equal to the promotion's IAP id; if the row
                    // was rebound meanwhile, the tag holds another item's id and nothing changes.
                    if (objectTag != null && objectTag instanceof String) {
                        String promId = String.valueOf(objectTag);
                        if (TextUtils.equals(promId, tResult.getPromIapId())) {
                            // Example: an item of 100 coins with a promotion extra of 20 shows
                            // 120, while the struck-through view shows the original 100.
                            long sum = buyItem.getItemCount() + tResult.getPromExtraSize();

                            // These setters record the promotion on the bean itself, so the extra
                            // count, promotion flag and promotion id stay with the item after the
                            // row is drawn.
                            buyItem.setItemExtraCount(tResult.getPromExtraSize());
                            buyItem.setPromotionOrder(true);
                            buyItem.setPromId(tResult.getId());

                            tvCoinsCount.setText(String.format(Locale.getDefault(), context.getString(R.string.format_x_d), sum));
                            if (!TextUtils.isEmpty(tResult.getPromDiscountMsg())) {
                                showDiscount(tResult.getPromDiscountMsg());
                            }
                            tvFollowerCountsDelete.setVisibility(View.VISIBLE);
                            tvFollowerCountsDelete.setText(String.format(Locale.getDefault(), context.getString(R.string.format_x_d), buyItem.getItemCount()));
                            llRootView.setBackgroundResource(R.drawable.core_count_down_anim_round_10dp_icon);
                        }
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable e) {
                if (isHostUnavailable()) {
                    return;
                }
                LogUtils.info(e.getMessage());
            }
        });
    }
}
