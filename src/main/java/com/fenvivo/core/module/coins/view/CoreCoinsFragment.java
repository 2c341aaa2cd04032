/*
 * Runs a screen where a signed-in user earns coins by acting on follow and like orders fetched in
 * batches from a presenter, with a reward video and an honour wall offered alongside. Fetched
 * orders wait in per-type pending queues; showNextOrder moves one order or a full grid into the
 * matching shown queue, and a button press either acts on the shown orders through the data
 * repository or moves them to a skipped queue that is reported back. Every network result returns
 * through onParam, which chains the next follow or like, forwards earned balances and advances the
 * display. A Handler re-requests each batch three seconds after a usable response, and a click
 * countdown periodically swaps the next order for the honour wall. initData must run before any
 * click or response, because it builds the presenters, the Handler and the listeners.
 */
package com.fenvivo.core.module.coins.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.bean.CoreCoinOrderFollowBean;
import com.fenvivo.core.bean.CoreCoinOrderFollowResultBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeBean;
import com.fenvivo.core.bean.CoreCoinOrderLikeResultBean;
import com.fenvivo.core.bean.CoreInsFollowUserResultBean;
import com.fenvivo.core.bean.CoreFenviVoMediaResultBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreCoinOrderTypeEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.callback.EventTracker;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.coins.order.CoinOrderPresenter;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives every presenter and repository result through onParam, keyed by a string tag.
 */
public class CoreCoinsFragment extends BaseFragment implements HttpListeners.ParamListener {
    /**
     * Fetches order batches, reports completed follows and likes, and reports skipped orders; each
     * reply comes back to onParam.
     */
    private CoinOrderPresenter coinOrderPresenter;
    /**
     * Sends the actual follow and like requests with the decoded login token; replies arrive in
     * onParam.
     */
    private CoreInsDataRepository insDataRepository;
    /**
     * Fetched follow orders not yet displayed. It is created lazily on the first non-empty batch,
     * so it is null until then.
     */
    private ConcurrentLinkedQueue<CoreCoinOrderFollowBean> followOrderQueue;
    /**
     * Follow orders on screen and waiting for an action; followNextUser drains it one order per
     * request.
     */
    private ConcurrentLinkedQueue<CoreCoinOrderFollowBean> shownFollowOrders;
    /**
     * Follow orders set aside by a skip; reportSkippedFollowOrders empties it as it sends each
     * skip report.
     */
    private ConcurrentLinkedQueue<CoreCoinOrderFollowBean> skippedFollowOrders;
    private ConcurrentLinkedQueue<CoreCoinOrderLikeBean.LikeOrderListBean> likeOrderQueue;
    private ConcurrentLinkedQueue<CoreCoinOrderLikeBean.LikeOrderListBean> shownLikeOrders;
    private ConcurrentLinkedQueue<CoreCoinOrderLikeBean.LikeOrderListBean> skippedLikeOrders;
    /**
     * Carries the delayed batch re-requests: what 1 fetches follow orders and what 2 fetches like
     * orders.
     */
    private Handler handler;
    /**
     * Becomes true once the first non-empty batch has been shown, after which
     * showOrdersIfFirstLoad acts only when the empty placeholder is up.
     */
    private boolean hasShownOrders;
    private Random random;
    /**
     * Each of the three counts is either 1 or AppConfig.gridOrderCount, and all three are rerolled
     * on every showNextOrder.
     */
    private int followDisplayCount;
    private int likeDisplayCount;
    private int mixedDisplayCount;
    private PopupWindow warningPopup;
    private ImageView unLoginPlaceHolder;
    private ProgressBar loadingProgress;
    /**
     * Number of showNextOrder calls left before the honour wall replaces an order; -1 turns the
     * swap off.
     */
    private long clicksUntilHonourWall;
    /**
     * Set after the first follow or like press, so the "no orders" dialog can appear only after
     * the user has acted and never during the first load.
     */
    private boolean hasActed;
    private LinearLayout bottomTipContainer;
    private ImageView followerTab;
    private ImageView likeTab;
    private ImageView followerLikeTab;
    private ImageView singleShowImage;
    private LinearLayout multiShowContainer;
    private ImageView multiShowOne;
    private ImageView multiShowTwo;
    private ImageView multiShowThree;
    private ImageView multiShowFour;
    private ImageView skipButton;
    private ImageView showAdButton;
    private ImageView rewardGifImage;
    private LinearLayout actionContainer;
    private TextView actionText;
    private ImageView warningButton;
    /**
     * Decides which queue the screen draws from and what the action and skip buttons do.
     */
    private CoreCoinOrderTypeEnum orderType;
    /**
     * Holds the order type that the honour wall replaced, so the screen can go back to it once the
     * wall is left.
     */
    private CoreCoinOrderTypeEnum previousOrderType;
    /**
     * Passed to the batch requests and reset by each response: true after an empty or unusable
     * reply, false after a non-empty one.
     */
    private boolean noMoreFollowOrders;
    private boolean noMoreLikeOrders;
    /**
     * In FOLLOW_OR_LIKE mode this picks the like queue when true; it flips after each action but
     * not after a skip.
     */
    private boolean showLikeNext;
    /**
     * Same values as the literal what codes 1 and 2 that the Handler switches on.
     */
    private final int messageRequestFollow = 1;
    private final int messageRequestLike = 2;
    /**
     * Counts down one per follow or like press for users who are not ad-free; when it reaches zero
     * it resets to 5 and an interstitial may be shown.
     */
    private int interstitialCountdown = 5;

    public CoreCoinsFragment() {
        // Sets the container this fragment is placed into.
        setContainerId(R.id.main_fragment_content);
    }

