/*
 * Shows the weekly follow-VIP products as a swipeable carousel with one radio indicator per page,
 * a per-day price label, a promotion countdown and a privilege list. Products are read from the
 * local database and fall back to an in-memory catalog when the query is empty or fails; each
 * reload rebuilds the adapter items and the indicators. Page changes, resume and several EventBus
 * messages all lead to refreshPrice for the current page. An IAP id requested by EventBus or a
 * custom event is held in pendingIapId until products are present, then the pager jumps to the
 * matching page. Tapping the price opens payment for the current item once the user is logged in.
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
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.adapter.CoreVipProductPagerAdapter;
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

public class CoreVipFollowNormalFragment extends BaseFragment {

    private CoreVipProductPagerAdapter productAdapter;
    private ViewPager viewPager;
    private ImageView countDownIcon;
    private TextView countDownText;
    private FrameLayout priceContainer;
    private RadioGroup indicatorGroup;
    private TextView priceText;
    private RecyclerView privilegeList;
    private CoreProductAdapter privilegeAdapter;
    /**
     * Backing list handed to the adapter; setItems clears and refills it in place rather than
     * replacing it.
     */
    private final List<CoreBuyItemBean> items = new ArrayList<>();

    /**
     * Set once in initData from the page source. It picks the adapter mode and the analytics event
     * name, and decides whether CORE_IAP_ID_FOR_RENEW messages are honoured.
     */
    private boolean isRenewal;

    /**
     * IAP id waiting to be selected. It is reset to "" once a selection is posted and left in
     * place while the adapter is null or empty, so a later product load can still apply it.
     */
    private String pendingIapId;

    public CoreVipFollowNormalFragment() {
        super.setContainerId(R.id.core_vip_fragment_container);
    }

    public static CoreVipFollowNormalFragment newInstance(String param1, String param2) {
        CoreVipFollowNormalFragment fragment = new CoreVipFollowNormalFragment();
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_vip_follow_normal);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
        viewPager = rootView.findViewById(R.id.vp_core_vip_follow_normal_product);
        indicatorGroup = rootView.findViewById(R.id.rg_core_vip_follow_normal_indicator);
        priceText = rootView.findViewById(R.id.tv_core_vip_follow_normal_price);
        privilegeList = rootView.findViewById(R.id.rv_core_vip_follow_normal_privilege);
        countDownText = rootView.findViewById(R.id.tv_core_vip_follow_normal_promotion_count_down_time);
        priceContainer = rootView.findViewById(R.id.fl_core_vip_follow_normal_price_container);
        countDownIcon = rootView.findViewById(R.id.iv_core_vip_follow_normal_promotion_count_down_anim_icon);
    }

    @Override
    protected void initData() {
        privilegeList.setNestedScrollingEnabled(false);

        // Up to five pages on each side stay attached, so the neighbouring cards overlapped by the
        // negative margin below stay laid out.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new DepthPageTransformer());
        // Renewal mode holds only when the page source equals the ignore_renew string resource.
        isRenewal = TextUtils.equals(getPageSource(), getString(R.string.ignore_renew));
        productAdapter = new CoreVipProductPagerAdapter<>(getActivity(), isRenewal);
        viewPager.setAdapter(productAdapter);

        // Indicators are first built for the adapter's initial count; setItems rebuilds them once
        // products arrive.
        populateIndicators(productAdapter.getCount(), indicatorGroup);

        // A negative margin of 20dp draws adjacent cards overlapping the current one.
        viewPager.setPageMargin(-ScreenUtil.dpToPx(20.0F));

        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        if (lp != null && getContext() != null) {
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;

                int width = ScreenUtil.getScreenWidth(getContext());
                int itemWidth = ScreenUtil.dpToPx(284.0F);

                // The side margins center a 284dp card: on a 1080px-wide screen at 3x density the
                // card is 852px, so each side gets (1080 - 852) / 2 = 114px. This is skipped when
                // there is no context or the params carry no margins.
                int marginH = (width - itemWidth) / 2;
                margins.leftMargin = marginH;
                margins.rightMargin = marginH;
            }
        }

        // The query is asynchronous, so the pager keeps its initial items until the callback runs.
        loadProducts();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If the indicator count lags the page count, getChildAt returns null and the
                // exception is caught, so the price still refreshes.
                try {
                    ((RadioButton) indicatorGroup.getChildAt(position)).setChecked(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                refreshPrice(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        privilegeList.setLayoutManager(new LinearLayoutManager(getContext()));
        privilegeAdapter = new CoreProductAdapter(getContext());
        privilegeAdapter.setItems(PrivilegeItemsProvider.getPrivilegeItems());
        privilegeList.setAdapter(privilegeAdapter);

        priceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user only triggers NEED_LOGIN_BY_USER on the callback; no payment
                // screen opens.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }
                try {
                    BaseBean o = productAdapter.getItem(viewPager.getCurrentItem());
                    if (o instanceof CoreBuyItemBean) {
                        CoreBuyItemBean itemBean = (CoreBuyItemBean) o;
                        CoreNavigator.showPayment(getContext(), itemBean);

                        // The event name follows renewal mode, and the chosen IAP id is logged
                        // with it.
                        AnalyticsLogger.logEventWithParams(getContext(), isRenewal ? "android_followvip_renewal" :
                                "android_followvip_add_to_cart", BundleBuilder.create().addString("order_iap", itemBean.getIapId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        onSetupFinished();
    }

    /**
     * Shows the current item's price per day. A logged-in user with a promotion order and
     * promotion data sees the total divided by the plan's days plus extra days, and the countdown
     * starts. Otherwise the average cost is shown and the countdown is hidden. For example, a
     * total of 20 over 7 days plus 3 extra gives 2, shown as "$2.00/day". Formatting uses the
     * default locale, so the decimal separator can differ.
     */
    private void refreshPrice(int position) {

        try {
            BaseBean o = productAdapter.getItem(position);
            if (o instanceof CoreBuyItemBean) {
                CoreBuyItemBean itemBean = (CoreBuyItemBean) o;
                String itemType = itemBean.getItemType();
                long extraCount = itemBean.getItemExtraCount();
                // Any type not matched below keeps 7 days; only the monthly like plan uses 30.
                long days = 7;
                if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                    days = 7;
                } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                    days = 7;
                } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {
                    days = 30;
                }
                double price = itemBean.getCostAvg();
                if (isLoggedIn() && itemBean.isPromotionOrder() && itemBean.getPromotionItemBean() != null) {
                    price = itemBean.getCostTotal() / (days + extraCount);
                    PromotionCountDownHelper
                            .startVipPromotionTimer(getActivity(), itemBean, countDownIcon, countDownText, priceContainer);
                } else {
                    hideCountDown();
                }

                priceText.setText(String.format(Locale.getDefault(), "$%.2f/day", price));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The icon is removed from layout, while the text turns INVISIBLE and keeps its space.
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
     * Removes old indicators, inflates one per page and checks the first; with zero pages the
     * group stays empty.
     */
    private void populateIndicators(int totalPage, RadioGroup indicators) {
        indicators.removeAllViews();

        for (int i = 0; i < totalPage; i++) {
            RadioButton indicator = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.core_indicator_rb, indicators, false);
            indicators.addView(indicator);
        }

        if (indicators.getChildCount() > 0) {
            ((RadioButton) indicators.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Sticky delivery on the main thread means the last posted message is still received when the
     * fragment registers after it was sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage msg) {
        String tag = msg.getTag();
        final Object data = msg.getData();
        msg.getExtra();

        switch (tag) {
            case "FETCH_IAP_ITEM_SUCCESS":
                loadProducts();
                break;
            case "CORE_PROMOTION_VIP_TIME_END":
                // Notifying and re-attaching the adapter rebinds every page, so promotion pricing
                // drops off the cards once the timer ends.
                productAdapter.notifyDataSetChanged();
                viewPager.setAdapter(productAdapter);
                break;
            case "CORE_PROMOTION_VIP_FETCH_ONE":
                refreshPrice(viewPager.getCurrentItem());
                break;
            case "CORE_IAP_ID_FOR_RENEW":
                // Only a renewal-mode fragment reacts to this id; other instances ignore it.
                if (isRenewal && data != null && data instanceof String) {
                    pendingIapId = (String) data;
                    selectPendingItem();
                }
                break;
            case "LOGOUT":
                // After logout the cards rebind and the countdown hides. The price text itself is
                // refreshed only by the other paths.
                productAdapter.notifyDataSetChanged();
                hideCountDown();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCustomEvent(String key, Object value) {
        super.onCustomEvent(key, value);
        switch (key) {
            case "CORE_IAP_ID":
                if (value != null && value instanceof String) {
                    pendingIapId = (String) value;
                    selectPendingItem();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scans the adapter for the pending IAP id and falls back to page 0 when none matches. The
     * jump is posted so it runs after the pending adapter change, and it is skipped if the
     * fragment has been destroyed by then. The pending id is cleared right after posting; with no
     * products it is kept.
     */
    private void selectPendingItem() {
        if (TextUtils.isEmpty(pendingIapId)) {
            return;
        }
        if (productAdapter != null && productAdapter.getCount() > 0) {
            int select = 0;
            final List items = productAdapter.getItems();

            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof CoreBuyItemBean) {
                    CoreBuyItemBean item = (CoreBuyItemBean) o;
                    if (TextUtils.equals(item.getIapId(), pendingIapId)) {
                        select = i;
                        break;
                    }
                }
            }

            final int targetPosition = select;
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (isFragmentDestroyed()) {
                        return;
                    }
                    viewPager.setCurrentItem(targetPosition, false);
                }
            });
            pendingIapId = "";
        }
    }

    private void loadProducts() {
        queryProducts();
    }

    private void queryProducts() {

        //从本地数据库读取
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                // The database callback can arrive after the fragment is gone, and touching the
                // views then would fail.
                if (isFragmentDestroyed()) {
                    return;
                }
                if (!tResult.isEmpty()) {
                    // Keeps the user on the same page across a reload, resetting to 0 when the new
                    // list is shorter: page 4 with 3 new items becomes page 0.
                    int currentItem = viewPager.getCurrentItem();
                    setItems(tResult);
                    if (currentItem >= productAdapter.getCount()) {
                        currentItem = 0;
                    }
                    viewPager.setCurrentItem(currentItem, false);

                    selectPendingItem();
                } else {
                    // When the catalog is used because the query returned nothing, the pending IAP
                    // id is not applied.
                    setItems(PurchaseCatalog.getInstance().getFollowVipWeeklyItems());
                }
                // Both branches end here, so the price and countdown match whichever list was just
                // loaded.
                refreshPrice(viewPager.getCurrentItem());
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable throwable) {
                // On error the catalog items are shown, but neither the price nor the pending
                // selection is refreshed on this path.
                LogUtils.info(throwable.getMessage());
                //获取本地缓存
                setItems(PurchaseCatalog.getInstance().getFollowVipWeeklyItems());
            }
        });
    }

    private void setItems(List<CoreBuyItemBean> followVipItems) {
        items.clear();
        items.addAll(followVipItems);
        productAdapter.setItems(items);
        // Setting the adapter again makes the pager rebuild its pages from the new list, and the
        // indicators are rebuilt to the new count with the first one checked.
        viewPager.setAdapter(productAdapter);
        populateIndicators(productAdapter.getCount(), indicatorGroup);
    }

    @Override
    protected void onVisibilityChanged(boolean hidden) {

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Recomputes the label on return so the countdown state matches the current item and
            // login state.
            refreshPrice(viewPager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
