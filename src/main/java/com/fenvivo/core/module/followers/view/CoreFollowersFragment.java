/*
 * Shows the follower purchase screen: the user's profile header, a promotion banner and two
 * product lists, one paid with money and one paid with coins. Two tabs, plain and golden, decide
 * which pair of the four item lists the two adapters show; a tab counts as selected when its view
 * tag is non-null. Item lists start from PurchaseCatalog and are then replaced by asynchronous
 * database loads, and each callback first checks that the fragment still exists. A money item
 * opens the payment screen, while a coin item goes through FollowersPresenter, whose reply returns
 * through onParam. Login, logout, store and promotion events arrive through the event bus, and
 * requests go out through callback.onEvent.
 */
package com.fenvivo.core.module.followers.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreBuyFollowersOrderResultBean;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.followers.presenter.FollowersPresenter;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.PurchaseCatalog;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.utils.widget.ListDividerDecoration;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreFollowersFragment extends BaseFragment implements HttpListeners.ParamListener {
    private ImageView avatarImage;
    private TextView userNameText;
    private TextView followersTab;
    private ImageView followersSelectFlag;
    private ImageView goldenFollowersSelectFlag;
    private TextView goldenFollowersTab;
    private RecyclerView moneyRecyclerView;
    private RecyclerView coinRecyclerView;
    private CoreProductAdapter moneyAdapter;
    private CoreProductAdapter coinAdapter;
    private LinearLayout followersLayout;
    private LinearLayout followingLayout;
    private TextView followersCountText;
    private TextView followingCountText;
    private FrameLayout promotionContainer;

    private FollowersPresenter followersPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Four item lists, two per adapter: moneyItems and coinItems back the plain tab,
     * goldenMoneyItems and goldenCoinItems back the golden tab. The loaders clear and refill these
     * same list objects rather than replacing them.
     */
    private List<CoreBuyItemBean> moneyItems = new ArrayList<>();
    private List<CoreBuyItemBean> goldenMoneyItems = new ArrayList<>();

    private List<CoreBuyItemBean> coinItems = new ArrayList<>();
    private List<CoreBuyItemBean> goldenCoinItems = new ArrayList<>();

    public CoreFollowersFragment() {
        setContainerId(R.id.main_fragment_content);
    }

    /**
     * The two strings are stored in the fragment arguments under mInitParam1 and mInitParam2.
     */
    public static CoreFollowersFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreFollowersFragment fragment = new CoreFollowersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_followers);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(View v) {
        avatarImage = (ImageView) v.findViewById(R.id.iv_core_follow_user_portrait);
        userNameText = (TextView) v.findViewById(R.id.tv_core_follow_user_name);
        followersTab = (TextView) v.findViewById(R.id.tv_core_follow_buy_item_table_followers);
        followersSelectFlag = (ImageView) v.findViewById(R.id.iv_core_follow_buy_item_table_followers_select_flag);
        goldenFollowersTab = (TextView) v.findViewById(R.id.tv_core_follow_buy_item_table_golden_followers);
        goldenFollowersSelectFlag = (ImageView) v.findViewById(R.id.iv_core_follow_buy_item_table_golden_followers_select_flag);
        moneyRecyclerView = (RecyclerView) v.findViewById(R.id.rv_core_follow_buy_by_money);
        coinRecyclerView = (RecyclerView) v.findViewById(R.id.rv_core_follow_buy_by_coin);

        moneyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One divider decoration object is shared by both lists, so both get the same divider
        // line.
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(getContext(), LinearLayoutManager.VERTICAL);
        listDividerDecoration.setDrawable(getResources().getDrawable(R.drawable.core_default_line));

        moneyRecyclerView.addItemDecoration(listDividerDecoration);

        coinRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        coinRecyclerView.addItemDecoration(listDividerDecoration);

        // With nested scrolling turned off, the lists do not scroll on their own inside their
        // scrolling parent.
        moneyRecyclerView.setNestedScrollingEnabled(false);
        coinRecyclerView.setNestedScrollingEnabled(false);

        followersLayout = (LinearLayout) v.findViewById(R.id.ll_core_follow_user_human_followers);
        followingLayout = (LinearLayout) v.findViewById(R.id.ll_core_follow_user_human_following);
        followingCountText = (TextView) v.findViewById(R.id.tv_core_follow_user_human_following);
        followersCountText = (TextView) v.findViewById(R.id.tv_core_follow_user_human_followers);
        promotionContainer = (FrameLayout) v.findViewById(R.id.fl_core_follow_promotion_container);

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout_core_followers);
    }

    @Override
    protected void initData() {
        // The lists are first seeded from PurchaseCatalog so the adapters have rows before the
        // database loads finish; an empty database result leaves these seeded rows in place.
        onSetupFinished();
        moneyItems.addAll(PurchaseCatalog.getInstance().getFollowMoneyItems());
        goldenMoneyItems.addAll(PurchaseCatalog.getInstance().getFollowGoldenMoneyItems());

        coinItems.addAll(PurchaseCatalog.getInstance().getFollowCoinsItems());
        goldenCoinItems.addAll(PurchaseCatalog.getInstance().getFollowGoldenCoinsItems());

        // Both adapters must exist before setupAdapterListeners and selectFollowersTab run,
        // because both call methods on them.
        moneyAdapter = new CoreProductAdapter(getContext());
        moneyAdapter.setItems(moneyItems);
        moneyRecyclerView.setAdapter(moneyAdapter);

        coinAdapter = new CoreProductAdapter(getContext());
        coinAdapter.setItems(coinItems);
        coinRecyclerView.setAdapter(coinAdapter);

        followersTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing, so the adapters are not
                // reset needlessly.
                if (isFollowersTabSelected()) {
                    return;
                }
                selectFollowersTab();
            }
        });

        goldenFollowersTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoldenFollowersTabSelected()) {
                    return;
                }
                // Moving the tag keeps exactly one tab marked, which is what
                // isFollowersTabSelected and isGoldenFollowersTabSelected read later.
                followersTab.setTag(null);
                goldenFollowersTab.setTag("OnSelect");

                followersTab.setAlpha(0.5f);
                goldenFollowersSelectFlag.setVisibility(View.VISIBLE);
                followersSelectFlag.setVisibility(View.GONE);

                goldenFollowersTab.setAlpha(1f);
                // The golden lists are swapped into the same two adapters; no new adapter is
                // created.
                moneyAdapter.setItems(goldenMoneyItems);
                moneyAdapter.notifyDataSetChanged();
                coinAdapter.setItems(goldenCoinItems);
                coinAdapter.notifyDataSetChanged();
            }
        });

        View.OnClickListener jumpToLoginListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a logged-out user, the name text and avatar act as a login prompt; once
                // logged in, the click does nothing.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                }
            }
        };

        userNameText.setOnClickListener(jumpToLoginListener);
        avatarImage.setOnClickListener(jumpToLoginListener);

        setupAdapterListeners();

        refreshUserInfo();

        followersPresenter = new FollowersPresenter(this);
        addPresenter(followersPresenter);

        // Before this call neither tab has a tag, so the database loaders started next can only
        // refresh an adapter once a tab is marked as selected.
        selectFollowersTab();

        loadBuyItems();

        swipeRefreshLayout.setColorSchemeResources(R.color.core_toolbar_bg_color);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refreshing only asks the host for fresh user info and stops the spinner
                        // at once; it does not reload the items here.
                        callback.onEvent("CORE_NEED_REFRESH_USER_INFO", null);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Does nothing for a logged-out user, so the banner stays as it was; refreshUserInfo clears it
     * on logout.
     */
    private void loadPromotionBanner() {
        if (isLoggedIn()) {
            CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(), CorePromotionTypeEnum.FOLLOW_ORDER.getType(), new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
                @Override
                public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> tResult) {

                    // The query answers asynchronously and may arrive after the fragment is gone,
                    // so views are touched only while it still exists.
                    if (isFragmentDestroyed()) {
                        return;
                    }
                    // bannerText stays empty when the list is empty or no item qualifies, and the
                    // container is then cleared below.
                    String bannerText = "";
                    if (!tResult.isEmpty()) {
                        // show the first promotion that is not limited or not in its interval
                        for (CorePromotionItemBean item : tResult) {
                            // An item qualifies when it is not point-limited, or when it is
                            // point-limited but its saved time plus duration interval no longer
                            // holds it. Only the first qualifying item is bound.
                            if (!item.isPromPointLimit() || !PromotionCountDownHelper.isWithinPromotionInterval(item.getSavedTime(), item.getPromDuration())) {
                                bannerText = PromotionCountDownHelper.bindFollowPromotion(getActivity(), promotionContainer, item);
                                break;
                            }
                        }
                    }

                    // The banner is also cleared when binding returns empty text, so an old banner
                    // is not left showing.
                    if (TextUtils.isEmpty(bannerText)) {
                        promotionContainer.removeAllViews();
                    }
                }
            }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    if (isFragmentDestroyed()) {
                        return;
                    }
                    // A failed query clears the banner instead of leaving stale content.
                    promotionContainer.removeAllViews();
                }
            });
        }
    }

    /**
     * Marks the plain tab as selected, dims the golden tab and puts the plain lists into both
     * adapters; it mirrors the golden tab's click handler.
     */
    private void selectFollowersTab() {
        goldenFollowersTab.setTag(null);
        followersTab.setTag("OnSelect");

        goldenFollowersTab.setAlpha(0.5f);
        followersTab.setAlpha(1f);
        goldenFollowersSelectFlag.setVisibility(View.GONE);
        followersSelectFlag.setVisibility(View.VISIBLE);
        moneyAdapter.setItems(moneyItems);
        moneyAdapter.notifyDataSetChanged();
        coinAdapter.setItems(coinItems);
        coinAdapter.notifyDataSetChanged();
    }

    /**
     * Tag presence is the only tab state; both methods return false before the first
     * selectFollowersTab call.
     */
    private boolean isFollowersTabSelected() {
        return followersTab.getTag() != null;
    }

    private boolean isGoldenFollowersTabSelected() {
        return goldenFollowersTab.getTag() != null;
    }

    private void setupAdapterListeners() {

        moneyAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Logged-out users are sent to login before any purchase step.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }
                if (data instanceof CoreBuyItemBean) {
                    CoreBuyItemBean buyItemBean = (CoreBuyItemBean) data;
                    // A money item opens the payment screen with the chosen item; nothing is
                    // ordered through the presenter here.
                    CoreNavigator.showPayment(getContext(), buyItemBean);
                    if (isFollowersTabSelected()) {
                        // The analytics count adds the extra count to the item count. For example,
                        // an item of 100 with 20 extra logs order_size 120; any promotion order
                        // logs the same event name on either tab.
                        trackOrderEvent(buyItemBean.isPromotionOrder() ? "android_getfollowers_prom_order" : "android_getfollowers_nomal_money_order",
                                buyItemBean.getItemCount() + buyItemBean.getItemExtraCount());
                    } else {
                        trackOrderEvent(buyItemBean.isPromotionOrder() ? "android_getfollowers_prom_order" : "android_getfollowers_golden_money_order",
                                buyItemBean.getItemCount() + buyItemBean.getItemExtraCount());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }
        });

        coinAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }
                // Coin purchases go through the presenter, and showLoading is matched by
                // hideLoading at the start of onParam.
                if (data != null) {
                    if (data instanceof CoreBuyItemBean) {
                        CoreBuyItemBean buyItemBean = (CoreBuyItemBean) data;
                        // golden followers are ordered at twice the item count
                        int musValue = 1;
                        showLoading();
                        if (isFollowersTabSelected()) {
                            trackOrderEvent("android_getfollowers_nomal_coins_order", buyItemBean.getItemCount() + buyItemBean.getItemExtraCount());
                        } else {
                            // On the golden tab the ordered amount is doubled, while the shown
                            // size stays at the item count. For example, an item count of 50 sends
                            // "100" as the amount and "50" as the show size.
                            musValue = 2;
                            trackOrderEvent("android_getfollowers_golden_coins_order", buyItemBean.getItemCount() + buyItemBean.getItemExtraCount());
                        }
                        // Only getItemCount is ordered; the extra count appears only in the
                        // analytics value.
                        followersPresenter.createFollowOrder(UserSession.getUserName(), String.valueOf(buyItemBean.getItemCount() * musValue), String.valueOf(buyItemBean.getItemCount()));
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }
        });
    }


    /**
     * count is sent as a string parameter named order_size with the given event.
     */
    private void trackOrderEvent(String event, long count) {
        BundleBuilder bundle = BundleBuilder.create().addString("order_size", String.valueOf(count));
        AnalyticsLogger.logEventWithParams(getContext(), event, bundle);
    }

    /**
     * Switches the header between logged-in and logged-out layouts; the logged-in counts and
     * avatar fill in later from the database.
     */
    private void refreshUserInfo() {
        if (isLoggedIn()) {
            userNameText.setVisibility(View.GONE);
            followingLayout.setVisibility(View.VISIBLE);
            followersLayout.setVisibility(View.VISIBLE);
            CoreDbManager.getInstance().loadFakeUserAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean>() {
                @Override
                public void onSingleQueryResult(QueryTransaction transaction, CoreFakeUserInfoBean tResult) {
                    if (isFragmentDestroyed()) {
                        return;
                    }
                    // With no stored user row, the counts and avatar keep whatever they showed
                    // before.
                    if (tResult != null) {
                        followersCountText.setText(StringUtils.formatLongNumber(tResult.getFollowerCount()));
                        followingCountText.setText(StringUtils.formatLongNumber(tResult.getFollowingCount()));
                        GlideImageLoader.loadAvatar(getContext(), tResult.getProfileUrl(), avatarImage);
                    }
                }
            }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {

                }
            });
        } else {
            // A logged-out user gets no promotion banner, the name text as a login prompt and the
            // default avatar.
            promotionContainer.removeAllViews();
            userNameText.setVisibility(View.VISIBLE);
            followingLayout.setVisibility(View.GONE);
            followersLayout.setVisibility(View.GONE);
            GlideImageLoader.loadResourceAvatar(getContext(), R.drawable.core_main_human_portrait_default_iv_src, avatarImage);
        }
    }

    /**
     * Runs the header refresh each time the fragment becomes visible, so a login or logout made
     * elsewhere shows up.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            refreshUserInfo();
        }
    }

    /**
     * Event-bus handler that runs on the main thread, so every branch may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        String action = message.getTag();
        Object data = message.getData();
        switch (action) {
            case "ADD_ACCOUNT_SUCCESS":
                refreshUserInfo();
                break;
            // After logout the adapters are redrawn along with the header.
            case "LOGOUT":
                refreshUserInfo();
                coinAdapter.notifyDataSetChanged();
                moneyAdapter.notifyDataSetChanged();
                break;
            case "UPDATE_USER_INFO_SUCCESS":
                refreshUserInfo();
                break;
            // Newly fetched in-app items trigger a reload of all four lists and of the banner.
            case "FETCH_IAP_ITEM_SUCCESS":
                loadBuyItems();
                loadPromotionBanner();
                break;
            case "CORE_PROMOTION_COUNT_DOWN_OVER":
                // Only a Long payload matching the follow-order promotion type reloads the banner
                // and redraws the money list; any other payload is ignored.
                if (data == null || !(data instanceof Long)) {
                    break;
                }
                try {
                    if (((long) data) == CorePromotionTypeEnum.FOLLOW_ORDER.getType()) {
                        loadPromotionBanner();
                        moneyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts four independent asynchronous loads, which may finish in any order; each one updates
     * only its own list.
     */
    private void loadBuyItems() {
        loadFollowMoneyItems();
        loadGoldenMoneyItems();
        loadFollowCoinsItems();
        loadGoldenCoinsItems();
    }

    private void loadFollowMoneyItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.FOLLOW_MONEY, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                if (isFragmentDestroyed()) {
                    return;
                }
                // An empty result keeps the current rows. Otherwise, the list is refilled in
                // place, and the adapter is pointed at it again only while the plain tab is
                // selected. If the golden tab is showing, the new rows appear on the next switch
                // to the plain tab.
                if (!tResult.isEmpty()) {
                    for (CoreBuyItemBean item : tResult) {
                        // Every money row, plain or golden, is given view type 502, while coin
                        // rows get 503.
                        item.setViewType(502);
                    }
                    moneyItems.clear();
                    moneyItems.addAll(tResult);
                    if (isFollowersTabSelected()) {
                        moneyAdapter.setItems(moneyItems);
                        moneyAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
            }
        });
    }

    private void loadGoldenMoneyItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                if (isFragmentDestroyed()) {
                    return;
                }
                // Same refill rule as the plain money list, except that the adapter refreshes only
                // while the golden tab is selected.
                if (!tResult.isEmpty()) {
                    for (CoreBuyItemBean item : tResult) {
                        item.setViewType(502);
                    }
                    goldenMoneyItems.clear();
                    goldenMoneyItems.addAll(tResult);
                    if (isGoldenFollowersTabSelected()) {
                        moneyAdapter.setItems(goldenMoneyItems);
                        moneyAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
            }
        });
    }

    private void loadFollowCoinsItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.FOLLOW_COINS, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                if (isFragmentDestroyed()) {
                    return;
                }
                // Same refill rule, applied to the plain coin list and coinAdapter.
                if (!tResult.isEmpty()) {
                    for (CoreBuyItemBean item : tResult) {
                        item.setViewType(503);
                    }
                    coinItems.clear();
                    coinItems.addAll(tResult);
                    if (isFollowersTabSelected()) {
                        coinAdapter.setItems(coinItems);
                        coinAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
            }
        });
    }

    private void loadGoldenCoinsItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_COINS, new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> tResult) {
                if (isFragmentDestroyed()) {
                    return;
                }
                // Same refill rule, applied to the golden coin list while the golden tab is
                // selected.
                if (!tResult.isEmpty()) {
                    for (CoreBuyItemBean item : tResult) {
                        item.setViewType(503);
                    }
                    goldenCoinItems.clear();
                    goldenCoinItems.addAll(tResult);
                    if (isGoldenFollowersTabSelected()) {
                        coinAdapter.setItems(goldenCoinItems);
                        coinAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                LogUtils.info(error.getMessage());
            }
        });
    }

    @Override
    public void onParam(String action, Object data) {
        // Every presenter result first hides the loading shown by the coin click, whether the
        // order succeeded or not.
        hideLoading();
        switch (action) {
            case "CREATE_FOLLOW_ORDER":
                // A failed order arrives with null data and is ignored here, apart from the hidden
                // loading.
                if (data != null && data instanceof CoreBuyFollowersOrderResultBean) {
                    CoreBuyFollowersOrderResultBean followersOrderResultBean = (CoreBuyFollowersOrderResultBean) data;
                    // The host receives the order result together with the follower type and the
                    // show size, which is the undoubled item count.
                    callback.onEvent("COINS_REDUCE_BALANCE", followersOrderResultBean, new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.FOLLOWER, followersOrderResultBean.getFollowerShowSize()));
                }
                break;
            case "BALANCE_NOT_ENOUGH":
                // Without a context the fragment is detached, so no dialog is shown.
                if (getContext() != null) {
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, getActivity(),
                            getString(R.string.instafollow_msg_balance_not_enougth), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog button sends the user to the store to get more
                                    // coins.
                                    callback.onEvent("GO_STORE", null);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is reloaded on every resume, so a promotion whose interval ended while the
        // screen was away gets picked up again.
        loadPromotionBanner();
    }

}
