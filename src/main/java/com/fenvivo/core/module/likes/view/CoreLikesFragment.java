/*
 * Shows like products in two lists, one paid with money and one with coins, above a horizontal
 * pager of the signed-in user's media, and turns a tapped product into an order for the media on
 * the current page. initData builds the adapters and wires the listeners, then refreshUserState
 * picks the top layout and loads media from the local database or through insightPresenter, whose
 * replies are handled in onParam. Event-bus messages and onResume reload products, promotions and
 * media. currentPosition ties this together: the page listener writes it, and both order paths and
 * loadPromotion read the media at that index.
 */
package com.fenvivo.core.module.likes.view;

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
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreBuyLikesOrderResultBean;
import com.fenvivo.core.bean.CoreCarouselMediaBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreMediaPictureTestBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CoreUserInsMediaBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CoreInsMediaTypeEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.module.likes.presenter.BuyLikesPresenter;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.PurchaseCatalog;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.utils.widget.CoreDividerDecoration;
import com.fenvivo.core.utils.widget.recyclerviewpager.RecyclerViewPager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * use the {@link CoreLikesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CoreLikesFragment extends BaseFragment implements HttpListeners.ParamListener {
    private RecyclerView likeMoneyList;

    /**
     * Backing lists for the two product adapters. initData fills them from PurchaseCatalog, and
     * the database callbacks replace their contents while the same list instances are passed to
     * setItems.
     */
    private List<CoreBuyItemBean> moneyItems = new ArrayList<>();
    private List<CoreBuyItemBean> coinItems = new ArrayList<>();

    private CoreProductAdapter moneyAdapter;
    private CoreProductAdapter coinAdapter;
    /**
     * Adapter for the media pager. Most loading paths end its list with a CoreMediaPictureTestBean
     * marker, which stands for load-more or no-more rather than a real post.
     */
    private CoreProductAdapter topMediaAdapter;
    private RecyclerView likeCoinList;

    private BuyLikesPresenter likesPresenter;
    /**
     * Holds a CoreInsDataRepository that fetches media pages by user id and max id; its results
     * are handled under the GET_INSIGHT_MEDIAS tags in onParam.
     */
    private CoreInsDataRepository insightPresenter;
    private RecyclerViewPager topMediaPager;
    private LinearLayout emptyUserLayout;
    private LinearLayout topMediaContainer;
    private TextView likedCountView;
    private TextView commentCountView;
    private FrameLayout promotionContainer;
    private LinearLayout privateUserLayout;
    private ImageView moreArrow;
    private LinearLayout moreContainer;
    private TextView loadMoreText;
    /**
     * Paging cursor for the remote media list. It is set from MEDIA_NEX_MAX_ID events and from
     * each GET_INSIGHT_MEDIAS reply, and it is posted along with the CORE_PHOTO_LIST event.
     */
    private String nextMaxId;
    /**
     * Index of the pager page last reported by the page listener. It starts at 0 and is not reset
     * when the adapter's items are replaced.
     */
    private int currentPosition;
    /**
     * Trailing pager item taken aside in onCustomEvent, held here until MEDIA_LIST_FROM_ALL_PHOTO
     * adds it to the end of the new list and clears it.
     */
    private BaseBean pendingBean;
    private SwipeRefreshLayout refreshLayout;

    /**
     * setContainerId stores main_fragment_content as the container id for the base class.
     */
    public CoreLikesFragment() {
        // Required empty public constructor
        setContainerId(R.id.main_fragment_content);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CoreLikesFragment.
     */
    public static CoreLikesFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle under the keys mInitParam1 and mInitParam2.
        CoreLikesFragment fragment = new CoreLikesFragment();
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the base class helper, and the base onCreateView supplies the
        // view that is returned.
        inflateLayout(inflater, container, R.layout.core_fragment_likes);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        likeMoneyList = (RecyclerView) view.findViewById(R.id.rv_core_like_buy_by_money);
        likeCoinList = (RecyclerView) view.findViewById(R.id.rv_core_like_buy_by_coin);

        // Nested scrolling is off on both product lists, so they do not scroll on their own and
        // move with their parent instead.
        likeMoneyList.setLayoutManager(new LinearLayoutManager(getContext()));
        likeCoinList.setLayoutManager(new LinearLayoutManager(getContext()));
        likeMoneyList.setNestedScrollingEnabled(false);
        likeCoinList.setNestedScrollingEnabled(false);
        // One divider decoration, drawn with core_default_line, is shared by both lists.
        CoreDividerDecoration divider = new CoreDividerDecoration(getContext(), 1);
        divider.setDrawable(getResources().getDrawable(R.drawable.core_default_line));
        likeMoneyList.addItemDecoration(divider);
        likeCoinList.addItemDecoration(divider);

        loadMoreText = (TextView) view.findViewById(R.id.tv_click_to_load_more);

        emptyUserLayout = (LinearLayout) view.findViewById(R.id.ll_core_like_top_empty_user_layout);
        topMediaContainer = (LinearLayout) view.findViewById(R.id.ll_core_like_top_media_container);
        topMediaPager = (RecyclerViewPager) view.findViewById(R.id.vp_core_like_top_media);

        // Side padding leaves a fixed window in the middle of the pager. With a screen 1080 px
        // wide and 100 dp converting to 300 px, the padding is (1080 - 300) / 2 = 390 px on each
        // side, leaving 300 px between them.
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int bottomOffset = ScreenUtil.dpToPx(100.0F);
        int padding = (screenWidth - bottomOffset) / 2;

        topMediaPager.setPadding(padding, 0, padding, 0);

        commentCountView = (TextView) view.findViewById(R.id.tv_core_like_media_comment_count);
        likedCountView = (TextView) view.findViewById(R.id.tv_core_like_media_liked_count);
        promotionContainer = (FrameLayout) view.findViewById(R.id.fl_core_like_promotion_container);
        privateUserLayout = (LinearLayout) view.findViewById(R.id.ll_core_like_top_private_user_layout);

        moreArrow = (ImageView) view.findViewById(R.id.iv_core_like_more_arrow);
        moreContainer = (LinearLayout) view.findViewById(R.id.iv_core_like_more_container);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout_core_likes);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {
        // Registers for event-bus messages before any loading starts, so onMessageEvent can
        // receive the item and media events that arrive later.
        registerEventBus();
        // Products start from the in-memory catalog, so the lists have rows while loadBuyItems
        // reads the database copies.
        moneyItems.clear();
        moneyItems.addAll(PurchaseCatalog.getInstance().getLikeMoneyItems());
        coinItems.clear();
        coinItems.addAll(PurchaseCatalog.getInstance().getLikeCoinsItems());

        moneyAdapter = new CoreProductAdapter(getContext());
        moneyAdapter.setItems(moneyItems);
        likeMoneyList.setAdapter(moneyAdapter);

        coinAdapter = new CoreProductAdapter(getContext());
        coinAdapter.setItems(coinItems);
        likeCoinList.setAdapter(coinAdapter);

        topMediaAdapter = new CoreProductAdapter(getContext());
        // Before any media arrives, the pager holds only a load-more marker, so page 0 has an item
        // to show from the start.
        List<CoreMediaPictureTestBean> rows = new ArrayList<>();

        rows.add(createLoadMoreBean());
        List<CoreMediaPictureTestBean> beans = applyMediaViewType(rows);
        topMediaAdapter.setItems(beans);
        topMediaPager.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topMediaPager.setAdapter(topMediaAdapter);
        topMediaPager.setDispatchParentView(refreshLayout);

        // The async queries replace the catalog copies with database items when they return.
        loadBuyItems();

        // Both presenters are created with this fragment as listener and registered with the base
        // class.
        likesPresenter = new BuyLikesPresenter(this);
        addPresenter(likesPresenter);

        insightPresenter = new CoreInsDataRepository(this);
        addPresenter(insightPresenter);

        setupCoinClick();

        setupMoneyClick();

        // Tapping the logged-out placeholder asks the host, through callback, to start the
        // username login.
        emptyUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onEvent("NEED_LOGIN_BY_USER", null);
            }
        });

        // Runs after the presenters exist because its password-login branch calls
        // insightPresenter.
        refreshUserState();

        // This page listener is the only code that writes currentPosition; it also redraws the
        // counts shown under the pager.
        topMediaPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPosition, int newPosition) {
                CoreLikesFragment.this.currentPosition = newPosition;
                showMediaInfo(newPosition);
            }
        });

        // A tap on the current page asks for a password login when that page is a marker whose
        // isLoadMore is true. A tap on any other page scrolls the pager to it; for example, with
        // currentPosition 2, tapping item 4 of 6 scrolls to 4.
        topMediaAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object view) {
                if (view instanceof CoreMediaPictureTestBean) {
                    CoreMediaPictureTestBean bean = (CoreMediaPictureTestBean) view;
                    if (position == CoreLikesFragment.this.currentPosition && bean.isLoadMore()) {
                        callback.onEvent("NEED_LOGIN_BY_PASSWORD", null);
                    }
                }
                // The item-count check keeps the scroll target inside the adapter.
                if (position != CoreLikesFragment.this.currentPosition && position < topMediaAdapter.getItemCount()) {
                    topMediaPager.smoothScrollToPosition(position);
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object view) {
                return false;
            }
        });

        // In the private-user layout, a tap opens login with the flag set to true.
        privateUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoreNavigator.showLoginWithFlag(getContext(), true);
            }
        });

        refreshLayout.setColorSchemeResources(R.color.core_toolbar_bg_color);
        // Pull-to-refresh only asks the host to refresh user info and stops the spinner at once;
        // any list update comes later through the event-bus handlers.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callback.onEvent("CORE_NEED_REFRESH_USER_INFO", null);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Stamps view type 515, the same type the marker beans get, on every bean and returns the same
     * list. A null or empty list is returned unchanged. The raw List return type lets callers pass
     * the result to setItems and addAll whatever the element type.
     */
    private <T extends BaseBean> List applyMediaViewType(List<T> beans) {
        try {
            if (beans == null || beans.isEmpty()) return beans;
            for (T bean : beans) {
                bean.setViewType(515);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return beans;
    }

    /**
     * Fills the like and comment counts for the item at the given position, choosing by bean type.
     * The two media types give real counts and show the more container. The marker shows zeros and
     * the load-more text and may start the next step. Any exception, such as one from an
     * out-of-range position, is caught and printed.
     */
    private void showMediaInfo(int position) {
        try {
            Object obj = topMediaAdapter.getItem(position);
            if (obj != null) {
                if (obj instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                    CoreInsUserMediaInfoByUserNameNodeBean node = (CoreInsUserMediaInfoByUserNameNodeBean) obj;
                    // Counts for the username-node bean come from its edge objects. For the item
                    // bean, the numeric counts are converted with String.valueOf before
                    // formatting.
                    likedCountView.setText(StringUtils.formatLongNumber(node.getEdge_liked_by().getCount()));
                    commentCountView.setText(StringUtils.abbreviateCount(node.getEdge_media_to_comment().getCount()));
                    showMoreContainer();
                } else if (obj instanceof CoreUserInsMediaItemBean) {
                    CoreUserInsMediaItemBean node = (CoreUserInsMediaItemBean) obj;
                    likedCountView.setText(StringUtils.formatLongNumber(String.valueOf(node.getLike_count())));
                    commentCountView.setText(StringUtils.abbreviateCount(String.valueOf(node.getComment_count())));
                    if (isPasswordLogin() && node.getMedia_type() == CoreInsMediaTypeEnum.VIDEO.getValue()) {
                        long viewCount = node.getView_count();
                    }

                    showMoreContainer();
                } else if (obj instanceof CoreMediaPictureTestBean) {
                    CoreMediaPictureTestBean node = (CoreMediaPictureTestBean) obj;
                    likedCountView.setText("0");
                    commentCountView.setText("0");
                    showLoadMoreText();

                    // Landing on the marker: a user logged in without a password is sent to login
                    // with the flag. A password user loads the next page when a cursor exists, and
                    // otherwise sees the no-more message if the marker reports isNoMore.
                    if (isLoggedIn() && !isPasswordLogin()) {
                        CoreNavigator.showLoginWithFlag(getContext(), true);
                    } else if (isPasswordLogin()) {
                        if (!TextUtils.isEmpty(nextMaxId)) {
                            loadInsightMedia(nextMaxId);
                        } else if (node.isNoMore()) {
                            showNoMoreMessage();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Money products are not ordered here. The chosen item is stamped with the current page's
     * media id and picture url, handed to the payment screen, and then logged with its count plus
     * extra count; for example, 100 likes with 20 extra logs order_size 120.
     */
    private void setupMoneyClick() {
        moneyAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                if (isOrderBlocked()) return;
                try {
                    if (o instanceof CoreBuyItemBean) {
                        CoreBuyItemBean item = (CoreBuyItemBean) o;
                        // When the current page is a marker, id and url stay empty strings and are
                        // still written to the item.
                        BaseBean mediaBean = topMediaAdapter.getItem(currentPosition);
                        if (mediaBean != null) {
                            String url = "";
                            String id = "";

                            if (mediaBean instanceof CoreUserInsMediaItemBean) {
                                CoreUserInsMediaItemBean node = (CoreUserInsMediaItemBean) mediaBean;
                                id = node.getId();
                                url = node.getDisplayUrl();
                            } else if (mediaBean instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                                CoreInsUserMediaInfoByUserNameNodeBean node = (CoreInsUserMediaInfoByUserNameNodeBean) mediaBean;
                                id = node.getId();
                                url = node.getDisplay_url();
                            }
                            item.setItemPictureUrl(url);
                            item.setItemPictureMediaId(id);
                        }
                        // The payment screen opens whether or not a media id was found.
                        CoreNavigator.showPayment(getContext(), item);
                        // Promotion items and normal items are logged under different event names.
                        String eventName = item.isPromotionOrder() ? "android_getlikes_prom_order"
                                : "android_getlikes_normal_money_order";
                        logOrderEvent(eventName, item.getItemCount() + item.getItemExtraCount());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object o) {
                return false;
            }
        });
    }

    /**
     * Gate shared by both product lists. With nobody logged in, it asks for username login and
     * returns true. A user logged in without a password who has a purchase record in UserSession
     * gets a dialog whose button opens login, and the method also returns true. When the fragment
     * has no context, the dialog is skipped but the order stays blocked.
     */
    private boolean isOrderBlocked() {
        boolean blocked = false;
        if (!isLoggedIn()) {
            callback.onEvent("NEED_LOGIN_BY_USER", null);
            blocked = true;
        } else {
            if (!isPasswordLogin() && UserSession.hasPurchaseRecord()) {
                if (getContext() != null) {
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, getActivity(),
                            getString(R.string.private_msg_reminder), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CoreNavigator.showLoginWithFlag(getContext(), true);
                                }
                            });
                }
                blocked = true;
            }
        }

        return blocked;
    }


    /**
     * Coin products become a server order. After the gate, the click is logged, the media id and
     * three picture urls are read from the current page, and createLikeOrder is sent only when a
     * media id was found. The count sent is the item count alone, while the logged size adds the
     * extra count.
     */
    private void setupCoinClick() {
        coinAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(final int position, Object o) {
                if (o == null) return;
                if (isOrderBlocked()) return;
                if (o instanceof CoreBuyItemBean) {
                    CoreBuyItemBean item = (CoreBuyItemBean) o;
                    logOrderEvent("android_getlikes_normal_coins_order",
                            item.getItemCount() + item.getItemExtraCount());
                    long order_count = item.getItemCount();
                    String media_id = "";

                    BaseBean bean = null;
                    try {
                        bean = topMediaAdapter.getItem(currentPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String display_url = "";
                    String thumbnail_url = "";
                    String carousel_url = "";

                    // Username-node media use one display url for all three fields. For item
                    // media, a carousel takes the first candidate of its first child, and any
                    // other type takes the first candidate of its own image versions. Each lookup
                    // has its own try, so a missing list leaves that url empty.
                    if (bean != null) {
                        if (bean instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                            CoreInsUserMediaInfoByUserNameNodeBean node =
                                    (CoreInsUserMediaInfoByUserNameNodeBean) bean;

                            media_id = node.getId();
                            display_url = node.getDisplay_url();
                            thumbnail_url = node.getDisplay_url();
                            carousel_url = node.getDisplay_url();
                        } else if (bean instanceof CoreUserInsMediaItemBean) {
                            CoreUserInsMediaItemBean node =
                                    (CoreUserInsMediaItemBean) bean;
                            media_id = node.getId();
                            if (node.getMedia_type() != CoreInsMediaTypeEnum.CAROUSEL.getValue()) {

                                try {
                                    display_url = node.getImage_versions2()
                                            .getCandidates().get(0).getUrl();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    thumbnail_url = node.getImage_versions2()
                                            .getCandidates().get(0).getUrl();
                                    carousel_url = thumbnail_url;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    List<CoreCarouselMediaBean> carouselMedia = node
                                            .getCarousel_media();
                                    display_url = carouselMedia.get(0).getImage_versions2()
                                            .getCandidates().get(0).getUrl();
                                    thumbnail_url = display_url;
                                    carousel_url = display_url;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // With no id (a marker page, or nothing readable), no order is sent and no
                    // spinner is shown, though the click was already logged above.
                    if (!TextUtils.isEmpty(media_id)) {
                        // The spinner is hidden in onParam, which calls hideLoading for every tag.
                        showLoading();
                        likesPresenter.createLikeOrder(UserSession.getUserName(),
                                order_count,
                                media_id,
                                display_url,
                                thumbnail_url,
                                carousel_url);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object o) {
                return false;
            }
        });
    }

    /**
     * Sends one analytics event whose only parameter, order_size, is the size written as a decimal
     * string.
     */
    private void logOrderEvent(String eventName, long size) {
        AnalyticsLogger.logEventWithParams(getContext(), eventName,
                BundleBuilder.create()
                        .addString("order_size", String.valueOf(size))
        );
    }

    /**
     * Event-bus handler that runs on the main thread and dispatches by message tag; unknown tags
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        String type = msg.getTag();
        Object param = msg.getData();
        Object extra = msg.getExtra();
        switch (type) {
            case "ADD_ACCOUNT_SUCCESS":
                refreshUserState();
                break;
            // After the in-app items are fetched, the products reload from the database and the
            // promotion banner is rebuilt.
            case "FETCH_IAP_ITEM_SUCCESS":
                loadBuyItems();
                loadPromotion();
                break;
            // On logout, the top layout is recomputed and both product lists are redrawn.
            case "LOGOUT":
                refreshUserState();
                moneyAdapter.notifyDataSetChanged();
                coinAdapter.notifyDataSetChanged();
                break;

            case "UPDATE_USER_INFO_SUCCESS":
                refreshUserState();
                break;

            // Returns from the all-photo screen. Its list replaces the pager items and the held
            // pendingBean goes back at the end. The pager then scrolls to the index passed as
            // extra, or redraws the counts for currentPosition when no index is given. For
            // example, extra 3 with 10 items scrolls to page 3, while extra 12 is out of range and
            // nothing scrolls.
            case "MEDIA_LIST_FROM_ALL_PHOTO":
                if (param != null && param instanceof List) {
                    List<CoreMediaPictureTestBean> rows = (List<CoreMediaPictureTestBean>) param;
                    topMediaAdapter.setItems(applyMediaViewType(rows));

                    if (pendingBean != null) {
                        topMediaAdapter.addItem(pendingBean);
                        pendingBean = null;
                    }

                    topMediaAdapter.notifyDataSetChanged();

                    if (extra != null && extra instanceof Integer) {
                        int pos = (Integer) extra;
                        try {
                            if (pos < topMediaAdapter.getItemCount())
                                topMediaPager.smoothScrollToPosition(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showCurrentMedia();
                    }

                }
                break;

            // Only updates the cursor; the next page is requested when the user lands on the
            // marker.
            case "MEDIA_NEX_MAX_ID":
                if (param != null && param instanceof String) {
                    nextMaxId = (String) param;
                }
                break;

            // Only a finished countdown for the like-order promotion type matters here. The banner
            // is reloaded and the money list redrawn.
            case "CORE_PROMOTION_COUNT_DOWN_OVER":
                if (param != null && param instanceof Long) {
                    try {
                        long type2 = (Long) param;
                        if (type2 == CorePromotionTypeEnum.LIKE_ORDER.getType()) {
                            loadPromotion();
                            moneyAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:

                break;

        }
    }

    private void showCurrentMedia() {
        try {
            showMediaInfo(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of three top layouts. When logged out, the empty-user placeholder shows and the
     * promotion banner is cleared. A user logged in without a password but with a purchase record
     * gets the private-user layout. Otherwise the media pager shows and media loads: from the
     * local database for non-password logins, or from the remote repository starting at the first
     * page for password logins.
     */
    private void refreshUserState() {
        if (isLoggedIn()) {
            if (!isPasswordLogin() && UserSession.hasPurchaseRecord()) {
                topMediaContainer.setVisibility(View.GONE);
                emptyUserLayout.setVisibility(View.GONE);
                privateUserLayout.setVisibility(View.VISIBLE);
            } else {
                privateUserLayout.setVisibility(View.GONE);
                topMediaContainer.setVisibility(View.VISIBLE);
                emptyUserLayout.setVisibility(View.GONE);

                if (isLoggedIn() && !isPasswordLogin()) {
                    showLoading();
                    // The database callback replaces the pager with the stored media plus a
                    // no-more marker. When nothing is stored or the query fails, the pager falls
                    // back to a single load-more marker.
                    CoreDbManager.getInstance().loadUserNameMediaAsync(
                            UserSession.getUserId(),
                            new QueryTransaction.QueryResultListCallback<CoreInsUserMediaInfoByUserNameNodeBean>() {
                                @Override
                                public void onListQueryResult(QueryTransaction transaction, List<CoreInsUserMediaInfoByUserNameNodeBean> mediaList) {
                                    hideLoading();
                                    if (!mediaList.isEmpty()) {
                                        appendFetchedMedia(mediaList);
                                        showCurrentMedia();
                                        showMoreContainer();
                                    } else {
                                        showEmptyMedia();
                                    }
                                }
                            },
                            new Transaction.Error() {
                                @Override
                                public void onError(Transaction transaction, Throwable _errorInfo) {
                                    hideLoading();
                                    LogUtils.info(_errorInfo.getMessage());
                                    showEmptyMedia();
                                }
                            }
                    );
                } else if (isPasswordLogin()) {
                    // An empty max id requests the first page.
                    loadInsightMedia("");
                }
            }
        } else {
            promotionContainer.removeAllViews();
            topMediaContainer.setVisibility(View.GONE);
            topMediaContainer.setVisibility(View.GONE);
            privateUserLayout.setVisibility(View.GONE);
            emptyUserLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the pager to a single load-more marker at page 0, with zero counts and the load-more
     * text.
     */
    private void showEmptyMedia() {
        topMediaAdapter.clear();
        topMediaAdapter.addItem(createLoadMoreBean());
        topMediaAdapter.notifyDataSetChanged();
        topMediaPager.scrollToPosition(0);
        likedCountView.setText("0");
        commentCountView.setText("0");
        showLoadMoreText();
    }

    /**
     * Replaces the pager items with the stored media, not appends to them, and ends the list with
     * a no-more marker.
     */
    private void appendFetchedMedia(List<CoreInsUserMediaInfoByUserNameNodeBean> mediaList) {
        topMediaAdapter.setItems(applyMediaViewType(mediaList));
        topMediaAdapter.addItem(createNoMoreBean());
        topMediaAdapter.notifyDataSetChanged();
    }

    /**
     * Marker bean with an empty url. Its constructor flags differ from createNoMoreBean only in
     * the last two positions, and both markers get view type 515 like the media beans.
     */
    private CoreMediaPictureTestBean createLoadMoreBean() {
        CoreMediaPictureTestBean bean = new CoreMediaPictureTestBean("", false,
                false, true);
        bean.setViewType(515);
        return bean;
    }

    private CoreMediaPictureTestBean createNoMoreBean() {
        CoreMediaPictureTestBean bean = new CoreMediaPictureTestBean("", false,
                true, false);
        bean.setViewType(515);
        return bean;
    }

    /**
     * Shows the loading view and requests the page of the user's media after maxId; the reply is
     * handled in onParam.
     */
    private void loadInsightMedia(String maxId) {
        showLoadingView(false);
        insightPresenter.getMediaList(UserSession.getUserId(), maxId);
    }

    /**
     * Both queries run asynchronously. Each callback replaces its list only when the database
     * returned items, so an empty table keeps the catalog items from initData.
     */
    private void loadBuyItems() {
        loadMoneyItems();
        loadCoinItems();
    }

    private void loadMoneyItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(
                CoreBuyItemVarietyEnum.LIKE_MONEY,
                new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> buyItems) {
                        // Callbacks can arrive after the fragment is destroyed, so they return
                        // without touching views.
                        if (isFragmentDestroyed()) return;

                        if (!buyItems.isEmpty()) {
                            for (CoreBuyItemBean item : buyItems) {
                                // Money rows are stamped with view type 505 here, and coin rows
                                // with 504 below.
                                item.setViewType(505);
                            }
                            moneyItems.clear();
                            moneyItems.addAll(buyItems);
                            moneyAdapter.setItems(moneyItems);
                            moneyAdapter.notifyDataSetChanged();
                        }
                    }
                },

                new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable _errorInfo) {
                        // Errors are only logged, and the list keeps whatever it held.
                        LogUtils.info(_errorInfo.getMessage());
                    }
                }
        );
    }


    private void loadCoinItems() {
        CoreDbManager.getInstance().loadBuyItemsAsync(
                CoreBuyItemVarietyEnum.LIKE_COINS,
                new QueryTransaction.QueryResultListCallback<CoreBuyItemBean>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<CoreBuyItemBean> buyItems) {
                        if (isFragmentDestroyed()) return;
                        if (!buyItems.isEmpty()) {
                            for (CoreBuyItemBean item : buyItems) {
                                item.setViewType(504);
                            }
                            coinItems.clear();
                            coinItems.addAll(buyItems);
                            coinAdapter.setItems(coinItems);
                            coinAdapter.notifyDataSetChanged();
                        }
                    }
                },

                new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable _errorInfo) {
                        LogUtils.info(_errorInfo.getMessage());
                    }
                }
        );
    }

    /**
     * Presenter callback. hideLoading runs first for every tag, including tags not handled below.
     */
    @Override
    public void onParam(String tag, Object param) {
        hideLoading();
        switch (tag) {
            // A created coin order is passed to the host under COINS_REDUCE_BALANCE, with a LIKE
            // native type and the like count as text.
            case "CREATE_LIKE_ORDER":
                if (param != null && param instanceof CoreBuyLikesOrderResultBean) {
                    CoreBuyLikesOrderResultBean result = (CoreBuyLikesOrderResultBean) param;
                    callback.onEvent("COINS_REDUCE_BALANCE", result,
                            new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.LIKE,
                                    String.valueOf(result.getLikeSize())));

                }
                break;

            // The dialog's button asks the host to open the store.
            case "BALANCE_NOT_ENOUGH_TO_BUY_LIKE":
                if (getContext() != null) {
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, getActivity(),
                            getString(R.string.instafollow_msg_balance_not_enougth),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callback.onEvent("GO_STORE", null);
                                }
                            });
                }

                break;

            // Removes the current trailing marker, adds the new media page, then ends the list
            // with a new marker chosen by whether the returned cursor is empty. A reply that is
            // not a media bean still gets a load-more marker. The removal is wrapped so a failure
            // there does not stop the rest.
            case "GET_INSIGHT_MEDIAS":
                try {
                    topMediaAdapter.removeItem(topMediaAdapter.getItemCount() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (param != null && param instanceof CoreUserInsMediaBean) {
                    CoreUserInsMediaBean result = (CoreUserInsMediaBean) param;
                    if (result.getItems() != null && !result.getItems().isEmpty()) {
                        topMediaAdapter.addAll(applyMediaViewType(result.getItems()));
                    }
                    nextMaxId = result.getNext_max_id();
                    if (TextUtils.isEmpty(nextMaxId)) {
                        topMediaAdapter.addItem(createLoadMoreBean());
                    } else {
                        topMediaAdapter.addItem(createNoMoreBean());
                    }

                } else {
                    topMediaAdapter.addItem(createLoadMoreBean());
                }
                topMediaAdapter.notifyDataSetChanged();

                // When currentPosition is above 0, the counts are redrawn in place. At page 0, pos
                // clamps from -1 to 0, the pager scrolls to 0, and page 0's counts are drawn.
                if (currentPosition > 0) {
                    showCurrentMedia();
                } else {
                    int pos = currentPosition - 1;
                    if (pos < 0) pos = 0;
                    topMediaPager.smoothScrollToPosition(pos);
                    if (pos == 0) {
                        showMediaInfo(pos);
                    }
                }
                break;
            // A refresh reply empties the pager completely, including the marker.
            case "GET_INSIGHT_MEDIAS_REFRESH":
                topMediaAdapter.clear();
                topMediaAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {

    }

    /**
     * For SHOW_ALL_PHOTO, logged-out users are sent to username login. In the private-purchase
     * case the all-photo screen opens with nothing posted. Otherwise a copy of the pager items is
     * posted as a sticky event with nextMaxId, so a subscriber that registers after the screen
     * starts still receives it.
     */
    @Override
    public void onCustomEvent(String type, Object param) {
        super.onCustomEvent(type, param);
        switch (type) {
            case "SHOW_ALL_PHOTO":
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }

                if (!isPasswordLogin() && UserSession.hasPurchaseRecord()) {
                    CoreNavigator.showLikeMediaAllPhoto(getContext());
                } else if (topMediaAdapter != null) {
                    // The list is copied so that removing the marker leaves the adapter's own list
                    // unchanged.
                    List<Object> items = new ArrayList<>(topMediaAdapter.getItems());
                    // An empty pager neither opens the screen nor posts anything.
                    if (!items.isEmpty()) {
                        try {
                            // The trailing item is kept in pendingBean for
                            // MEDIA_LIST_FROM_ALL_PHOTO to restore; it is cut from the posted copy
                            // only when it is a marker.
                            pendingBean = (BaseBean) items.get(items.size() - 1);
                            if (pendingBean instanceof CoreMediaPictureTestBean) {
                                items.remove(items.size() - 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CoreNavigator.showLikeMediaAllPhoto(getContext());
                        EventBusHelper.postSticky("CORE_PHOTO_LIST",
                                items, nextMaxId);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the like-order promotion banner from stored promotions for a logged-in user and
     * does nothing when logged out. The first promotion not held back by its point limit is bound
     * to the banner with the current page's media id and picture url, and the loop stops there. If
     * nothing binds, or binding returns empty text, the banner is cleared.
     */
    private void loadPromotion() {
        if (isLoggedIn()) {
            CoreDbManager.getInstance().loadPromotionsAsync(
                    UserSession.getUserId(),
                    CorePromotionTypeEnum.LIKE_ORDER.getType(),
                    new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
                        @Override
                        public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> promotions) {
                            if (isFragmentDestroyed()) return;
                            String promotionText = "";
                            if (!promotions.isEmpty()) {
                                for (CorePromotionItemBean bean : promotions) {
                                    // A point-limited promotion is skipped while it is still
                                    // inside its interval.
                                    if (bean.isPromPointLimit()) {
                                        if (PromotionCountDownHelper.isWithinPromotionInterval(
                                                bean.getSavedTime(), bean.getPromDuration())) {
                                            continue;
                                        }
                                    }
                                    // The media lookup follows the same rules as the coin order:
                                    // node display url, or the first candidate of the carousel's
                                    // first child or of the item's own images.
                                    BaseBean mediaBean = null;
                                    try {
                                        mediaBean = topMediaAdapter.getItem(currentPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String mediaId = "";
                                    String displayUrl = "";
                                    if (mediaBean != null) {
                                        if (mediaBean instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                                            CoreInsUserMediaInfoByUserNameNodeBean node = (CoreInsUserMediaInfoByUserNameNodeBean) mediaBean;
                                            mediaId = node.getId();
                                            displayUrl = node.getDisplay_url();
                                        } else if (mediaBean instanceof CoreUserInsMediaItemBean) {
                                            CoreUserInsMediaItemBean node = (CoreUserInsMediaItemBean) mediaBean;
                                            mediaId = node.getId();
                                            if (node.getMedia_type() == CoreInsMediaTypeEnum.CAROUSEL.getValue()) {
                                                try {
                                                    List<CoreCarouselMediaBean> carousel_media = node.getCarousel_media();

                                                    displayUrl = carousel_media.get(0)
                                                            .getImage_versions2()
                                                            .getCandidates().get(0).getUrl();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                try {
                                                    displayUrl = node.getImage_versions2().getCandidates()
                                                            .get(0).getUrl();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                    // The media id and url are written into the promotion bean
                                    // before it is bound to the container.
                                    bean.setItemPictureMediaId(mediaId);
                                    bean.setItemPictureUrl(displayUrl);
                                    promotionText = PromotionCountDownHelper.bindFollowPromotion(getActivity(), promotionContainer, bean);
                                    break;
                                }
                            }

                            // An empty result covers both cases: no promotions at all, and every
                            // promotion skipped.
                            if (TextUtils.isEmpty(promotionText)) {
                                promotionContainer.removeAllViews();
                            }
                        }
                    }, new Transaction.Error() {
                        @Override
                        public void onError(Transaction transaction, Throwable _errorInfo) {
                            // The destroyed check guards the error path too, because it touches
                            // promotionContainer.
                            if (isFragmentDestroyed()) return;
                            promotionContainer.removeAllViews();
                        }
                    });
        }
    }

    /**
     * Swaps the load-more text for the more container, acting only while the container is not
     * shown. isShown also returns false when an ancestor is hidden, so the swap can run in that
     * case too.
     */
    private void showMoreContainer() {
        if (!moreContainer.isShown()) {
            moreContainer.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Reverse swap that acts only while the container is shown. When the container is already
     * hidden, the text is left as it is, so a no-more message is not overwritten here.
     */
    private void showLoadMoreText() {
        if (moreContainer.isShown()) {
            moreContainer.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.VISIBLE);
            loadMoreText.setText(R.string.core_click_to_load_more);
        }
    }

    /**
     * Unconditional, unlike the two swaps above: it always hides the container and shows the
     * no-more text.
     */
    private void showNoMoreMessage() {
        moreContainer.setVisibility(View.GONE);
        loadMoreText.setVisibility(View.VISIBLE);
        loadMoreText.setText(R.string.core_like_show_no_more_item_message);
    }

    /**
     * Each resume reloads the promotion banner from the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPromotion();
    }
}
