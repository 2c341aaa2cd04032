/*
 * Shows one VIP subscription card per item in a pager, building each page from a CoreBuyItemBean
 * and then asynchronously upgrading it with a matching promotion. instantiateItem inflates or
 * reuses a cached view per position, fills in the title, count, discount and subscription length,
 * and starts loadPromotion. loadPromotion queries promotions for the current user and picks one;
 * applyPromotion then queries that promotion's entry for the product, rewrites the same cached
 * view and stores the promotion details on the bean. renewMode, fixed at construction, switches
 * which promotion types are queried, and every database callback checks that the activity is still
 * alive before touching views.
 */
package com.fenvivo.core.utils.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * vp卡片适配器
 */
public class CoreVipProductPagerAdapter<T extends BaseBean> extends PagerAdapter {

    /**
     * Used to inflate pages and read strings, and checked in every database callback so that work
     * stops once the activity is finishing.
     */
    private Activity activity;
    /**
     * Views keyed by page position. instantiateItem reuses them, and applyPromotion finds the page
     * to update through this map, so a late promotion result still reaches the view for that
     * position. Entries are never removed.
     */
    private Map<Integer, View> viewCache = new HashMap<>();
    /**
     * The adapter's own list. setItems replaces its contents rather than the reference, so a list
     * returned by getItems reflects later updates.
     */
    private List<T> items = new ArrayList<>();
    /**
     * When true, the renew variants of the follow and like promotion types are queried instead of
     * the regular ones.
     */
    private boolean renewMode = false;

    public CoreVipProductPagerAdapter(Activity activity, boolean renewMode) {
        this.activity = activity;
        this.renewMode = renewMode;
    }

