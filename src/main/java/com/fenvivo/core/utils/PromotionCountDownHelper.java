/*
 * Binds limited-time promotion offers into views and drives their countdowns. A promotion's cycle
 * starts at a saved time stored on the promotion bean. getPromotionRemainingTime derives the
 * remaining milliseconds from it and restarts the cycle once the duration plus the configured
 * interval have passed. isWithinPromotionInterval hides point-limited offers during that interval.
 * The bind methods look up the matching purchasable item in the database, fill a layout, open the
 * payment screen on click, and start a one-second CountDownTimer that updates the text and posts
 * an event at the end. All timers share one static map keyed by item, so rebinding an item cancels
 * its earlier timer.
 */
package com.fenvivo.core.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PromotionCountDownHelper {

    /**
     * Keyed by timerKey, with a suffix for the store card. An entry is replaced when the same key
     * is bound again and is removed only by cancelAllTimers, so finished or self-cancelled timers
     * stay here until then.
     */
    private static Map<String,CountDownTimer> timers = new HashMap<>();

    /**
     * 促销时长已过、但仍处于间隔期内时返回 true
     */
    public static boolean isWithinPromotionInterval(long savedTime,double duration){
        // A non-positive saved time means no cycle has started yet, so there is no interval to be
        // inside.
        if (savedTime <= 0){
            return false;
        }
        // Example: duration 10 and interval 5 give 600000 and 300000 ms. An elapsed time of 700000
        // ms is past the promotion but below 900000, so the result is true.
        long promDurationMillis = durationToMillis(duration);
        double promInterval = CoreConfig.getInstance().getPromotionInterval();
        long promIntervalMillis = durationToMillis(promInterval);
        long dis = DateUtils.now() - savedTime;
        if (dis < promDurationMillis){
            return false;
        }else{
            // The comparisons are strict, so elapsed times exactly equal to the duration or to
            // duration plus interval also end in false.
            if (dis > (promDurationMillis + promIntervalMillis)){
                return false;
            }else if (dis > promDurationMillis && dis < (promDurationMillis + promIntervalMillis)){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Fills container with the follow or like promotion card. It returns the promoted item's IAP
     * id when a countdown timer was started, otherwise an empty string. Only the first IAP entry
     * is used. The container is cleared before the interval check, so a point-limited promotion in
     * its interval leaves the container empty.
     */
    public static String bindFollowPromotion(Activity activity, ViewGroup container, CorePromotionItemBean promotionItemBean){
        List<CorePromotionItemIapsBean> promotionIaps = promotionItemBean.getProductPromotionIaps();
        if (activity == null || activity.isFinishing() || promotionIaps == null || promotionIaps.isEmpty()){
            return "";
        }
        container.removeAllViews();
        // This runs before the interval check because, for point-limited promotions, it also
        // stamps or restarts the saved time on the bean and persists it. The check below therefore
        // sees a cycle that has already been restarted if the old window had passed.
        long lastTime = getPromotionRemainingTime(promotionItemBean);
        long savedTime = promotionItemBean.getSavedTime();
        if (promotionItemBean.isPromPointLimit() && isWithinPromotionInterval(savedTime,promotionItemBean.getPromDuration())){
            return "";
        }
        View view = View.inflate(activity, R.layout.core_promotion_count_down_time_for_get_follow,container);
        TextView tvFollowerCounts = view.findViewById(R.id.tv_promotion_follower_counts);
        TextView tvFollowerOldPrice = view.findViewById(R.id.tv_promotion_coin_price);
        TextView tvCountDownTime = view.findViewById(R.id.tv_promotion_count_down_time);
        TextView tvDiscountText = view.findViewById(R.id.tv_promotion_discount_tip);
        ImageView ivBg = view.findViewById(R.id.iv_promotion_icon);
        // Promotions without a point limit get no remaining time. Their countdown row is hidden,
        // but the rest of the card is still bound.
        if (!promotionItemBean.isPromPointLimit()){
            view.findViewById(R.id.ll_promotion_count_down_time_container).setVisibility(View.GONE);
        }

        // The follow variety is the default. Only LIKE_ORDER changes the background image and
        // switches the lookup to the like variety.
        String buyVariety = CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType();
        if (promotionItemBean.getPromType() == CorePromotionTypeEnum.LIKE_ORDER.getType()){
            ivBg.setImageResource(R.drawable.core_like_buy_1);
            buyVariety = CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType();
        }else if (promotionItemBean.getPromType() == CorePromotionTypeEnum.FOLLOW_ORDER.getType()){
            buyVariety = CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType();
        }
        CorePromotionItemIapsBean itemBean = promotionIaps.get(0);
        // The item is found by variety plus the promotion's IAP id. If nothing is found, the
        // container is cleared again and the method returns an empty string.
        CoreBuyItemBean buyItem = CoreDbManager.getInstance().getBuyItem(buyVariety, itemBean.getPromIapId());
        if (buyItem != null){
            // A failure while tagging the item as a promotion order is only logged, and the card
            // is still bound.
            try {
                buyItem.setPromotionOrder(true);
                buyItem.setPromId(itemBean.getId());
                buyItem.setItemPictureMediaId(promotionItemBean.getItemPictureMediaId());
                buyItem.setItemPictureUrl(promotionItemBean.getItemPictureUrl());
            }catch (Exception e){
                e.printStackTrace();
            }
            // The shown count adds the promotion's extra size to the item's base count; for
            // example, 100 base plus 20 extra displays as 120. The same total is written back to
            // the item below, so the payment screen receives it. The shown price stays the item's
            // own cost total.
            long count = buyItem.getItemCount();
            count += itemBean.getPromExtraSize();
            tvFollowerCounts.setText(String.format(Locale.getDefault(),activity.getString(R.string.format_x_d),count));
            tvFollowerOldPrice.setText(String.format("$%s", String.valueOf(buyItem.getCostTotal())));
            final CoreBuyItemBean buyItemCopy = buyItem;
            String tipContent = itemBean.getPromDiscountMsg();
            if (TextUtils.isEmpty(tipContent)){
                tvDiscountText.setVisibility(View.GONE);
            }else{
                tvDiscountText.setText(tipContent);
            }
            // The first value is set now so the card shows a time before the first tick arrives.
            tvCountDownTime.setText(formatCountDown(lastTime));
            buyItemCopy.setItemCount(count);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreNavigator.showPayment(activity,buyItemCopy);
                }
            });
            // Any earlier timer under this key is cancelled first. Without this, two timers could
            // write to views for the same item.
            String timerKey = timerKey(buyItemCopy);
            long promType = promotionItemBean.getPromType();
            CountDownTimer lastTimer = timers.get(timerKey);
            if (lastTimer != null){
                lastTimer.cancel();
            }
            // With no remaining time, no timer starts and the method returns an empty string, even
            // though the card stays in the container.
            if (lastTime > 0) {
                CountDownTimer timer = new CountDownTimer(lastTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // A tick stops its own timer once the activity is finishing, so it
                            // does not keep writing into that activity's views.
                            if (activity.isFinishing()) {
                                cancel();
                                return;
                            }
                            String countDownText = formatCountDown(millisUntilFinished);
                            tvCountDownTime.setText(countDownText);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        try {
                            if (activity.isFinishing()){
                                return;
                            }
                            // When the countdown ends, the card is removed and the promotion type
                            // is posted with CORE_PROMOTION_COUNT_DOWN_OVER.
                            container.removeAllViews();
                            EventBusHelper.post("CORE_PROMOTION_COUNT_DOWN_OVER",promType);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
                timers.put(timerKey,timer);
                return buyItemCopy.getIapId();
            }
        }else{
            container.removeAllViews();
        }
        return "";
    }

    /**
     * Joins the item's id, name, type and IAP id into one key. Items that match in all four share
     * a timer slot.
     */
    private static String timerKey(CoreBuyItemBean buyItemBean){
        return String.valueOf(buyItemBean.getId() + buyItemBean.getItemName() + buyItemBean.getItemType() + buyItemBean.getIapId());
    }

    /**
     * Follows the same flow as the follow card, for the coins variety and the store layout. The
     * extra size is stored as a separate extra count on the item rather than folded into the item
     * count; the sum is only displayed. An optional promotion message replaces the countdown
     * title. The key gets a "_for_store" suffix so it never cancels the follow card's timer for
     * the same item.
     */
    public static String bindCoinsPromotion(Activity activity, ViewGroup container, CorePromotionItemBean promotionItemBean){
        List<CorePromotionItemIapsBean> productPromotionIaps = promotionItemBean.getProductPromotionIaps();
        if (activity == null || activity.isFinishing() || productPromotionIaps == null || productPromotionIaps.isEmpty()){
            return "";
        }
        container.removeAllViews();
        final long lastTime = getPromotionRemainingTime(promotionItemBean);
        long savedTime = promotionItemBean.getSavedTime();
        if (promotionItemBean.isPromPointLimit() && isWithinPromotionInterval(savedTime,promotionItemBean.getPromDuration())){
            return "";
        }
        View view = View.inflate(activity, R.layout.core_promotion_count_down_time_for_buy_coins,container);
        TextView tvPromotionCoinsCounts = view.findViewById(R.id.tv_core_store_promotion_coins_counts);
        TextView tvPromotionPrice = view.findViewById(R.id.tv_core_store_promotion_price);
        TextView tvPromotionCountDownTime = view.findViewById(R.id.tv_core_store_promotion_count_down_time);
        TextView tvPromotionDiscountTip = view.findViewById(R.id.tv_core_store_promotion_discount_tip);
        TextView tvPromotionCountDownTitle = view.findViewById(R.id.tv_core_store_promotion_count_down_time_title);
        ImageView ivPromotionCountDownTimeBg = view.findViewById(R.id.iv_core_store_promotion_count_down_time);
        final FrameLayout promotionAnimIconContainer = view.findViewById(R.id.fl_core_store_promotion_count_down_anim_icon_container);
        final ImageView ivPromotionAnimIcon = view.findViewById(R.id.iv_core_store_promotion_count_down_anim_icon);
        // With more than one IAP the shrinking progress icon is hidden, although only the first
        // IAP is bound.
        if (productPromotionIaps.size() > 1){
            promotionAnimIconContainer.setVisibility(View.GONE);
        }
        CorePromotionItemIapsBean itemBean = productPromotionIaps.get(0);
        String variety = CoreBuyItemVarietyEnum.COINS_MONEY.getItemType();
        CoreBuyItemBean buyItem = CoreDbManager.getInstance().getBuyItem(variety, itemBean.getPromIapId());
        if (buyItem != null) {
            final CoreBuyItemBean coinsItem = buyItem;
            coinsItem.setItemExtraCount(itemBean.getPromExtraSize());
            coinsItem.setPromotionOrder(true);
            coinsItem.setPromId(itemBean.getId());
            if (!TextUtils.isEmpty(promotionItemBean.getPromMsg())){
                tvPromotionCountDownTitle.setText(promotionItemBean.getPromMsg());
            }
            long coinsCount = coinsItem.getItemCount();
            long extraCount = itemBean.getPromExtraSize();
            tvPromotionCoinsCounts.setText(String.format(Locale.getDefault(),activity.getString(R.string.format_x_d),(coinsCount + extraCount)));
            tvPromotionPrice.setText(String.format("$%s", String.valueOf(coinsItem.getCostTotal())));
            String tipContent = itemBean.getPromDiscountMsg();
            if (TextUtils.isEmpty(tipContent)){
                tvPromotionDiscountTip.setVisibility(View.GONE);
            }else{
                tvPromotionDiscountTip.setText(tipContent);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreNavigator.showPayment(activity,coinsItem);
                }
            });
            long promType = promotionItemBean.getPromType();
            String timerKey = timerKey(coinsItem) + "_for_store";
            CountDownTimer lastTimer = timers.get(timerKey);
            if (lastTimer != null){
                lastTimer.cancel();
            }
            if (lastTime > 0){
                // The countdown image, text and progress icon are shown only when time remains.
                ivPromotionCountDownTimeBg.setVisibility(View.VISIBLE);
                tvPromotionCountDownTime.setVisibility(View.VISIBLE);
                tvPromotionCountDownTime.setText(formatCountDown(lastTime));
                ivPromotionAnimIcon.setVisibility(View.VISIBLE);
                CountDownTimer timer = new CountDownTimer(lastTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            if (activity.isFinishing()) {
                                cancel();
                                return;
                            }
                            String countDownText = formatCountDown(millisUntilFinished);
                            tvPromotionCountDownTime.setText(countDownText);
                            // The container reports zero width before layout, so shrinking is
                            // skipped until it has been measured.
                            int width = promotionAnimIconContainer.getWidth();
                            if (width > 0){
                                // The new width is the remaining time divided by the full
                                // duration, times the container width. For example, a 10-minute
                                // duration with 150000 ms left in a 400 px container gives 0.25
                                // and 100 px. The width is applied only when it is smaller than
                                // the current one, so the icon only shrinks.
                                double radius = (millisUntilFinished * 1.0) / (durationToMillis(promotionItemBean.getPromDuration()));
                                int newWidth = (int)(width * radius);
                                int currentWidth = ivPromotionAnimIcon.getWidth();
                                if (newWidth < currentWidth){
                                    ViewGroup.LayoutParams lp = ivPromotionAnimIcon.getLayoutParams();
                                    lp.width = newWidth;
                                    ivPromotionAnimIcon.requestLayout();
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        try {
                            if (activity.isFinishing()){
                                return;
                            }
                            container.removeAllViews();
                            EventBusHelper.post("CORE_PROMOTION_COUNT_DOWN_OVER",promType);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
                timers.put(timerKey,timer);
                return coinsItem.getIapId();
            }
        }else {
            container.removeAllViews();
        }
        return "";
    }
    /**
     * Runs a VIP item's promotion countdown on views that may be reused for other items. The
     * icon's tag under iap_id marks which item currently owns these views. The tag is cleared on
     * entry and set only when a timer starts. Ticks and the finish change the views only while the
     * tag still equals this item's IAP id. No timer starts if the item has no promotion, is in its
     * interval, or has no remaining time.
     */
    public static void startVipPromotionTimer(Activity activity,CoreBuyItemBean buyItemBean , ImageView ivVipIcon, TextView tvVipTime, FrameLayout vipPromotionIconContainer){

        ivVipIcon.setTag(R.integer.iap_id,null);
        CorePromotionItemBean promotionItemBean = buyItemBean.getPromotionItemBean();
        if (promotionItemBean == null){
            return;
        }
        long remainTime = getPromotionRemainingTime(promotionItemBean);
        long savedTime = promotionItemBean.getSavedTime();
        if (promotionItemBean.isPromPointLimit() && isWithinPromotionInterval(savedTime,promotionItemBean.getPromDuration())){
            return;
        }
        String timerKey = timerKey(buyItemBean);
        CountDownTimer lastTimer = timers.get(timerKey);
        if (lastTimer != null){
            lastTimer.cancel();
        }
        long promType = promotionItemBean.getPromType();
        if (remainTime > 0) {
            try {
                // The icon goes back to full width first, because an earlier timer on these views
                // may have shrunk it.
                ViewGroup.LayoutParams lp = ivVipIcon.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ivVipIcon.requestLayout();
            }catch (Exception e){
                e.printStackTrace();
            }
            ivVipIcon.setVisibility(View.VISIBLE);
            tvVipTime.setVisibility(View.VISIBLE);
            ivVipIcon.setTag(R.integer.iap_id,buyItemBean.getIapId());
            CountDownTimer timer = new CountDownTimer(remainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (activity == null || activity.isFinishing()) {
                        cancel();
                        return;
                    }
                    // If the tag no longer matches, the views were rebound to another item, so
                    // this tick leaves them untouched.
                    Object tag = ivVipIcon.getTag(R.integer.iap_id);
                    if (tag != null && tag instanceof String && TextUtils.equals((String)tag,buyItemBean.getIapId())){
                        String countDownText = formatCountDown(millisUntilFinished);
                        tvVipTime.setText(countDownText);
                        int width = vipPromotionIconContainer.getWidth();
                        if (width > 0){
                            double radius = (millisUntilFinished * 1.0) / (durationToMillis(promotionItemBean.getPromDuration()));
                            int newWidth = (int)(width * radius);
                            int currentWidth = ivVipIcon.getWidth();
                            if (newWidth < currentWidth){
                                ViewGroup.LayoutParams lp = ivVipIcon.getLayoutParams();
                                lp.width = newWidth;
                                ivVipIcon.requestLayout();
                            }
                        }
                    }


                }

                @Override
                public void onFinish() {
                    if (activity == null || activity.isFinishing()){
                        return;
                    }
                    try {
                        Object tag = ivVipIcon.getTag(R.integer.iap_id);
                        if (tag != null && tag instanceof String && TextUtils.equals((String)tag,buyItemBean.getIapId())){
                            ivVipIcon.setVisibility(View.GONE);
                            tvVipTime.setVisibility(View.INVISIBLE);
                        }
                        // The end event is posted even when the views now belong to another item.
                        // Only the hiding of the views depends on the tag.
                        EventBusHelper.post("CORE_PROMOTION_VIP_TIME_END",promType);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }.start();
            timers.put(timerKey,timer);
        }
    }

    /**
     * Cancels every stored timer and then empties the map. Any exception is logged, not thrown.
     */
    public static void cancelAllTimers(){
        try {
            for (CountDownTimer timer : timers.values()) {
                if (timer != null) {
                    timer.cancel();
                }
            }
            timers.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hours appear only when nonzero and are not padded. Minutes and seconds are always two
     * digits, and leftover milliseconds are dropped. For example, 3725000 gives 1 hour, then
     * 125000 gives 2 minutes, then 5000 gives 5 seconds, producing "1:02:05". 59000 gives "00:59",
     * and zero or negative input gives "00:00".
     */
    public static String formatCountDown(long millis) {
        String countDownText = "";
        long hour = millis / (60 * 60 * 1000);
        if (hour > 0){
            countDownText += hour;
            countDownText += ":";
            millis -= (hour * 60 * 60 * 1000);
        }
        long minutes = millis / (60 * 1000);
        if (minutes > 0){
            countDownText += String.format(Locale.getDefault(),"%02d",minutes);
            millis -= (minutes * 60 * 1000);
        }else{
            countDownText += "00";
        }
        long seconds = millis / 1000;
        if (seconds > 0) {
            countDownText += String.format(Locale.getDefault(),":%02d",seconds);
        }else {
            countDownText += ":00";
        }
        return countDownText;
    }

    /**
     * 计算促销剩余毫秒数；促销加间隔期都已过去时重新计时
     */
    public static long getPromotionRemainingTime(CorePromotionItemBean corePromotionItemBean){
        // For point-limited promotions the result is the duration minus the time elapsed since the
        // saved time. With duration 10 and interval 5, 4 minutes elapsed returns 360000. 12
        // minutes elapsed falls inside the interval and returns -120000, which the callers treat
        // as no time left. 16 minutes elapsed restamps the saved time and returns the full 600000.
        long remainTime = 0;
        long durationMillis;
        try {
            // Promotions without a point limit have no countdown. Any saved time is cleared and
            // persisted, and 0 is returned.
            if (!corePromotionItemBean.isPromPointLimit()){
                if (corePromotionItemBean.getSavedTime() > 0){
                    corePromotionItemBean.setSavedTime(0);
                    corePromotionItemBean.save();
                }
                return remainTime;
            }
            double promDuration = corePromotionItemBean.getPromDuration();
            // The first call for a point-limited promotion starts its cycle now and persists the
            // start.
            if (corePromotionItemBean.getSavedTime() <= 0){
                corePromotionItemBean.setSavedTime(DateUtils.now());
                corePromotionItemBean.save();
            }
            durationMillis = durationToMillis(promDuration);
        }catch (Exception e){
            e.printStackTrace();
            // If reading the bean fails before the duration is known, 0 is returned, meaning no
            // countdown.
            return remainTime;
        }
        try {
            double promInterval = CoreConfig.getInstance().getPromotionInterval();
            long intervalMillis = durationToMillis(promInterval);
            long promWindowMillis = durationMillis + intervalMillis;
            long timeElapsed = DateUtils.now() - corePromotionItemBean.getSavedTime();
            if (timeElapsed >= promWindowMillis){
                corePromotionItemBean.setSavedTime(DateUtils.now());
                corePromotionItemBean.save();
            }else{
                remainTime = timeElapsed;
            }
            return durationMillis - remainTime;
        }catch (Exception e){
            e.printStackTrace();
            // 出错时按完整促销时长返回
            return durationMillis;
        }
    }

    /**
     * duration 以分钟为单位，小数部分按秒换算
     */
    public static long durationToMillis(double duration){
        // The whole part is minutes and the fraction becomes truncated seconds. For example, 2.5
        // gives 2 minutes and 30 seconds, which is 150000 ms.
        long miniute = (long)duration;
        long second = (long)((duration - miniute) * 60);
        return (miniute * 60 + second) * 1000;
    }
}
