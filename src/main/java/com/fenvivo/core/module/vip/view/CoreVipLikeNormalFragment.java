/*
 * Shows like-VIP subscription products in a swipeable pager with radio-button page indicators, a
 * per-day price label, a privilege list and a promotion countdown. initData sets up the views and
 * starts queryAllProducts, which loads weekly items and then monthly items from the database
 * asynchronously. The monthly results are appended after the weekly ones in allItems, and
 * reloadPager then hands the combined list to the adapter. A generation counter makes callbacks
 * from an older query chain drop their results once a newer chain has started. Sticky EventBus
 * messages and custom events can trigger a requery, a price refresh, or a scroll to a requested
 * IAP id held in pendingIapId.
 */
package com.fenvivo.core.module.vip.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.PrivilegeItemsProvider;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.PurchaseCatalog;
import com.fenvivo.core.utils.adapter.CoreVipProductPagerAdapter;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.utils.transformer.DepthPageTransformer;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreVipLikeNormalFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "mInitParam1";
    private static final String ARG_PARAM2 = "mInitParam2";

    private ViewPager productViewPager;
    private CoreVipProductPagerAdapter productPagerAdapter;
    private RadioGroup indicatorGroup;
    private TextView priceText;
    private CoreProductAdapter privilegeAdapter;
    private RecyclerView privilegeList;
    /**
     * True when the page source equals the ignore_renew string; it picks the adapter mode and the
     * analytics event name, and it gates the CORE_IAP_ID_FOR_RENEW event.
     */
    private boolean isRenewal;
    /**
     * IAP id waiting to be scrolled to. It is kept until scrollToPendingIap runs while the adapter
     * has items, and is then cleared, so a request that arrives before products load is served
     * after the monthly query finishes.
     */
    private String pendingIapId;
    private TextView countDownText;
    private FrameLayout priceContainer;
    private ImageView countDownIcon;
    /**
     * weeklyItems and monthlyItems are filled only by loadItems from PurchaseCatalog; allItems is
     * the list the pager shows, filled by the database query chain or by that catalog fallback.
     */
    private List<CoreBuyItemBean> weeklyItems = new ArrayList<>();
    private List<CoreBuyItemBean> monthlyItems = new ArrayList<>();
    private List<CoreBuyItemBean> allItems = new ArrayList<>();
    /**
     * Bumped by queryAllProducts; each async callback captures the value at dispatch and ignores
     * its result if the counter has moved on since.
     */
    private int productQueryGeneration;

    public CoreVipLikeNormalFragment() {
        setContainerId(R.id.core_vip_fragment_container);
    }

    /**
     * Packs both strings into the argument Bundle under ARG_PARAM1 and ARG_PARAM2 before returning
     * the new fragment.
     */
    public static CoreVipLikeNormalFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        CoreVipLikeNormalFragment fragment = new CoreVipLikeNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_vip_like_normal);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {

    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initViews(View view) {
        productViewPager = (ViewPager) view.findViewById(R.id.vp_core_vip_like_normal_product);
        indicatorGroup = (RadioGroup) view.findViewById(R.id.rg_core_vip_like_normal_indicator);
        priceText = (TextView) view.findViewById(R.id.tv_core_vip_like_normal_price);
        privilegeList = (RecyclerView) view.findViewById(R.id.rv_core_vip_like_normal_privilege);
        countDownText = (TextView) view.findViewById(R.id.tv_core_vip_like_normal_promotion_count_down_time);
        priceContainer = (FrameLayout) view.findViewById(R.id.fl_core_vip_like_normal_price_container);
        countDownIcon = (ImageView) view.findViewById(R.id.iv_core_vip_like_normal_promotion_count_down_anim_icon);
    }

    @Override
    protected void initData() {
        privilegeList.setNestedScrollingEnabled(false);
        // Keeps up to five pages on each side of the current one alive, so swiping between
        // products does not rebuild their views.
        productViewPager.setOffscreenPageLimit(5);
        ViewPager.PageTransformer mPageTransformer = new DepthPageTransformer();
        productViewPager.setPageTransformer(false, mPageTransformer);
        // Must be computed before the adapter is built, because the adapter receives this flag in
        // its constructor.
        isRenewal = TextUtils.equals(getPageSource(), getString(R.string.ignore_renew));
        productPagerAdapter = new CoreVipProductPagerAdapter<CoreBuyItemBean>(getActivity(), isRenewal);

        productViewPager.setAdapter(productPagerAdapter);
        // Builds indicators for whatever count the adapter has now; reloadPager and the
        // promotion-end event rebuild them once the count changes.
        buildIndicators(productPagerAdapter.getCount(), indicatorGroup);

        //==========  设置pageMargin间距  ========
        productViewPager.setPageMargin(-ScreenUtil.dpToPx(20f));
        // Side margins centre a 284dp-wide pager: on a 360dp-wide screen each side gets (360 -
        // 284) / 2 = 38dp, converted to pixels. With the negative page margin set above,
        // neighbouring pages overlap into view.
        ViewGroup.LayoutParams layoutParams = productViewPager.getLayoutParams();
        if (null != layoutParams
                && null != getContext()
                && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dpToPx(284.0F)) / 2;
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dpToPx(284.0F)) / 2;
        }

        productViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator count can lag behind the adapter count; getChildAt then returns
                // null and the cast call throws, which is caught so that the price below still
                // updates.
                try {
                    ((RadioButton) indicatorGroup.getChildAt(position)).setChecked(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updatePrice(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Asynchronous, so the pager is filled only later, inside queryMonthlyItems or its error
        // handler.
        queryAllProducts();

        privilegeList.setLayoutManager(new LinearLayoutManager(getContext()));
        privilegeAdapter = new CoreProductAdapter(getContext());
        privilegeAdapter.setItems(PrivilegeItemsProvider.getPrivilegeItems());
        privilegeList.setAdapter(privilegeAdapter);
        onSetupFinished();

        // Tapping the price area opens payment for the product on the current page.
        priceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent through the callback with NEED_LOGIN_BY_USER, and no
                // payment screen opens.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }
                try {
                    BaseBean item = productPagerAdapter.getItem(productViewPager.getCurrentItem());
                    if (item instanceof CoreBuyItemBean) {
                        CoreBuyItemBean buyItemBean = (CoreBuyItemBean) item;
                        CoreNavigator.showPayment(getContext(), buyItemBean);
                        // Logs a renewal or add-to-cart event, chosen by isRenewal, with the
                        // product's IAP id as order_iap.
                        AnalyticsLogger.logEventWithParams(getContext(), isRenewal ? "android_likevip_renewal" : "android_likevip_add_to_cart", BundleBuilder.create().addString("order_iap", buyItemBean.getIapId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds allItems from the in-memory catalog, weekly items first and then monthly ones;
     * reloadPager uses this only when the database chain left allItems empty.
     */
    private void loadItems() {
        weeklyItems.clear();
        monthlyItems.clear();
        allItems.clear();
        weeklyItems.addAll(PurchaseCatalog.getInstance().getLikeVipWeeklyItems());
        monthlyItems.addAll(PurchaseCatalog.getInstance().getLikeVipMonthlyItems());
        allItems.addAll(weeklyItems);
        allItems.addAll(monthlyItems);
    }

    private void refreshPrice() {
        updatePrice(productViewPager.getCurrentItem());
    }

    /**
     * Sticky delivery hands over the last posted EventMessage when the subscriber registers, and
     * MAIN threading is needed because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage message) {
        String tag = message.getTag();
        Object data = message.getData();
        message.getExtra();
        switch (tag) {
            // Starts a new query generation, so any chain still in flight is discarded.
            case "FETCH_IAP_ITEM_SUCCESS":
                queryAllProducts();
                break;
            // Setting the same adapter again forces the pager to recreate its pages so the
            // promotion display is redrawn, and the indicators and price are then rebuilt to
            // match.
            case "CORE_PROMOTION_VIP_TIME_END":
                productPagerAdapter.notifyDataSetChanged();
                productViewPager.setAdapter(productPagerAdapter);
                buildIndicators(productPagerAdapter.getCount(), indicatorGroup);
                refreshPrice();
                break;
            case "CORE_PROMOTION_VIP_FETCH_ONE":
                updatePrice(productViewPager.getCurrentItem());
                break;
            // Honoured only in renewal mode; the non-renewal route is the CORE_IAP_ID custom
            // event.
            case "CORE_IAP_ID_FOR_RENEW":
                if (isRenewal && null != data && data instanceof String) {
                    pendingIapId = (String) data;
                    scrollToPendingIap();
                }
                break;
            // Redraws pages and hides the countdown; updatePrice would hide it too for a
            // logged-out user, but it is not called here.
            case "LOGOUT":
                productPagerAdapter.notifyDataSetChanged();
                hideCountDown();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCustomEvent(String eventName, Object data) {
        super.onCustomEvent(eventName, data);
        switch (eventName) {
            // Unlike CORE_IAP_ID_FOR_RENEW, this is accepted whether or not the page is in renewal
            // mode.
            case "CORE_IAP_ID":
                if (null != data && data instanceof String) {
                    pendingIapId = (String) data;
                    scrollToPendingIap();
                }
                break;
            default:
        }
    }

    /**
     * Linear search for pendingIapId among the adapter's items. For items [w1, w2, m1] and an id
     * matching m1, the target is 2; an id with no match leaves the target at 0, the first page.
     */
    private void scrollToPendingIap() {
        if (TextUtils.isEmpty(pendingIapId)) {
            return;
        }
        if (null != productPagerAdapter && productPagerAdapter.getCount() > 0) {
            List items = productPagerAdapter.getItems();
            final int targetIndex;
            int tmpTargetIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                Object it = items.get(i);
                if (it instanceof CoreBuyItemBean) {
                    if (TextUtils.equals(((CoreBuyItemBean) it).getIapId(), pendingIapId)) {
                        tmpTargetIndex = i;
                        break;
                    }
                }
            }
            targetIndex = tmpTargetIndex;
            // Posted so the jump runs after the current pager update, including reloadPager's own
            // setCurrentItem; the destroyed check stops it from touching a dead view.
            productViewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (isFragmentDestroyed()) {
                        return;
                    }
                    productViewPager.setCurrentItem(targetIndex, false);
                }
            });
            pendingIapId = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            updatePrice(productViewPager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Days are 7 for both weekly types, 30 for the like-VIP monthly type, and 7 for anything else.
     * A logged-in user on a promotion gets costTotal divided by days plus extra count, so a
     * monthly item with 5 extra divides by 35; otherwise getCostAvg is shown unchanged.
     */
    private void updatePrice(int position) {
        try {
            BaseBean baseBean = productPagerAdapter.getItem(position);
            if (baseBean instanceof CoreBuyItemBean) {
                CoreBuyItemBean buyItemBean = (CoreBuyItemBean) baseBean;
                String itemType = buyItemBean.getItemType();
                long totalCount = buyItemBean.getItemExtraCount();
                long realDays;
                if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                    realDays = 7;
                } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                    realDays = 7;
                } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {
                    realDays = 30;
                } else {
                    realDays = 7;
                }
                double pricePerDay = buyItemBean.getCostAvg();
                if (isLoggedIn()) {
                    // 商品正在促销
                    if (buyItemBean.isPromotionOrder() && null != buyItemBean.getPromotionItemBean()) {
                        pricePerDay = buyItemBean.getCostTotal() / (realDays + totalCount);
                        // Starts the promotion timer on the countdown views; in every other branch
                        // the countdown is hidden.
                        PromotionCountDownHelper.startVipPromotionTimer(getActivity(), buyItemBean, countDownIcon, countDownText, priceContainer);
                    } else {
                        hideCountDown();
                    }
                } else {
                    hideCountDown();
                }
                // Uses the default locale, so the decimal separator follows the device settings;
                // the label is left unchanged when the item is not a CoreBuyItemBean.
                priceText.setText(String.format(Locale.getDefault(), "$%.2f/day", pricePerDay));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The icon collapses with GONE, while the text uses INVISIBLE and keeps its layout space.
     */
    private void hideCountDown() {
        try {
            countDownIcon.setVisibility(View.GONE);
            countDownText.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the page before setAdapter replaces the pager state, then restores it. If the new
     * list is shorter, for example page 4 with only 3 items, it falls back to page 0.
     */
    private void reloadPager() {
        final int targetIndex;
        int tmpTargetIndex = productViewPager.getCurrentItem();
        if (allItems.isEmpty()) {
            loadItems();
        }
        productPagerAdapter.setItems(allItems);
        productViewPager.setAdapter(productPagerAdapter);
        buildIndicators(productPagerAdapter.getCount(), indicatorGroup);
        refreshPrice();

        if (tmpTargetIndex >= productPagerAdapter.getCount()) {
            tmpTargetIndex = 0;
        }
        targetIndex = tmpTargetIndex;

        productViewPager.setCurrentItem(targetIndex, false);
    }

    /**
     * Recreates one RadioButton per page and checks the first; the parameter shadows the field of
     * the same name.
     */
    private void buildIndicators(int count, RadioGroup indicatorGroup) {
        indicatorGroup.removeAllViews();
        for (int i = 0; i < count; ++i) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.core_indicator_rb, indicatorGroup, false);
            indicatorGroup.addView(radioButton);
        }
        if (indicatorGroup.getChildCount() > 0) {
            RadioButton rb = (RadioButton) indicatorGroup.getChildAt(0);
            rb.setChecked(true);
        }
    }

    private void queryAllProducts() {
        // Incremented before querying, so callbacks of any earlier chain see a mismatch and
        // return.
        productQueryGeneration++;
        queryWeeklyItems();
    }

    /**
     * 查询LikeVip周项目
     */
    private void queryWeeklyItems() {
        final int generation = productQueryGeneration;
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tModelList) {
                // Results are dropped if the fragment is gone or a newer query has started.
                if (isFragmentDestroyed() || generation != productQueryGeneration) {
                    return;
                }
                // The weekly step starts the chain, so it clears allItems instead of appending to
                // it.
                allItems.clear();
                if (!tModelList.isEmpty()) {
                    allItems.addAll(tModelList);
                }
                queryMonthlyItems();
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
                if (generation != productQueryGeneration) {
                    return;
                }
                // A weekly failure still continues to the monthly query, with allItems emptied.
                allItems.clear();
                queryMonthlyItems();
            }
        });
    }

    /**
     * 查询LikeVip月项目
     */
    private void queryMonthlyItems() {
        final int generation = productQueryGeneration;
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tModelList) {
                if (isFragmentDestroyed() || generation != productQueryGeneration) {
                    return;
                }
                if (!tModelList.isEmpty()) {
                    // Monthly items are appended after the weekly ones, so weekly products come
                    // first in the pager.
                    allItems.addAll(tModelList);
                }
                // The pager is rebuilt first so that scrollToPendingIap searches the new items.
                reloadPager();
                scrollToPendingIap();
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
                if (generation != productQueryGeneration) {
                    return;
                }
                // Shows whatever weekly items loaded; if there were none, reloadPager falls back
                // to the catalog via loadItems.
                reloadPager();
            }
        });
    }
}