    /**
     * Replaces the contents without notifying the pager, so new items appear only after
     * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that call rebuilds
     * every page. A null argument throws from addAll.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Nullable
    public T getItem(int position) {
        // Any failure, such as an index outside the list, yields null: with two items, getItem(2)
        // returns null instead of throwing.
        try {
            return items.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A position gets a newly inflated view only when nothing is cached for it. Otherwise the
        // earlier view is reused and rebound over its old contents.
        if (position >= viewCache.size() || viewCache.get(position) == null) {
            View view = View.inflate(activity, R.layout.core_vip_vp_item_top_product, null);
            viewCache.put(position, view);
        }
        View view = viewCache.get(position);
        final TextView productTitle = view.findViewById(R.id.tv_core_vip_product_item_title);
        final TextView productDiscount = view.findViewById(R.id.tv_core_vip_product_item_discount);
        final TextView productCount = view.findViewById(R.id.tv_core_vip_product_item_count);
        TextView productType = view.findViewById(R.id.tv_core_vip_product_item_type);
        LinearLayout countLl = view.findViewById(R.id.ll_core_vip_product_item_count);
        LinearLayout photoCountLl = view.findViewById(R.id.ll_core_vip_product_item_photo_count);
        TextView photoCountTextView = view.findViewById(R.id.tv_core_vip_product_item_photo_count);
        TextView photoCountEndTextView = view.findViewById(R.id.tv_core_vip_product_item_photo_count_end_text);
        TextView timeDescriptionTextView = view.findViewById(R.id.tv_core_vip_product_item_time_description);
        // These two resets matter for a reused view, which may still show the promotion layout
        // from an earlier applyPromotion. If a promotion is found again, it switches the layout
        // back.
        timeDescriptionTextView.setVisibility(View.VISIBLE);
        LinearLayout promotionContainer = view.findViewById(R.id.ll_core_vip_product_item_promotion_time_description_container);
        promotionContainer.setVisibility(View.GONE);
        BaseBean item = items.get(position);
        if (item instanceof CoreBuyItemBean) {
            CoreBuyItemBean coreBuyItemBean = (CoreBuyItemBean) item;
            String itemType = coreBuyItemBean.getItemType();
            // Defaults to the follow promotion type, and only the like branches change the family.
            // An item type matching none of the three branches keeps the follow type, gets an
            // empty time description, and shows an empty count label for counts of 100000 or more.
            long productPromotionType = CorePromotionTypeEnum.FOLLOW_VIP.getType();
            if (renewMode) {
                productPromotionType = CorePromotionTypeEnum.FOLLOW_VIP_RENEW.getType();
            }
            String timeDescriptionStr = "";
            String productCl = "";
            if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                productType.setText(R.string.followers_per_day);
                productPromotionType = renewMode ? CorePromotionTypeEnum.FOLLOW_VIP_RENEW.getType() : CorePromotionTypeEnum.FOLLOW_VIP.getType();
                timeDescriptionStr = String.format(Locale.getDefault(),
                        activity.getString(R.string._d_days_subscription), 7);
                productCl = activity.getString(R.string.unlimit_follows);
            } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                productType.setText(R.string.likes_per_day);
                photoCountLl.setVisibility(View.VISIBLE);
                // The limitation string is shown as the photo count. Exactly "1" selects the
                // singular word; anything else, including null, selects the plural.
                String photoCount = coreBuyItemBean.getItemLimitation();
                if (TextUtils.equals(photoCount, "1")) {
                    photoCountEndTextView.setText(R.string.photo);
                } else {
                    photoCountEndTextView.setText(R.string.photos);
                }
                photoCountTextView.setText(photoCount);
                productPromotionType = renewMode ? CorePromotionTypeEnum.LIKE_VIP_RENEW.getType() : CorePromotionTypeEnum.LIKE_VIP.getType();
                timeDescriptionStr = String.format(Locale.getDefault(),
                        activity.getString(R.string._d_days_subscription), 7);
                productCl = activity.getString(R.string.unlimit);
            } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {
                productType.setText(R.string.likes_per_day);
                photoCountLl.setVisibility(View.VISIBLE);
                String photoCount = coreBuyItemBean.getItemLimitation();
                if (TextUtils.equals(photoCount, "1")) {
                    photoCountEndTextView.setText(R.string.photo);
                } else {
                    photoCountEndTextView.setText(R.string.photos);
                }
                photoCountTextView.setText(photoCount);
                productPromotionType = renewMode ? CorePromotionTypeEnum.LIKE_VIP_RENEW.getType() : CorePromotionTypeEnum.LIKE_VIP.getType();
                timeDescriptionStr = String.format(Locale.getDefault(),
                        activity.getString(R.string._d_days_subscription), 30);
                productCl = activity.getString(R.string.unlimit);
            }
            timeDescriptionTextView.setText(timeDescriptionStr);
            String itemDiscount = coreBuyItemBean.getItemDiscounts();
            if (TextUtils.isEmpty(itemDiscount)) {
                productDiscount.setVisibility(View.GONE);
            } else {
                // Adds a line break after each percent sign to split the badge, e.g. "30% OFF"
                // becomes "30%" over "OFF".
                String newItemDiscount = itemDiscount.replace("%", "%\n");
                productDiscount.setText(newItemDiscount);
            }
            // 数量
            long count = coreBuyItemBean.getItemCount();
            // Counts from 100000 upward show the type's unlimited text instead of a number: 100000
            // shows that text, while 99999 shows the formatted number.
            if (count >= 100000L) {
                productCount.setText(productCl);
            } else {
                productCount.setText(String.format(Locale.getDefault(), activity.getString(R.string.format_d), count));
            }
            productTitle.setText(coreBuyItemBean.getItemName());

            // 尝试加载折扣信息
            final long finalProductPromotionType = productPromotionType;
            // Runs on every instantiation, so each rebuilt page queries promotions again. The page
            // shows the plain values set above until the callback applies a promotion.
            loadPromotion(position, coreBuyItemBean, finalProductPromotionType);
        }
        container.addView(view);
        return viewCache.get(position);
    }

    private void loadPromotion(final int position, final CoreBuyItemBean coreBuyItemBean, long productPromotionType) {
        // Without a logged-in user id no promotion is queried, and the card keeps its regular
        // layout.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }
        // 促销
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(),
                productPromotionType,
                new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
                    @Override
                    public void onListQueryResult(@NonNull QueryTransaction transaction, @NonNull List<CorePromotionItemBean> result) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (result.isEmpty()) {
                            return;
                        }
                        // Only the first qualifying promotion is applied: one without a point
                        // limit, or a point-limited one for which isWithinPromotionInterval returns
                        // false for its saved time and duration.
                        for (CorePromotionItemBean promotionItemBean : result) {
                            if (!promotionItemBean.isPromPointLimit()) {
                                applyPromotion(position, coreBuyItemBean, promotionItemBean);
                                // Breaking after the first applied promotion keeps the request to
                                // at most one applyPromotion call per page load.
                                break;
                            }
                            if (!PromotionCountDownHelper.isWithinPromotionInterval(promotionItemBean.getSavedTime(),
                                    promotionItemBean.getPromDuration())) {
                                applyPromotion(position, coreBuyItemBean, promotionItemBean);
                                break;
                            }
                        }
                    }
                },
                new Transaction.Error() {
                    // Query failures are only logged, and the page keeps its non-promotion layout.
                    @Override
                    public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        LogUtils.info(error.getMessage());
                    }
                });
    }

    private void applyPromotion(final int position,
                                final CoreBuyItemBean coreBuyItemBean,
                                final CorePromotionItemBean promotionItemBean) {
        // Looks up the promotion's entry for this product's IAP id. A null result leaves the page
        // and the bean unchanged.
        CoreDbManager.getInstance().loadPromotionIapsAsync(promotionItemBean.getId(),
                coreBuyItemBean.getIapId(),
                new QueryTransaction.QueryResultSingleCallback<CorePromotionItemIapsBean>() {
                    @Override
                    public void onSingleQueryResult(QueryTransaction transaction, @Nullable CorePromotionItemIapsBean result) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (result != null) {
                            // The page is looked up by position in the cache; if no view is cached
                            // for that position, there is nothing to update.
                            View view = viewCache.get(position);
                            if (view == null) {
                                return;
                            }

                            final TextView productTitle = view.findViewById(R.id.tv_core_vip_product_item_title);
                            final TextView productDiscount = view.findViewById(R.id.tv_core_vip_product_item_discount);
                            final TextView productCount = view.findViewById(R.id.tv_core_vip_product_item_count);
                            TextView productType = view.findViewById(R.id.tv_core_vip_product_item_type);
                            LinearLayout countLl = view.findViewById(R.id.ll_core_vip_product_item_count);
                            LinearLayout photoCountLl = view.findViewById(R.id.ll_core_vip_product_item_photo_count);
                            TextView photoCountTextView = view.findViewById(R.id.tv_core_vip_product_item_photo_count);
                            TextView timeDescriptionTextView = view.findViewById(R.id.tv_core_vip_product_item_time_description);

                            timeDescriptionTextView.setVisibility(View.GONE);
                            LinearLayout promotionContainer = view.findViewById(R.id.ll_core_vip_product_item_promotion_time_description_container);
                            promotionContainer.setVisibility(View.VISIBLE);
                            TextView oldDaysTextView = view.findViewById(R.id.tv_core_vip_product_item_promotion_time_description_old_days);
                            try {
                                //获取原有的 Flags, 再添加删除线的 Flag
                                oldDaysTextView.setPaintFlags(oldDaysTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            TextView newDaysTextView = view.findViewById(R.id.tv_core_vip_product_item_promotion_time_description_new_days);

                            String itemType = coreBuyItemBean.getItemType();
                            // Base length in days per item type, matching the texts set in
                            // instantiateItem; unknown types fall back to 7.
                            long oldDays = 7;
                            if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                                oldDays = 7;
                            } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                                oldDays = 7;
                            } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {
                                oldDays = 30;
                            }
                            // The promotion adds its extra size to the base length. For example, a
                            // monthly item with an extra size of 7 shows 30 days struck through
                            // next to 37 days.
                            long newDays = oldDays + result.getPromExtraSize();
                            oldDaysTextView.setText(String.format(Locale.getDefault(), "%d %s", oldDays,
                                    activity.getString(R.string.days)));
                            newDaysTextView.setText(String.format(Locale.getDefault(), "%d %s", newDays,
                                    activity.getString(R.string.days)));

                            // 设置促销
                            coreBuyItemBean.setItemExtraCount(result.getPromExtraSize());
                            // Together with the extra count above, these fields mark the bean held
                            // in items as a promotion order. Code reading getItems later then sees
                            // the promotion ids and beans.
                            coreBuyItemBean.setPromotionOrder(true);
                            coreBuyItemBean.setPromId(result.getId());
                            coreBuyItemBean.setPromotionItemIapsBean(result);
                            coreBuyItemBean.setPromotionItemBean(promotionItemBean);

                            // A discount message replaces the badge text and makes it visible,
                            // even if instantiateItem hid it for an empty item discount.
                            if (!TextUtils.isEmpty(result.getPromDiscountMsg())) {
                                productDiscount.setVisibility(View.VISIBLE);
                                productDiscount.setText(result.getPromDiscountMsg());
                            }

                            // Posted once per applied promotion with no payload, so listeners get
                            // no indication of which item changed.
                            EventBusHelper.post("CORE_PROMOTION_VIP_FETCH_ONE", null);
                        }
                    }
                },
                new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        LogUtils.info(error.getMessage());
                    }
                });
    }
}