    /**
     * The two strings are stored as arguments under fixed keys; nothing in this class reads them
     * back.
     */
    public static CoreCoinsFragment newInstance(String str, String str2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", str);
        args.putString("mInitParam2", str2);
        CoreCoinsFragment fragment = new CoreCoinsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the coins layout through the base-class helper before handing off to
        // super.onCreateView.
        inflateLayout(inflater, container, R.layout.core_fragment_coins);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        this.followerTab = (ImageView) view.findViewById(R.id.iv_core_coins_follower);
        this.likeTab = (ImageView) view.findViewById(R.id.iv_core_coins_like);
        this.followerLikeTab = (ImageView) view.findViewById(R.id.iv_core_coins_follower_like);
        this.singleShowImage = (ImageView) view.findViewById(R.id.square_iv_core_coins_single_show);
        this.multiShowContainer = (LinearLayout) view.findViewById(R.id.ll_core_coins_multi_show_container);
        this.multiShowOne = (ImageView) view.findViewById(R.id.square_iv_core_coins_multi_show_one);
        this.multiShowTwo = (ImageView) view.findViewById(R.id.square_iv_core_coins_multi_show_two);
        this.multiShowThree = (ImageView) view.findViewById(R.id.square_iv_core_coins_multi_show_three);
        this.multiShowFour = (ImageView) view.findViewById(R.id.square_iv_core_coins_multi_show_four);
        this.skipButton = (ImageView) view.findViewById(R.id.iv_core_coins_skip_this_one);
        this.showAdButton = (ImageView) view.findViewById(R.id.iv_core_coins_show_ad);
        this.actionContainer = (LinearLayout) view.findViewById(R.id.ll_core_coins_action_follow_or_like);
        this.actionText = (TextView) view.findViewById(R.id.tv_core_coins_action_follow_or_like);
        this.warningButton = (ImageView) view.findViewById(R.id.iv_core_coins_show_warning);
        this.unLoginPlaceHolder = (ImageView) view.findViewById(R.id.iv_core_coins_un_login_place_holder);
        this.loadingProgress = (ProgressBar) view.findViewById(R.id.pb_core_coins_loading);
        this.rewardGifImage = (ImageView) view.findViewById(R.id.iv_core_coins_bottom_reward_gif);
        this.bottomTipContainer = (LinearLayout) view.findViewById(R.id.ll_core_coins_bottom_tip);
    }

