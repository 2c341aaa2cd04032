/*
 * Shows the coin-purchase list for the store tab and links it to an active coins promotion for the
 * logged-in user. On each resume and on each FETCH_IAP_ITEM_SUCCESS event, loadPromotionItems
 * queries the user's coins promotions from the database. It binds the first promotion that yields
 * a non-empty IAP id into promotionContainer and records that id in promotionIapId. It then calls
 * loadCoinItems, which reloads the coin items and flags the item with that IAP id for a promotion
 * background. The order matters, since loadCoinItems reads promotionIapId. Tapping an item opens
 * the payment screen and logs an analytics event.
 */
package com.fenvivo.core.module.store.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.widget.SpaceItemDecoration;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.PurchaseCatalog;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreStoreDetailStoreFragment extends BaseFragment {

    private RecyclerView storeRecyclerView;

    private CoreProductAdapter storeAdapter;

    /**
     * Holds the promotion view drawn by bindCoinsPromotion. It is emptied when no promotion is
     * bound, when the promotion query fails, and on LOGOUT.
     */
    private FrameLayout promotionContainer;

    /**
     * The IAP id of the promotion currently bound into promotionContainer, or empty when none is
     * bound. loadCoinItems compares each coin item's IAP id against it.
     */
    private String promotionIapId;

    /**
     * Packs the two strings into the arguments bundle under mInitParam1 and mInitParam2; this
     * class does not read them back.
     */
    public static CoreStoreDetailStoreFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreStoreDetailStoreFragment fragment = new CoreStoreDetailStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_store_detail_store);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
        storeRecyclerView = rootView.findViewById(R.id.rv_core_store_store);
        // Turning nested scrolling off leaves scrolling to an enclosing scrolling parent instead
        // of the list itself.
        storeRecyclerView.setNestedScrollingEnabled(false);

        promotionContainer = rootView.findViewById(R.id.fl_core_follow_promotion_container);
    }

    @Override
    protected void initData() {
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        storeRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        storeAdapter = new CoreProductAdapter(getContext());
        // Seeds the list from the catalog so rows appear before the database query in
        // loadCoinItems replaces them.
        storeAdapter.setItems(PurchaseCatalog.getInstance().getCoinsMoneyItems());
        storeRecyclerView.setAdapter(storeAdapter);

        onSetupFinished();

        storeAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object itemInfo) {
                // When the user is not logged in, NEED_LOGIN_BY_USER is sent to the callback, and
                // execution still continues to the payment step below.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                }

                if (itemInfo != null && itemInfo instanceof CoreBuyItemBean) {
                    CoreBuyItemBean coreBuyItemBean = (CoreBuyItemBean) itemInfo;
                    CoreNavigator.showPayment(getContext(), coreBuyItemBean);

                    // purchase_type is "promotion" when the tapped bean reports isPromotionOrder,
                    // otherwise "normal".
                    AnalyticsLogger.logEventWithParams(getContext()
                            , "android_store_add_to_cart"
                            , BundleBuilder.create()
                                    .addString("purchase_type"
                                            , coreBuyItemBean.isPromotionOrder()
                                                    ? "promotion"
                                                    : "normal"));
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object itemInfo) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected void onLazyLoad() {
    }

    /**
     * Delivered on the main thread because each branch touches views or the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        Object data = eventMessage.getData();
        eventMessage.getExtra();
        switch (tag) {
            case "FETCH_IAP_ITEM_SUCCESS": {
                loadPromotionItems();
                break;
            }
            case "CORE_PROMOTION_COUNT_DOWN_OVER": {
                // The event data is a promotion type id. Only a Long equal to the COINS type
                // triggers a reload, so countdowns of other promotion types are ignored.
                if (data != null && data instanceof Long) {
                    try {
                        Long promotionId = (Long) data;
                        if (promotionId == CorePromotionTypeEnum.COINS.getType()) {
                            loadPromotionItems();
                            // Redraws the current rows at once; the reload is asynchronous and
                            // refreshes the adapter again when its query returns.
                            storeAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "LOGOUT": {
                // Only the promotion view is dropped here. loadPromotionItems needs a login, so it
                // is not rerun and the rows keep their current data.
                promotionContainer.removeAllViews();
                storeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Asynchronously loads COINS_MONEY items and gives each one the adapter's view type. For
     * example, with promotionIapId "abc", only the bean whose IAP id is "abc" gets the promotion
     * background. An empty result leaves the adapter's existing rows in place, and an error is
     * only logged.
     */
    private void loadCoinItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.COINS_MONEY
                , new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                        // The query can finish after the fragment is destroyed; returning here
                        // keeps the callback away from the adapter.
                        if (isFragmentDestroyed()) return;

                        if (!tResult.isEmpty()) {
                            for (CoreBuyItemBean bean : tResult) {
                                bean.setViewType(507);
                                if (TextUtils.equals(promotionIapId, bean.getIapId())) {
                                    bean.setNeedShowPromotionBg(true);
                                }
                            }
                            storeAdapter.setItems(tResult);
                            storeAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        LogUtils.info(error.getMessage());
                    }
                });
    }

    /**
     * Runs only for a logged-in user. Otherwise neither query runs and the list keeps its catalog
     * seed. The id is cleared up front so the previous promotion's id is not kept while the new
     * query is pending.
     */
    private void loadPromotionItems() {
        if (isLoggedIn()) {
            promotionIapId = "";
            CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId()
                    , CorePromotionTypeEnum.COINS.getType()
                    , new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
                        @Override
                        public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> tResult) {

                            if (isFragmentDestroyed()) return;

                            // Walks the promotions in query order and binds the first one that
                            // passes the limit check and returns a non-empty IAP id. For example,
                            // suppose the first is limited and within its interval, so it is
                            // skipped. The second binds but returns empty, so the loop goes on.
                            // The third returns "abc", so the loop stops and "abc" is kept.
                            String iapId = "";
                            if (!tResult.isEmpty()) {
                                for (CorePromotionItemBean bean : tResult) {
                                    // A promotion is skipped only when it has a prom-point limit
                                    // and isWithinPromotionInterval returns true for its saved time
                                    // and duration.
                                    boolean passForPromPoint = !(bean.isPromPointLimit()
                                            && PromotionCountDownHelper.isWithinPromotionInterval(bean.getSavedTime()
                                            , bean.getPromDuration()));

                                    if (passForPromPoint) {
                                        iapId = PromotionCountDownHelper.bindCoinsPromotion(getActivity()
                                                , promotionContainer
                                                , bean);
                                        if (!TextUtils.isEmpty(iapId))
                                            break;
                                    }
                                }
                            }

                            promotionIapId = iapId;

                            // No promotion was bound, so any previous promotion view is removed.
                            if (TextUtils.isEmpty(iapId)) {
                                promotionContainer.removeAllViews();
                            }

                            // Coin items load only after promotionIapId is settled, so the
                            // highlighted row matches the bound promotion.
                            loadCoinItems();
                        }
                    }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    if (isFragmentDestroyed()) return;

                    // The error path matches the no-promotion case: nothing is highlighted, and
                    // the coin list still loads.
                    promotionIapId = "";
                    promotionContainer.removeAllViews();
                    loadCoinItems();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the promotion and coin queries on every resume, so a promotion that started or
        // ended while the fragment was away is picked up.
        loadPromotionItems();
    }
}