    @Override
    protected void initData() {
        // Loads the honour-wall countdown before initTabs calls showNextOrder, so that first
        // display already counts down or swaps in the wall.
        resetHonourWallCountdown(false);
        updatePlaceHolder();
        registerEventBus();
        // initTabs switches this to FOLLOW_OR_LIKE right away, because selectFollowOrLikeTab only
        // returns early when the type is already FOLLOW_OR_LIKE.
        this.orderType = CoreCoinOrderTypeEnum.FOLLOW;
        this.coinOrderPresenter = new CoinOrderPresenter(this);
        addPresenter(this.coinOrderPresenter);
        this.insDataRepository = new CoreInsDataRepository(this);
        addPresenter(this.insDataRepository);
        // Logged-in users get both batches requested at once; logged-out users see the sign-in
        // placeholder until an ADD_ACCOUNT_SUCCESS event arrives.
        if (isLoggedIn()) {
            showLoading();
            requestLikeOrders();
            requestFollowOrders();
            this.actionText.setText(String.format(Locale.getDefault(), "Follow+%d", Integer.valueOf(AppConfig.followOrderCoins)));
        } else {
            showUnLoginState();
        }
        // Rolls the display counts before initTabs runs the first showNextOrder.
        refreshDisplayCounts();
        initTabs();
        initActionButton();
        initSkipButton();
        this.showAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoreCoinsFragment.this.callback.onEvent("AD_SHOW_HONOR_WALL", null);
                AnalyticsLogger.logEvent(CoreCoinsFragment.this.getContext(), "android_getcoins_offerwall");
            }
        });
        // Each handleXOrders schedules its next poll on this Handler, so it must exist before a
        // batch response is handled.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Drops any queued poll once the fragment is destroyed or the user has logged out,
                // which also ends the three-second polling cycle.
                if (!CoreCoinsFragment.this.isFragmentDestroyed() && CoreCoinsFragment.this.isLoggedIn()) {
                    switch (msg.what) {
                        case 1:
                            CoreCoinsFragment.this.requestFollowOrders();
                            break;
                        case 2:
                            CoreCoinsFragment.this.requestLikeOrders();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
                return false;
            }
        });
        this.warningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsLogger.logEvent(CoreCoinsFragment.this.getContext(), "android_warning");
                CoreCoinsFragment.this.showWarningPopup();
            }
        });
        GlideImageLoader.loadResource(getContext(), R.drawable.core_gif_for_honour_wall, this.showAdButton);
        GlideImageLoader.loadResource(getContext(), R.drawable.core_gif_for_reward_video, this.rewardGifImage);
        // A tap while logged out asks for sign-in; a tap while logged in loads a rewarded video
        // and plays it as soon as it is ready.
        this.rewardGifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CoreCoinsFragment.this.isLoggedIn()) {
                    CoreCoinsFragment.this.callback.onEvent("NEED_LOGIN_BY_USER", null);
                    return;
                }
                CoreCoinsFragment.this.loadRewardAd(true);
            }
        });
        // Hides the reward gif at start if the stored limit check says so.
        updateRewardVisibility(true);
        loadRewardAd(false);
    }

    /**
     * When CoreAdPreferences reports the limit for the given flag, the reward gif is swapped for
     * the bottom tip. Nothing here makes it visible again.
     */
    private void updateRewardVisibility(boolean show) {
        if (CoreAdPreferences.getInstance().checkCoinsRewardGifLimit(show)) {
            this.rewardGifImage.setVisibility(View.GONE);
            this.bottomTipContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers a fresh listener on every call and then starts a load; isLoadAndShow decides
     * whether a finished load plays the video now or only rechecks the gif's visibility.
     */
    private void loadRewardAd(final boolean isLoadAndShow) {
        AdManager.addRewardedVideoListener(new EventTracker() {
            @Override
            public void logEvent(String event) {
                // The load can finish after the fragment is gone, so its views are not touched in
                // that case.
                if (CoreCoinsFragment.this.isFragmentDestroyed()) {
                    return;
                }
                CoreCoinsFragment.this.hideLoading();
                if (isLoadAndShow) {
                    AdManager.showRewardedVideo();
                } else {
                    updateRewardVisibility(true);
                }
            }

            @Override
            public void logEventWithParam(String event, String value) {
                CoreCoinsFragment.this.hideLoading();
                // In a preload, this callback hides the reward gif and shows the tip; when
                // playback was requested, it only hides the spinner.
                if (!isLoadAndShow) {
                    CoreCoinsFragment.this.rewardGifImage.setVisibility(View.GONE);
                    CoreCoinsFragment.this.bottomTipContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void trackScreen(String screenName) {
                // During a load-and-show, the limit check runs with false and may hide the gif
                // after playback starts.
                if (isLoadAndShow) {
                    updateRewardVisibility(false);
                }
            }

            @Override
            public void logTaggedEvent(Set<String> tags, String event) {
            }

            @Override
            public void setUserProperty(String property, String value) {
            }

            @Override
            public void trackError(String tag) {
            }

            @Override
            public void clearUserProperty(String property) {
            }
        });
        // The spinner stays up until one of the listener's first two callbacks hides it.
        showLoading();
        AdManager.loadRewardedVideo();
    }

    // A countdown of -1 means the honour wall is never shown between orders
    private void resetHonourWallCountdown(boolean force) {
        // Without force, this reloads only a countdown that has run down to zero or is unset, so a
        // running countdown is left as it is. Example: a stored value of 3 gives decrements
        // 3→2→1→0 on three showNextOrder calls, and the fourth call shows the wall and reloads 3.
        if (this.clicksUntilHonourWall <= 0L || force) {
            long times = CoreAdPreferences.getInstance().getCoinClickTimesForHonourWall();
            if (times > 0L) {
                this.clicksUntilHonourWall = times;
            } else {
                this.clicksUntilHonourWall = -1L;
            }
        }
    }

    @Override
    protected void showLoading() {
        this.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoadingView(boolean isHide) {
        // The flag is ignored; the spinner is simply shown.
        this.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoadingMessage(String msgTag, boolean isBottom) {
        // Both arguments are ignored; only the spinner is shown.
        this.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        this.loadingProgress.setVisibility(View.GONE);
    }

    private void updatePlaceHolder() {
        if (isLoggedIn()) {
            this.unLoginPlaceHolder.setVisibility(View.GONE);
        } else {
            this.unLoginPlaceHolder.setVisibility(View.VISIBLE);
        }
    }

    private void initSkipButton() {
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping needs only a login, while acting needs isPasswordLogin. Either way, a
                // user who fails the check is sent to the login screen.
                if (!CoreCoinsFragment.this.isLoggedIn()) {
                    CoreNavigator.showLoginWithFlag(CoreCoinsFragment.this.getContext(), true);
                    return;
                }
                String action = null;
                switch (CoreCoinsFragment.this.orderType) {
                    case FOLLOW:
                        // In FOLLOW mode a skip discards all shown follow orders, a whole grid at
                        // once.
                        CoreCoinsFragment.this.skipFollowOrders();
                        action = "follow";
                        break;
                    case LIKE:
                        CoreCoinsFragment.this.skipLikeOrders();
                        action = "like";
                        break;
                    case FOLLOW_OR_LIKE:
                        // A skip in mixed mode leaves showLikeNext unchanged, so the same order
                        // type comes back next.
                        if (CoreCoinsFragment.this.showLikeNext) {
                            action = "like";
                            CoreCoinsFragment.this.skipLikeOrders();
                            break;
                        }
                        action = "follow";
                        CoreCoinsFragment.this.skipFollowOrders();
                        break;
                    case HONOUR_WALL:
                        // Leaving the honour wall by skip restores the interrupted type, draws its
                        // next order, then forces a fresh countdown so the wall does not come back
                        // right away.
                        if (CoreCoinsFragment.this.previousOrderType != null) {
                            CoreCoinsFragment.this.orderType = CoreCoinsFragment.this.previousOrderType;
                            CoreCoinsFragment.this.previousOrderType = null;
                            CoreCoinsFragment.this.showNextOrder();
                            CoreCoinsFragment.this.resetHonourWallCountdown(true);
                            break;
                        }
                        try {
                            // With no saved type, the follower tab click is simulated; its early
                            // return does not fire because the type is HONOUR_WALL, so FOLLOW is
                            // selected and drawn.
                            CoreCoinsFragment.this.followerTab.performClick();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    default:
                        break;
                }
                // Honour-wall skips set no action, so they are not logged as skips.
                if (!TextUtils.isEmpty(action)) {
                    AnalyticsLogger.logEventWithParams(CoreCoinsFragment.this.getContext(), "android_getcoins_skip", BundleBuilder.create().addString("action", action));
                }
            }
        });
    }

    private void initActionButton() {
        this.actionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following and liking need a password login, probably because followNextUser and
                // likeNextMedia need a stored login token.
                if (!CoreCoinsFragment.this.isPasswordLogin()) {
                    CoreNavigator.showLoginWithFlag(CoreCoinsFragment.this.getContext(), true);
                    return;
                }
                String str;
                boolean trackOnAdShow;
                switch (CoreCoinsFragment.this.orderType) {
                    case FOLLOW:
                        str = "follow";
                        CoreCoinsFragment.this.followCurrentOrders();
                        trackOnAdShow = true;
                        break;
                    case LIKE:
                        CoreCoinsFragment.this.likeCurrentOrders();
                        str = "like";
                        trackOnAdShow = true;
                        break;
                    case FOLLOW_OR_LIKE:
                        if (CoreCoinsFragment.this.showLikeNext) {
                            CoreCoinsFragment.this.likeCurrentOrders();
                            str = "like";
                        } else {
                            str = "follow";
                            CoreCoinsFragment.this.followCurrentOrders();
                        }
                        // Mixed mode alternates after every press: a like press makes the next
                        // display a follow, and the reverse.
                        CoreCoinsFragment.this.showLikeNext = !CoreCoinsFragment.this.showLikeNext;
                        trackOnAdShow = true;
                        break;
                    case HONOUR_WALL:
                        // Pressing the action on the honour wall opens the wall ad, then returns
                        // to the saved type without counting toward the interstitial.
                        CoreCoinsFragment.this.singleShowImage.setScaleType(ImageView.ScaleType.CENTER);
                        CoreCoinsFragment.this.callback.onEvent("AD_SHOW_HONOR_WALL", null);
                        // Here previousOrderType is not null-checked, unlike the skip path, so a
                        // null orderType would reach the switch in showNextOrder.
                        CoreCoinsFragment.this.orderType = CoreCoinsFragment.this.previousOrderType;
                        CoreCoinsFragment.this.previousOrderType = null;
                        CoreCoinsFragment.this.showNextOrder();
                        str = null;
                        trackOnAdShow = false;
                        break;
                    default:
                        str = null;
                        trackOnAdShow = true;
                        break;
                }
                if (!TextUtils.isEmpty(str)) {
                    AnalyticsLogger.logEventWithParams(CoreCoinsFragment.this.getContext(), "android_getcoins_like", BundleBuilder.create().addString("action", str));
                }
                // Show an interstitial ad after every few actions
                if (!UserSession.isAdFree() && trackOnAdShow) {
                    // Example: starting at 5, five counted presses leave 4, 3, 2, 1, 0; the fifth
                    // press resets it to 5 and fires the interstitial unless the daily limit check
                    // blocks it.
                    CoreCoinsFragment.this.interstitialCountdown--;
                    if (CoreCoinsFragment.this.interstitialCountdown <= 0) {
                        CoreCoinsFragment.this.interstitialCountdown = 5;
                        if (!CoreAdPreferences.getInstance().isCoinsAdLimitReached()) {
                            CoreCoinsFragment.this.callback.onEvent("AD_SHOW_INTERSTITIAL", null);
                        }
                    }
                }
                // From now on, an empty queue produces the "no orders" dialog.
                CoreCoinsFragment.this.hasActed = true;
            }
        });
    }

    private void initTabs() {
        selectFollowOrLikeTab();
        this.followerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active does nothing, so the orders on screen are
                // not replaced.
                if (CoreCoinsFragment.this.orderType == CoreCoinOrderTypeEnum.FOLLOW) {
                    return;
                }
                // The chosen tab is fully opaque and the other two are dimmed to half alpha.
                CoreCoinsFragment.this.dimTabs();
                CoreCoinsFragment.this.followerTab.setAlpha(1.0f);
                CoreCoinsFragment.this.orderType = CoreCoinOrderTypeEnum.FOLLOW;
                CoreCoinsFragment.this.showNextOrder();
            }
        });
        this.likeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CoreCoinsFragment.this.orderType == CoreCoinOrderTypeEnum.LIKE) {
                    return;
                }
                CoreCoinsFragment.this.dimTabs();
                CoreCoinsFragment.this.likeTab.setAlpha(1.0f);
                CoreCoinsFragment.this.orderType = CoreCoinOrderTypeEnum.LIKE;
                CoreCoinsFragment.this.showNextOrder();
            }
        });
        this.followerLikeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mixed tab shares selectFollowOrLikeTab with initTabs, so its early return
                // covers repeated taps.
                CoreCoinsFragment.this.selectFollowOrLikeTab();
            }
        });
    }

    private void selectFollowOrLikeTab() {
        if (this.orderType == CoreCoinOrderTypeEnum.FOLLOW_OR_LIKE) {
            return;
        }
        dimTabs();
        this.followerLikeTab.setAlpha(1.0f);
        this.orderType = CoreCoinOrderTypeEnum.FOLLOW_OR_LIKE;
        showNextOrder();
    }

    private void dimTabs() {
        this.followerTab.setAlpha(0.5f);
        this.likeTab.setAlpha(0.5f);
        this.followerLikeTab.setAlpha(0.5f);
    }

    private void skipLikeOrders() {
        // An empty pending queue triggers an immediate fetch, unless one is already queued on the
        // Handler. Otherwise, if nothing is on screen, the next order is drawn and the method
        // returns.
        if ((this.likeOrderQueue == null || this.likeOrderQueue.isEmpty()) && !this.handler.hasMessages(2)) {
            showLoading();
            this.handler.sendEmptyMessage(2);
        } else if (this.shownLikeOrders == null || this.shownLikeOrders.isEmpty()) {
            showNextOrder();
            return;
        }
        // Whatever is on screen moves to the skipped queue and is reported at once; the
        // REPORT_LIKE_SKIP_ORDER reply then draws the next order.
        if (this.shownLikeOrders != null && !this.shownLikeOrders.isEmpty()) {
            if (this.skippedLikeOrders == null) {
                this.skippedLikeOrders = new ConcurrentLinkedQueue<>();
            }
            this.skippedLikeOrders.addAll(this.shownLikeOrders);
            this.shownLikeOrders.clear();
            reportSkippedLikeOrders();
        }
    }

    private void skipFollowOrders() {
        // Same flow as skipLikeOrders, using what 1 and the follow queues.
        if ((this.followOrderQueue == null || this.followOrderQueue.isEmpty()) && !this.handler.hasMessages(1)) {
            showLoading();
            this.handler.sendEmptyMessage(1);
        } else if (this.shownFollowOrders == null || this.shownFollowOrders.isEmpty()) {
            showNextOrder();
            return;
        }
        if (this.shownFollowOrders != null && !this.shownFollowOrders.isEmpty()) {
            if (this.skippedFollowOrders == null) {
                this.skippedFollowOrders = new ConcurrentLinkedQueue<>();
            }
            this.skippedFollowOrders.addAll(this.shownFollowOrders);
            this.shownFollowOrders.clear();
            reportSkippedFollowOrders();
        }
    }

    private void likeCurrentOrders() {
        // Unlike a skip, this does not return after drawing a fresh order. likeNextMedia then acts
        // on that order in the same press.
        if ((this.likeOrderQueue == null || this.likeOrderQueue.isEmpty()) && !this.handler.hasMessages(2)) {
            showLoading();
            this.handler.sendEmptyMessage(2);
        } else if (this.shownLikeOrders == null || this.shownLikeOrders.isEmpty()) {
            showNextOrder();
        }
        // Only one like is sent here; the LIKE_MEDIA_BY_MEDIA_ID reply in onParam sends the next
        // until the shown grid is used up.
        likeNextMedia();
    }

    private void followCurrentOrders() {
        if ((this.followOrderQueue == null || this.followOrderQueue.isEmpty()) && !this.handler.hasMessages(1)) {
            showLoading();
            this.handler.sendEmptyMessage(1);
        } else if (this.shownFollowOrders == null || this.shownFollowOrders.isEmpty()) {
            showNextOrder();
        }
        followNextUser();
    }

    private void requestLikeOrders() {
        // The noMore flag from the last reply goes with the request.
        this.coinOrderPresenter.requestLikeBatch(UserSession.getUserName(), this.noMoreLikeOrders);
    }

    private void reportSkippedFollowOrders() {
        if (this.skippedFollowOrders != null && !this.skippedFollowOrders.isEmpty()) {
            // The loop drains the queue fully, sending one skip report per order and showing the
            // spinner for each.
            while (true) {
                CoreCoinOrderFollowBean poll = this.skippedFollowOrders.poll();
                if (poll == null) {
                    return;
                }
                // An order without a user has no id to report, so it is dropped silently.
                if (poll.getUser() == null) {
                    continue;
                }
                showLoadingView(false);
                this.coinOrderPresenter.skipFollowOrder(String.valueOf(poll.getUser().getId()), UserSession.getUserName());
            }
        }
    }

    private void reportSkippedLikeOrders() {
        if (this.skippedLikeOrders != null && !this.skippedLikeOrders.isEmpty()) {
            while (true) {
                // Like orders are reported by order id, with no null check on the media.
                CoreCoinOrderLikeBean.LikeOrderListBean poll = this.skippedLikeOrders.poll();
                if (poll == null) {
                    return;
                }
                showLoadingView(false);
                this.coinOrderPresenter.skipLikeOrder(String.valueOf(poll.getOrderId()), UserSession.getUserName());
            }
        }
    }

    private void refreshDisplayCounts() {
        this.followDisplayCount = randomDisplayCount();
        this.likeDisplayCount = randomDisplayCount();
        this.mixedDisplayCount = randomDisplayCount();
    }

    // Either a single order or a full grid, chosen at random
    private int randomDisplayCount() {
        // Even odds between one order and a full grid of gridOrderCount.
        if (nextRandom(2) == 0) {
            return 1;
        }
        return AppConfig.gridOrderCount;
    }

    private int nextRandom(int bound) {
        if (this.random == null) {
            this.random = new Random();
        }
        return this.random.nextInt(bound);
    }

    private void followNextUser() {
        // Nothing is sent without a stored login token for the current user id; the token is
        // decoded before it goes to the repository.
        String token = CoreDbManager.getInstance().getLoginToken(UserSession.getUserId());
        if (!TextUtils.isEmpty(token) && this.shownFollowOrders != null) {
            // Only the head of the shown queue is consumed; the rest wait for the
            // FOLLOW_USER_BY_USER_ID reply to move the chain on.
            CoreCoinOrderFollowBean bean = this.shownFollowOrders.poll();
            if (bean == null) {
                return;
            }
            if (bean.getUser() != null && !TextUtils.isEmpty(token)) {
                showLoadingView(false);
                // The request carries both the order user's id and their inst user id, as strings.
                this.insDataRepository.followUser(String.valueOf(bean.getUser().getId()), String.valueOf(bean.getUser().getInstUserId()),
                        StringUtils.decode(token));
            }
        }
    }

    private void likeNextMedia() {
        String token = CoreDbManager.getInstance().getLoginToken(UserSession.getUserId());
        if (!TextUtils.isEmpty(token) && this.shownLikeOrders != null) {
            CoreCoinOrderLikeBean.LikeOrderListBean bean = this.shownLikeOrders.poll();
            if (bean == null) {
                return;
            }
            if (bean.getMedia() != null && !TextUtils.isEmpty(token)) {
                showLoadingView(false);
                // The order id goes with the media id, so the reply can report the matching order
                // through getOrderId.
                this.insDataRepository.likeMedia(String.valueOf(bean.getOrderId()), String.valueOf(bean.getMedia().getMedia_id()),
                        StringUtils.decode(token));
            }
        }
    }

    private void requestFollowOrders() {
        this.coinOrderPresenter.requestFollowBatch(UserSession.getUserName(), this.noMoreFollowOrders);
    }

    private void showNextOrder() {
        // Logged-out users always see the sign-in placeholder, whatever the current type.
        if (!isLoggedIn()) {
            showUnLoginState();
            return;
        }
        // Once the countdown runs out, the honour wall replaces the next order
        if (this.clicksUntilHonourWall != -1L) {
            // Only an exhausted countdown swaps in the wall, saving the current type first. Each
            // other call uses up one click, and -1 skips this whole block.
            if (this.clicksUntilHonourWall <= 0L) {
                this.previousOrderType = this.orderType;
                this.orderType = CoreCoinOrderTypeEnum.HONOUR_WALL;
                resetHonourWallCountdown(false);
            } else {
                this.clicksUntilHonourWall -= 1L;
            }
        }
        // Rerolling here lets each display pick a single order or a grid independently.
        refreshDisplayCounts();
        switch (this.orderType) {
            case FOLLOW:
                showFollowOrders();
                break;
            case LIKE:
                showLikeOrders();
                break;
            case FOLLOW_OR_LIKE:
                if (this.showLikeNext) {
                    showLikeOrders();
                    break;
                }
                showFollowOrders();
                break;
            case HONOUR_WALL:
                // The label doubles as a flag, so the wall image is not reloaded while the wall is
                // already showing.
                if (!TextUtils.equals(this.actionText.getText(), "GET 1000 COINS")) {
                    showSingleImage();
                    GlideImageLoader.loadResourceBitmap(getContext(), R.drawable.core_gif_get_coins_center_for_honour_wall, this.singleShowImage);
                    this.actionText.setText("GET 1000 COINS");
                }
                break;
            default:
                break;
        }
    }

    private void showUnLoginState() {
        this.singleShowImage.setVisibility(View.VISIBLE);
        this.multiShowContainer.setVisibility(View.GONE);
        GlideImageLoader.loadResourceImage(getContext(), R.drawable.getcoins_photobackground, this.singleShowImage);
        // The "load more" label is also what showOrdersIfFirstLoad looks for when deciding whether
        // a new batch should replace the placeholder.
        this.actionText.setText(getString(R.string.famedgram_load_more));
    }

    private void showLikeOrders() {
        if (this.likeOrderQueue != null && !this.likeOrderQueue.isEmpty()) {
            // A grid needs a full gridOrderCount orders. With 4 wanted and only 3 polled, the
            // first is shown alone and the other two go back at the tail of the queue.
            if (this.likeDisplayCount != 1) {
                List<CoreCoinOrderLikeBean.LikeOrderListBean> arrayList = new ArrayList<>();
                for (int i = 0; i < AppConfig.gridOrderCount; i++) {
                    CoreCoinOrderLikeBean.LikeOrderListBean poll = this.likeOrderQueue.poll();
                    if (poll == null) {
                        break;
                    }
                    arrayList.add(poll);
                }
                if (arrayList.size() >= AppConfig.gridOrderCount) {
                    showMultiLikeOrders(arrayList);
                    return;
                }
                if (!arrayList.isEmpty()) {
                    showSingleLikeOrder(arrayList.get(0));
                    arrayList.remove(0);
                    this.likeOrderQueue.addAll(arrayList);
                }
                return;
            }
            // With a display count of 1 this polls one order, and the queue is known to be
            // non-empty here.
            showSingleLikeOrder(this.likeOrderQueue.poll());
        } else {
            // An empty queue shows the crying-coin placeholder with the "load more" label; the
            // next non-empty batch replaces it through showOrdersIfFirstLoad.
            if (this.hasActed) {
                showMessageDialog(R.string.action_no_orders_reminder_msg);
            }
            showSingleImage();
            this.singleShowImage.setScaleType(ImageView.ScaleType.CENTER);
            GlideImageLoader.loadResourceGif(getContext(), R.drawable.core_get_coin_cry_icon, this.singleShowImage);
            this.actionText.setText(getString(R.string.famedgram_load_more));
        }
    }

    private void showMessageDialog(int id) {
        // Routes the message through the host callback as an ERROR-type bean built from the string
        // resource.
        this.callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD",
                new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR, getString(id)));
    }

    private void showFollowOrders() {
        if (this.followOrderQueue != null && !this.followOrderQueue.isEmpty()) {
            // Partial grids are handled as in showLikeOrders: the first order is shown alone and
            // the rest go back to the tail of the queue.
            if (this.followDisplayCount != 1) {
                List<CoreCoinOrderFollowBean> arrayList = new ArrayList<>();
                for (int i = 0; i < AppConfig.gridOrderCount; i++) {
                    CoreCoinOrderFollowBean poll = this.followOrderQueue.poll();
                    if (poll == null) {
                        break;
                    }
                    arrayList.add(poll);
                }
                if (arrayList.size() >= AppConfig.gridOrderCount) {
                    showMultiFollowOrders(arrayList);
                    return;
                }
                if (!arrayList.isEmpty()) {
                    showSingleFollowOrder(arrayList.get(0));
                    arrayList.remove(0);
                    this.followOrderQueue.addAll(arrayList);
                }
                return;
            }
            showSingleFollowOrder(this.followOrderQueue.poll());
        } else {
            // The follow placeholder is the default avatar rather than the crying-coin gif used
            // for likes.
            if (this.hasActed) {
                showMessageDialog(R.string.action_no_orders_reminder_msg);
            }
            showSingleImage();
            GlideImageLoader.loadResourceAvatar(getContext(), R.drawable.icon_avatar_default, this.singleShowImage);
            this.actionText.setText(getString(R.string.famedgram_load_more));
        }
    }

    /**
     * Only indices 0 to 3 have an image slot. The label is the single-follow reward times
     * gridOrderCount.
     */
    private void showMultiFollowOrders(List<CoreCoinOrderFollowBean> follows) {
        // Orders that are null or have no user leave their slot without a new image, yet they are
        // still added to the shown queue below.
        showMultiContainer();
        for (int i = 0; i < follows.size(); i++) {
            CoreCoinOrderFollowBean bean = follows.get(i);
            if (!(bean == null || bean.getUser() == null)) {
                CoreCoinOrderFollowBean.UserBean userBean = bean.getUser();
                switch (i) {
                    case 0:
                        GlideImageLoader.loadImageWithPlaceholder(getContext(), userBean.getProfileUrl(), this.multiShowOne, R.drawable.icon_avatar_default);
                        break;
                    case 1:
                        GlideImageLoader.loadImageWithPlaceholder(getContext(), userBean.getProfileUrl(), this.multiShowTwo, R.drawable.icon_avatar_default);
                        break;
                    case 2:
                        GlideImageLoader.loadImageWithPlaceholder(getContext(), userBean.getProfileUrl(), this.multiShowThree, R.drawable.icon_avatar_default);
                        break;
                    case 3:
                        GlideImageLoader.loadImageWithPlaceholder(getContext(), userBean.getProfileUrl(), this.multiShowFour, R.drawable.icon_avatar_default);
                        break;
                    default:
                        break;
                }
            }
            // Example: followOrderCoins 5 and gridOrderCount 4 give "Follow+20". The same text is
            // set on every pass of the loop.
            this.actionText.setText(String.format(Locale.getDefault(), "Follow+%d", Integer.valueOf(AppConfig.followOrderCoins * AppConfig.gridOrderCount)));
        }
        // The whole grid becomes the shown set, so a single press follows every order in it, one
        // reply at a time.
        addShownFollowOrders(follows);
    }

    private void showMultiLikeOrders(List<CoreCoinOrderLikeBean.LikeOrderListBean> likes) {
        showMultiContainer();
        for (int i = 0; i < likes.size(); i++) {
            CoreCoinOrderLikeBean.LikeOrderListBean likeBean = likes.get(i);
            if (!(likeBean == null || likeBean.getMedia() == null)) {
                CoreCoinOrderLikeBean.LikeOrderListBean.MediaBean mediaBean = likeBean.getMedia();
                switch (i) {
                    case 0:
                        GlideImageLoader.loadImage(getContext(), mediaBean.getLow_resolution_url(), this.multiShowOne);
                        break;
                    case 1:
                        GlideImageLoader.loadImage(getContext(), mediaBean.getLow_resolution_url(), this.multiShowTwo);
                        break;
                    case 2:
                        GlideImageLoader.loadImage(getContext(), mediaBean.getLow_resolution_url(), this.multiShowThree);
                        break;
                    case 3:
                        GlideImageLoader.loadImage(getContext(), mediaBean.getLow_resolution_url(), this.multiShowFour);
                        break;
                    default:
                        break;
                }
            }
            // Reward per grid, e.g. multiplier 2, likeOrderCoins 3 and gridOrderCount 4 give
            // "Like+24".
            this.actionText.setText(String.format(Locale.getDefault(), "Like+%d", Integer.valueOf(getLikeMultiplier() * AppConfig.likeOrderCoins * AppConfig.gridOrderCount)));
        }
        addShownLikeOrders(likes);
    }

    private int getLikeMultiplier() {
        // Subscribed users whose account is not verified get a multiplier of 2; everyone else gets
        // 1.
        return UserSession.isSubscribed() && !UserSession.isAccountVerified() ? 2 : 1;
    }

    private void showMultiContainer() {
        this.singleShowImage.setVisibility(View.GONE);
        this.multiShowContainer.setVisibility(View.VISIBLE);
    }

    private void showSingleImage() {
        this.singleShowImage.setVisibility(View.VISIBLE);
        this.multiShowContainer.setVisibility(View.GONE);
    }

    private void showSingleFollowOrder(CoreCoinOrderFollowBean follow) {
        showSingleImage();
        // A null order, which can come from polling an empty queue, leaves a bare single-image
        // view and an unchanged label.
        if (follow != null) {
            CoreCoinOrderFollowBean.UserBean userBean = follow.getUser();
            if (userBean != null) {
                GlideImageLoader.loadImageWithPlaceholder(getContext(), userBean.getProfileUrl(), this.singleShowImage, R.drawable.icon_avatar_default);
            }
            addShownFollowOrder(follow);
            // Example: followOrderCoins 5 gives "Follow+5".
            this.actionText.setText(String.format(Locale.getDefault(), "Follow+%d", Integer.valueOf(AppConfig.followOrderCoins)));
        }
    }

    private void showSingleLikeOrder(CoreCoinOrderLikeBean.LikeOrderListBean like) {
        showSingleImage();
        if (like != null) {
            if (like.getMedia() != null) {
                GlideImageLoader.loadImage(getContext(), like.getMedia().getLow_resolution_url(), this.singleShowImage);
            }
            addShownLikeOrder(like);
            // Example: multiplier 2 and likeOrderCoins 3 give "Like+6".
            this.actionText.setText(String.format(Locale.getDefault(), "Like+%d", Integer.valueOf(getLikeMultiplier() * AppConfig.likeOrderCoins)));
        }
    }

    private void addShownLikeOrder(CoreCoinOrderLikeBean.LikeOrderListBean likeOrder) {
        if (this.shownLikeOrders == null) {
            this.shownLikeOrders = new ConcurrentLinkedQueue<>();
        }
        this.shownLikeOrders.add(likeOrder);
    }

    private void addShownLikeOrders(List<CoreCoinOrderLikeBean.LikeOrderListBean> likeOrders) {
        if (this.shownLikeOrders == null) {
            this.shownLikeOrders = new ConcurrentLinkedQueue<>();
        }
        this.shownLikeOrders.addAll(likeOrders);
    }

    private void addShownFollowOrder(CoreCoinOrderFollowBean followOrder) {
        if (this.shownFollowOrders == null) {
            this.shownFollowOrders = new ConcurrentLinkedQueue<>();
        }
        this.shownFollowOrders.add(followOrder);
    }

    private void addShownFollowOrders(List<CoreCoinOrderFollowBean> followOrders) {
        if (this.shownFollowOrders == null) {
            this.shownFollowOrders = new ConcurrentLinkedQueue<>();
        }
        this.shownFollowOrders.addAll(followOrders);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Becoming visible with the reward gif not drawn starts another preload, which can bring
        // the gif back through the listener.
        if (visible && this.rewardGifImage != null && !this.rewardGifImage.isShown()) {
            loadRewardAd(false);
        }
    }

    @Override
    public void onParam(String tag, Object result) {
        // The spinner is hidden on every reply, even when another request in the same chain is
        // still in flight.
        hideLoading();
        switch (tag) {
            case "BATCH_ORDER_LIKE":
                handleLikeOrders(result);
                break;
            case "BATCH_ORDER_FOLLOW":
                handleFollowOrders(result);
                break;
            case "FOLLOW_USER_BY_USER_ID":
                if (result != null && result instanceof CoreInsFollowUserResultBean) {
                    CoreInsFollowUserResultBean followResultBean = (CoreInsFollowUserResultBean) result;
                    if (followResultBean.isSuccess()) {
                        // A successful follow is reported by the id carried on the follow result,
                        // which earns the coins through REPORT_FOLLOW_ORDER_OK.
                        this.coinOrderPresenter.reportFollowOrder(followResultBean.getGpUserId(), UserSession.getUserName());
                    } else {
                        showMessageDialog(R.string.insta_error_server_code);
                    }
                } else {
                    showMessageDialog(R.string.insta_error_server_code);
                }
                // The chain goes on even after a failure: the next shown order is followed, and
                // only when none remain is a new order drawn.
                if (this.shownFollowOrders != null && !this.shownFollowOrders.isEmpty()) {
                    followNextUser();
                    break;
                }
                showNextOrder();
                break;
            case "REPORT_FOLLOW_ORDER_OK":
                if (result != null && result instanceof CoreCoinOrderFollowResultBean) {
                    // Passes the result bean itself to the host, which updates the shown balance.
                    this.callback.onEvent("COINS_UPDATE_BALANCE", result);
                }
                break;
            case "REPORT_FOLLOW_SKIP_ORDER":
                // Waits for the skipped queue to be empty before drawing, so the display moves on
                // only when no skip remains unsent.
                if (this.skippedFollowOrders != null && !this.skippedFollowOrders.isEmpty()) {
                    break;
                }
                showNextOrder();
                break;
            case "LIKE_MEDIA_BY_MEDIA_ID":
                if (result != null && result instanceof CoreFenviVoMediaResultBean) {
                    CoreFenviVoMediaResultBean likeMediaResultBean = (CoreFenviVoMediaResultBean) result;
                    if (likeMediaResultBean.isSuccess()) {
                        // Reported by the order id the like result carries, which earns the coins
                        // through REPORT_LIKE_ORDER_OK.
                        this.coinOrderPresenter.reportLikeOrder(likeMediaResultBean.getOrderId(), UserSession.getUserName());
                    } else {
                        showMessageDialog(R.string.insta_error_server_code);
                    }
                } else {
                    showMessageDialog(R.string.insta_error_server_code);
                }
                if (this.shownLikeOrders != null && !this.shownLikeOrders.isEmpty()) {
                    likeNextMedia();
                    break;
                }
                showNextOrder();
                break;
            case "REPORT_LIKE_ORDER_OK":
                if (result != null && result instanceof CoreCoinOrderLikeResultBean) {
                    this.callback.onEvent("COINS_UPDATE_BALANCE", result);
                }
                break;
            case "REPORT_LIKE_SKIP_ORDER":
                if (this.skippedLikeOrders != null && !this.skippedLikeOrders.isEmpty()) {
                    break;
                }
                showNextOrder();
                break;
            default:
                break;
        }
    }

    private void handleLikeOrders(Object result) {
        // Likes arrive wrapped in a CoreCoinOrderLikeBean. A wrong type or null stops polling,
        // because no delayed message is scheduled on that path.
        if (result != null && result instanceof CoreCoinOrderLikeBean) {
            List<CoreCoinOrderLikeBean.LikeOrderListBean> likeOrders = ((CoreCoinOrderLikeBean) result).getLikeOrderList();
            if (likeOrders != null && !likeOrders.isEmpty()) {
                if (this.likeOrderQueue == null) {
                    this.likeOrderQueue = new ConcurrentLinkedQueue<>();
                }
                this.noMoreLikeOrders = false;
                this.likeOrderQueue.addAll(likeOrders);
                showOrdersIfFirstLoad();
            } else {
                this.noMoreLikeOrders = true;
            }
            // Any well-typed reply, empty or not, schedules another fetch in 3000 ms, so the like
            // queue keeps refilling while the screen is active.
            this.handler.sendEmptyMessageDelayed(2, 3000L);
        } else {
            this.noMoreLikeOrders = true;
            // A failed first load shows the "load more" label, so a later success will still
            // replace the screen.
            if (!this.hasShownOrders) {
                this.actionText.setText(getString(R.string.famedgram_load_more));
            }
        }
    }

    private void handleFollowOrders(Object result) {
        // Follow batches arrive as a bare List, unlike likes, and are cast unchecked to the follow
        // bean type.
        if (result != null && result instanceof List) {
            List<CoreCoinOrderFollowBean> followOrders = (List) result;
            if (followOrders.isEmpty()) {
                this.noMoreFollowOrders = true;
            } else {
                if (this.followOrderQueue == null) {
                    this.followOrderQueue = new ConcurrentLinkedQueue<>();
                }
                this.noMoreFollowOrders = false;
                this.followOrderQueue.addAll(followOrders);
                showOrdersIfFirstLoad();
            }
            // Polls again in 3000 ms after every usable reply, including an empty list.
            this.handler.sendEmptyMessageDelayed(1, 3000L);
        } else {
            this.noMoreFollowOrders = true;
            if (!this.hasShownOrders) {
                this.actionText.setText(getString(R.string.famedgram_load_more));
            }
        }
    }

    private void showOrdersIfFirstLoad() {
        // Draws on the very first batch, or later only when the "load more" placeholder is up, so
        // a refill never replaces orders already on screen.
        if (!this.hasShownOrders || TextUtils.equals(this.actionText.getText(), getString(R.string.famedgram_load_more))) {
            this.hasShownOrders = true;
            showNextOrder();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        String tag = event.getTag();
        // The event data is read but not used.
        event.getData();
        // A new account restarts both fetch chains, because polling stops whenever the Handler
        // sees a logged-out user.
        if (TextUtils.equals(tag, "ADD_ACCOUNT_SUCCESS")) {
            if (isLoggedIn()) {
                requestLikeOrders();
                requestFollowOrders();
            }
            updatePlaceHolder();
        } else if (TextUtils.equals(tag, "LOGOUT")) {
            showUnLoginState();
            updatePlaceHolder();
        } else if (TextUtils.equals(tag, "SWITCH_LOGIN_USER") && !isLoggedIn()) {
            showUnLoginState();
        }
    }

    private void showWarningPopup() {
        if (this.warningPopup == null) {
            createWarningPopup();
        }
        // 17 is Gravity.CENTER, so the popup is centred over the fragment's root view; it is built
        // once and reused afterwards.
        this.warningPopup.showAtLocation(getView(), 17, 0, 0);
    }

    private void createWarningPopup() {
        // The popup fills the screen (-1 is MATCH_PARENT for both sides) and is focusable; the
        // transparent background lets the inflated layout show through.
        this.warningPopup = new PopupWindow(LayoutInflater.from(getContext()).inflate(R.layout.core_warning_popup_layout, (ViewGroup) null), -1, -1, true);
        this.warningPopup.setBackgroundDrawable(new ColorDrawable(0));
        // A tap anywhere on the content dismisses the popup.
        this.warningPopup.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CoreCoinsFragment.this.warningPopup != null && CoreCoinsFragment.this.warningPopup.isShowing()) {
                    CoreCoinsFragment.this.warningPopup.dismiss();
                }
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
