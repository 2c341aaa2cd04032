/*
 * Hosts the app's main screen: a toolbar showing the coin balance, a drawer listing the locally
 * stored accounts, and five bottom tabs whose fragments are created lazily and swapped through
 * FragmentSwitcher. User and balance data flows from the local CoreDbManager store and from
 * presenter callbacks, which arrive as string keys in onParam listeners, and from EventBus
 * messages and trackEvent calls, all of which update the toolbar, drawer and popups.
 * currentFragment and selectedMenuId are shared by tab selection, state restore and the toolbar
 * visibility rules. A lazily built Handler carries two delayed message codes, one for the
 * interstitial check and one for hiding the coin animation. initViews must run before selectMenu
 * and before any balance update, because both use the views it binds.
 */
package com.fenvivo.core.module.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.instlikebase.activity.R;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.AppHelper;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.commenter.util.sys.ThreadPoolUtil;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreInsUserInfoByNameBean;
import com.fenvivo.core.bean.CoreLoginUserInfoBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.bean.CorePromotionResultBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.callback.BalanceProvider;
import com.fenvivo.core.callback.FinishCallback;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.coins.view.CoreCoinsFragment;
import com.fenvivo.core.module.followers.view.CoreFollowersFragment;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.module.likes.view.CoreLikesFragment;
import com.fenvivo.core.module.login.presenter.LoginPresenter;
import com.fenvivo.core.module.main.presenter.MainPresenter;
import com.fenvivo.core.module.store.presenter.StorePresenter;
import com.fenvivo.core.module.store.view.CoreStoreFragment;
import com.fenvivo.core.module.vip.view.CoreVipFragment;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.fenvivo.core.utils.FragmentSwitcher;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.UserSessionManager;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.ads.OneAudienceInitializer;
import com.fenvivo.core.utils.analytics.AdjustTracker;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Home page of the Application
 */
public class CoreMainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, HttpListeners.ParamListener {

    /**
     * Id of the bottom-menu view that is currently selected; -1 means none yet, and
     * onSaveInstanceState only writes the value when it is not -1.
     */
    protected int selectedMenuId = -1;
    /**
     * Re-entrancy guard for selectMenu: a performClick fired while a switch is running (for
     * example from a fragment's onTabSelected) returns early instead of nesting a second switch.
     */
    private boolean switching = false;//Whether it is in the process of switching the fragment

    //Bottom menu fragments
    private BaseFragment currentFragment;
    /**
     * Each tab fragment stays null until its tab is first selected or restoreState finds it in the
     * FragmentManager, and is then reused for every later visit.
     */
    private CoreFollowersFragment followersFragment;
    private CoreLikesFragment likesFragment;
    private CoreVipFragment vipFragment;
    private CoreCoinsFragment coinsFragment;
    private CoreStoreFragment storeFragment;

    /**
     * Drawer that holds the account list; it also serves as the anchor view for every PopupWindow
     * shown with showAtLocation.
     */
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private TextView titleText;
    //Toolbar
    private FrameLayout toolbarRightContainer;


    /**
     * Bottom menu items; their view ids double as the menu ids that selectMenu, onClick and the
     * saved state compare against.
     */
    private LinearLayout followerMenu;
    private LinearLayout likeMenu;
    private LinearLayout vipMenu;
    private LinearLayout coinsMenu;
    private LinearLayout storeMenu;
    private ImageView followerIcon;
    private ImageView likeIcon;
    private ImageView vipIcon;
    private ImageView coinsIcon;
    private ImageView storeIcon;
    private TextView followerText;
    private TextView likeText;
    private TextView vipText;
    private TextView coinsMenuText;
    private TextView storeMenuText;

    /**
     * Shown instead of allPhotoContainer on every tab except likes; see updateCoinsVisibility.
     */
    private LinearLayout coinsCountContainer;//Coin balance container
    private LinearLayout allPhotoContainer;

    private TextView coinsCountText;//Coin balance


    /**
     * The GET_INSIGHT_MEDIAS_USER_ID branch of onParam writes false into this map under each user
     * id string it receives.
     */
    private Map<String, Boolean> pendingRequests = new HashMap<>();
    /**
     * Runs the by-name account lookup; its results are handled in this activity's onParam under
     * GET_INSIGHT_USER_INFO_BY_USER_NAME.
     */
    private CoreInsDataRepository insRepository;//Instagram relevant information

    private StorePresenter storePresenter;
    private LoginPresenter loginPresenter;
    private MainPresenter mainPresenter;

    private NavigationView navigationView;
    /**
     * Logout items in the sidebar menu
     */
    private MenuItem logoutItem;
    /**
     * Header list in the drawer; rows come from the stored accounts plus an optional empty
     * add-account row.
     */
    private RecyclerView drawerRecycler;//The Drawer List
    private CoreProductAdapter productAdapter;

    /**
     * Both popups are built once on first use and then reused; the login popup's dismiss listener
     * clears its input each time.
     */
    private PopupWindow loginInputPopup;//The input username field prompts
    private PopupWindow userInfoPopup;//The user information displays the prompt box

    /**
     * Shows the added-coins GIF; it is hidden again by message 4322 about 900 ms after
     * updateCoinsBalance shows it.
     */
    private ImageView toolbarCoinIcon;//The animation of the coins is added
    /**
     * Built on first need by createMessageHandler; code 4321 runs the delayed interstitial check
     * and code 4322 hides the coin animation.
     */
    private Handler messageHandler;//Global Handler for delayed processing messages

    /**
     * Promotion popup built lazily by createPromotionPopup; its visibility is also what the
     * countdown checks on each tick to decide whether to keep running.
     */
    private PopupWindow promotionPopup;


    /**
     * Rebuilt when the subscription state differs from the one stored in its content view's tag,
     * so the right layout is used.
     */
    private PopupWindow emailPopup;//Collect mail addresses
    private PopupWindow feedbackPopup;

    /**
     * Example: lastBalance is "120" and a rewarded video ends, so this flag is set; if the
     * refreshed session still reports 120, setCoinsText shows 125, but if it reports 130 it shows
     * 130. The flag is cleared either way on the next setCoinsText.
     */
    private boolean refreshPending;// Set when the session is refreshed after a rewarded video
    // If the balance has not changed yet, the reward is added to the shown value


    /**
     * Coin Content
     */
    private String lastBalance;
    /**
     * Holds the last error dialog so that a new error message is ignored while this one is still
     * showing.
     */
    private Dialog errorDialog;


    /**
     * Jump to this page
     *
     * @param context
     */
    public static void start(Context context) {
        // Starts the screen with a plain explicit intent that carries no extras or flags.
        Intent intent = new Intent(context, CoreMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews binds its views, and initViews must finish
        // before selectMenu touches the menu icons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_main);

        //The initialization
        initViews();
        // The class has @Subscribe methods, so it must be registered before any message it expects
        // is posted.
        registerEventBus();
        AdjustTracker.trackEvent("启动应用");

        //Default option from the configuration
        selectedMenuId = AppConfig.defaultMenuId;

        //Set the default option: If there is a data backup, the restored data has a high priority
        //VIP menu is selected based on vip status
        if (savedInstanceState != null) {
            // A restored tab id wins over both the configured default and the subscription rule
            // below.
            restoreState(savedInstanceState);
        } else if (UserSession.isSubscribed()) {
            selectedMenuId = R.id.ll_core_main_bottom_menu_vip;
        }
        // Runs before the presenters exist, so tab selection must not depend on them; a restored
        // currentFragment makes this call switch from that fragment.
        selectMenu(selectedMenuId);


        //Preparing a presenter
        storePresenter = new StorePresenter(new HttpListeners.ParamListener() {
            // Store results only need the loading dialog closed; their data is not read here.
            @Override
            public void onParam(String key, Object data) {
                // Every store callback, whatever its key, ends the loading state.
                hideLoadingDialog();
            }
        });
        // Each presenter and repository is passed to the BaseActivity helper right after it is
        // built.
        addPendingRequest(storePresenter);

        // The login presenter's callbacks drive the session chain: fetched user info builds a
        // session, and a built session reloads local user data and the balance.
        loginPresenter = new LoginPresenter(getContext(), new HttpListeners.ParamListener() {
            @Override
            public void onParam(String key, Object data) {
                // The dialog is hidden for every key first; the user-info branch shows it again
                // because another request follows.
                hideLoadingDialog();
                // A CoreLoginUserInfoBean result means the account was fetched; the session is
                // then built from it with the stored user name and the bean's own refresh flag.
                if (TextUtils.equals("GET_INSIGHT_USER_INFO", key)) {//Requests the user information
                    if (data != null && data instanceof CoreLoginUserInfoBean) {
                        //login
                        showLoadingDialog(false);
                        CoreLoginUserInfoBean bean = (CoreLoginUserInfoBean) data;
                        // This request's result comes back to this listener under GET_SESSIONS or
                        // GET_FAKE_SESSIONS.
                        loginPresenter.buildSessionFromUser(bean, UserSession.getUserName(), bean.isRefresh());
                    }
                } else if (TextUtils.equals("GET_SESSIONS", key)) {
                    // The balance rule prefers the group balance when it is positive; for example
                    // group 0 and balance 50 shows 50, while group 200 shows 200.
                    if (data != null && data instanceof CoreSessionBean) {
                        CoreSessionBean sessionBean = (CoreSessionBean) data;
                        // Reloads title, drawer accounts and stored balance from the local
                        // database after the new session has been saved.
                        loadFakeUserInfo();
                        setCoinsText(String.valueOf(sessionBean.getGroupBalance() > 0 ? sessionBean.getGroupBalance() : sessionBean.getBalance()));
                    }
                } else if (TextUtils.equals("GET_FAKE_SESSIONS", key)) {
                    // The fake-session result carries no balance here, so only the local reload
                    // runs.
                    loadFakeUserInfo();
                }
            }
        });
        addPendingRequest(loginPresenter);

        // The activity itself is passed in, which is how by-name lookup results reach this class's
        // onParam.
        insRepository = new CoreInsDataRepository(this);
        addPendingRequest(insRepository);


        // Built with this activity, whose onParam handles CORE_GET_PROMOTION_ITEMS.
        mainPresenter = new MainPresenter(CoreMainActivity.this);
        addPendingRequest(mainPresenter);

        //Load the user information and the balance
        loadFakeUserInfo();
        //refresh the user data
        refreshSession();
        // Local data is loaded first and then the session is refreshed; refreshSession needs
        // loginPresenter, so it must stay below the presenter setup.
        initState();

        // Promotions are tied to a user name, so they are only requested once someone is logged
        // in.
        if (isLoggedIn()) {
            refreshPromotionInfo();
        }


        // Stores the first-launch time that the interstitial check in message 4321 later compares
        // against.
        CoreAdPreferences.getInstance().recordFirstEnterTime();
        resetState();
        // Exit and message ads are only preloaded after the ad SDK reports it has finished
        // initializing.
        AdManager.initSdk(getActivity(), new FinishCallback() {
            @Override
            public void onFinished() {
                // The callback can fire after the activity has gone away, so it stops there rather
                // than loading ads for a dead activity.
                if (isActivityUnavailable()) {
                    return;
                }
                //pre-load exit ad
                AdManager.loadExitAd(getActivity());
                //loading messages ad
                AdManager.loadMessageAd(getActivity());
            }
        });

        // Started after the ad SDK call, without waiting for it.
        OneAudienceInitializer.initOneAudience(this);

        // Runs last in onCreate and on a worker thread, so it does not hold up the first screen.
        fetchGaid();
    }

    /**
     * Reads the advertising id and its limit-tracking flag off the main thread and saves both to
     * CoreAdPreferences.
     */
    private void fetchGaid() {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and cannot be called on the main thread,
        // hence the named pool task.
        ThreadPoolUtil.execute2("GAID", new Runnable() {
            @Override
            public void run() {
                // Stays null when the lookup throws, for example when Play services is
                // unavailable, and then nothing is stored.
                AdvertisingIdClient.Info advertisingIdInfo = null;
                try {
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
                } catch (Exception e) {
                }
                try {
                    String id = null;
                    boolean limitAdTracking = false;
                    // Both values are saved only together, so a failed lookup leaves any earlier
                    // stored id in place.
                    if (advertisingIdInfo != null) {
                        id = advertisingIdInfo.getId();
                        limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                        CoreAdPreferences.getInstance().setGaid(id);
                        CoreAdPreferences.getInstance().setGaidLimitAdTrackingEnabled(limitAdTracking);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds tab state after recreation by finding the fragments the FragmentManager restored
     * and pointing currentFragment at the saved tab's fragment.
     */
    private void restoreState(Bundle savedInstanceState) {
        // Uses the same key that onSaveInstanceState writes; without it the configured default
        // chosen in onCreate stays.
        selectedMenuId = savedInstanceState.getInt("key_bundle_id", selectedMenuId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are looked up by simple class name, so they are found only if they were added
        // under that tag; a failed cast is logged and that field stays null.
        try {
            followersFragment = (CoreFollowersFragment) fragmentManager.findFragmentByTag(CoreFollowersFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            likesFragment = (CoreLikesFragment) fragmentManager.findFragmentByTag(CoreLikesFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            vipFragment = (CoreVipFragment) fragmentManager.findFragmentByTag(CoreVipFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            coinsFragment = (CoreCoinsFragment) fragmentManager.findFragmentByTag(CoreCoinsFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            storeFragment = (CoreStoreFragment) fragmentManager.findFragmentByTag(CoreStoreFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A tab whose fragment was not restored leaves currentFragment null, and selectMenu then
        // creates that fragment fresh and requests a refresh.
        if (selectedMenuId == R.id.ll_core_main_bottom_menu_follower) {
            currentFragment = followersFragment;
        } else if (selectedMenuId == R.id.ll_core_main_bottom_menu_like) {
            currentFragment = likesFragment;
        } else if (selectedMenuId == R.id.ll_core_main_bottom_menu_vip) {
            currentFragment = vipFragment;
        } else if (selectedMenuId == R.id.ll_core_main_bottom_menu_coin) {
            currentFragment = coinsFragment;
        } else if (selectedMenuId == R.id.ll_core_main_bottom_menu_store) {
            currentFragment = storeFragment;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Goes through the normal click path, so the VIP tab is skipped by onClick when it is already
     * selected.
     */
    private void autoSelectVipIfSubscribed() {
        if (UserSession.isSubscribed()) {
            vipMenu.performClick();
        }
    }

    /**
     * The result arrives in onParam as CORE_GET_PROMOTION_ITEMS, which also triggers the buy-items
     * load and possibly the promotion popup.
     */
    private void refreshPromotionInfo() {
        mainPresenter.loadPromotionInfo(UserSession.getUserName());
    }

    /**
     * Updating user data starts
     */
    private void refreshSession() {
        // Called without the referral flag; the CORE_NEED_REFRESH_USER_INFO event calls
        // refreshUserInfo(true) instead.
        refreshUserInfo(false);
    }

    /**
     * Does nothing when logged out; otherwise it shows the loading dialog and the login
     * presenter's GET_INSIGHT_USER_INFO callback continues the chain.
     */
    private void refreshUserInfo(boolean referral) {
        if (isLoggedIn()) {
            showLoadingDialog(false);
            loginPresenter.fetchUserInfo(UserSession.getUserId(), referral);
        }
    }

    /**
     * Load and refresh user information
     */
    private void loadFakeUserInfo() {
        // Logged-out users get no title or balance reload, and the drawer keeps whatever list it
        // last had.
        if (isLoggedIn()) {
            showLoadingDialog(false);
            // The account row and the session row are loaded in parallel; each callback updates
            // its own part of the screen.
            CoreDbManager.getInstance().loadFakeUserAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean>() {
                @Override
                public void onSingleQueryResult(QueryTransaction transaction, CoreFakeUserInfoBean fakeUserInfoBean) {
                    // Database callbacks can arrive after the activity is gone, so the screen is
                    // not touched then.
                    if (isActivityUnavailable()) {
                        return;
                    }
                    // The dialog is closed before the null check, so a missing stored account does
                    // not leave it spinning.
                    hideLoadingDialog();
                    // When no stored account matches the current user id, the title is left as it
                    // was.
                    if (fakeUserInfoBean != null) {
                        //Query the results after success
                        updateTitle(fakeUserInfoBean);
                        //Update the time
                        fakeUserInfoBean.setUpdateTime(DateUtils.now());
                        // The row is saved back with a new update time each time this account is
                        // loaded.
                        fakeUserInfoBean.save();
                    }
                    // Both the success and the error paths rebuild the drawer list so it matches
                    // the database.
                    refreshAccountList();
                }
            }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    if (isActivityUnavailable()) {
                        return;
                    }
                    hideLoadingDialog();
                    LogUtils.info(error.getMessage());
                    refreshAccountList();
                }
            });
            // Started right after the account query without waiting for it, so balance and title
            // can arrive in either order.
            loadSessionInfo();
        }
    }

    /**
     * Load the currency information
     */
    private void loadSessionInfo() {
        // Reads the stored session for the current user and shows its balance; for a user with no
        // VIP info it also schedules the ad check.
        CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreSessionBean coreSessionBean) {
                // A missing session row leaves the displayed balance as it was and schedules
                // nothing.
                if (coreSessionBean != null) {
                    // Same rule as elsewhere, written the other way round: a group balance of 0 or
                    // less falls back to the plain balance.
                    setCoinsText(String.valueOf(coreSessionBean.getGroupBalance() <= 0 ? coreSessionBean.getBalance() : coreSessionBean.getGroupBalance()));
                    //Without any VIP info
                    if (coreSessionBean.getVipInfo() != null ||
                            coreSessionBean.getFollowVipInfo() != null) {
                    } else {

                        //Schedule the interstitial check in 5 seconds
                        if (messageHandler == null) {
                            // The Handler is built here on demand, so it must exist before it is
                            // used below.
                            createMessageHandler();
                        }
                        // Any earlier pending check is removed so that repeated session loads
                        // leave exactly one check, due 5000 ms after the latest load.
                        if (messageHandler.hasMessages(4321)) {
                            messageHandler.removeMessages(4321);
                        }
                        // When it fires, message 4321 shows an interstitial only if the user is
                        // not ad-free, the first-enter condition holds, and the main ad has not
                        // already been shown once.
                        messageHandler.sendEmptyMessageDelayed(4321, 5000);
                    }
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
            }
        });
    }

    /**
     * Builds the shared Handler; the no-Looper constructor binds it to the Looper of the thread
     * that calls this first.
     */
    private void createMessageHandler() {
        // Returning false from the callback lets the Handler's own handleMessage run too; the base
        // Handler's version does nothing.
        messageHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Delayed messages can fire after the activity is gone, and then both codes are
                // ignored.
                if (isActivityUnavailable()) {
                    return false;
                }
                switch (msg.what) {
                    case 4322:
                        // Hides the coin GIF that updateCoinsBalance showed 900 ms earlier.
                        toolbarCoinIcon.setVisibility(View.GONE);
                        break;
                    case 4321:
                        // All three conditions must hold: the user is not ad-free, the first-enter
                        // check passes, and the main ad has not yet been shown once.
                        if (!UserSession.isAdFree() && CoreAdPreferences.getInstance().isThreeDaysSinceFirstEnter() && !CoreAdPreferences.getInstance().isMainAdShownOnce()) {
                            showInterstitialAd();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Refresh the account
     */
    private void refreshAccountList() {
        // The adapter must exist before either branch fills it.
        setupAccountAdapter();
        // Logged-out users see only the add-account row; logged-in users see every stored account.
        if (isLoggedIn()) {
            // Loads every stored account, not just the current one.
            CoreDbManager.getInstance().loadFakeUsersAsync(new QueryTransaction.QueryResultListCallback<CoreFakeUserInfoBean>() {
                @Override
                public void onListQueryResult(QueryTransaction transaction, List<CoreFakeUserInfoBean> tModelList) {
                    if (isActivityUnavailable()) {
                        return;
                    }
                    // Results are applied only when the drawer list exists; an empty result leaves
                    // the adapter unchanged.
                    if (drawerRecycler != null) {
                        if (!tModelList.isEmpty()) {
                            for (int i = 0; i < tModelList.size(); i++) {
                                // Every row, including the add-account row below, uses view type
                                // 501.
                                tModelList.get(i).setViewType(501);
                            }
                            // Example with a max of 3: two stored accounts give three rows, the
                            // last one being add-account; three stored accounts give three rows
                            // and no add row.
                            if (tModelList.size() < AppConfig.maxAccountCount) {
                                // The empty bean has no user id, which is what the adapter click
                                // listener checks to open the login popup instead of switching
                                // accounts.
                                CoreFakeUserInfoBean addAccountBean = new CoreFakeUserInfoBean();
                                addAccountBean.setViewType(501);
                                tModelList.add(addAccountBean);
                            }
                            // The adapter is set again after its items are replaced.
                            productAdapter.setItems(tModelList);
                            drawerRecycler.setAdapter(productAdapter);
                        }
                    }
                }
            }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    if (isActivityUnavailable()) {
                        return;
                    }
                    LogUtils.info(error.getMessage());
                }
            });
        } else {
            // Logged out: the list is reset to the single add-account row.
            showDefaultAccountList();
        }
    }

    /**
     * Show default account only
     */
    private void showDefaultAccountList() {
        // Shares the empty-user-id marker with the add row appended in refreshAccountList.
        CoreFakeUserInfoBean addAccountBean = new CoreFakeUserInfoBean();
        addAccountBean.setViewType(501);
        // Clearing first removes any accounts left from a previous user.
        productAdapter.clear();
        productAdapter.addItem(addAccountBean);
        drawerRecycler.setAdapter(productAdapter);
    }

    /**
     * Handle session failure
     */
    private void handleSessionFailure() {
        //Enter again
        if (isLoggedIn()) {
            // Deletes the current account's local data and then moves to another stored account,
            // or logs out when none is left; when nobody is logged in the screen just finishes.
            UserSessionManager.deleteUserData(UserSession.getUserId(), new io.reactivex.observers.DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    // Only a true result continues to the account switch; false leaves the
                    // remaining state untouched apart from onComplete hiding the dialog.
                    handleResult(aBoolean);
                }

                @Override
                protected void onStart() {
                    super.onStart();
                    showLoadingDialog(false);
                }

                @Override
                public void onError(Throwable e) {
                    // If deletion fails, everything local is cleared through the activity's
                    // logout.
                    LogUtils.info(e.getMessage());
                    //Switch user error direct logout
                    CoreMainActivity.this.logout();
                }

                public void handleResult(Boolean aBoolean) {
                    // After deletion the current user's row is gone, so the first remaining
                    // non-null account becomes the new user.
                    if (aBoolean) {
                        //Delete the data normally
                        CoreDbManager.getInstance().loadFakeUsersAsync(new QueryTransaction.QueryResultListCallback<CoreFakeUserInfoBean>() {
                            @Override
                            public void onListQueryResult(QueryTransaction transaction, List<CoreFakeUserInfoBean> tModelList) {
                                // When the list is non-empty but holds only null entries, nothing
                                // happens.
                                if (!tModelList.isEmpty()) {
                                    for (CoreFakeUserInfoBean fakeUserInfoBean : tModelList) {
                                        if (fakeUserInfoBean != null) {
                                            // Switching returns at once; the switch itself is
                                            // reported back through the SWITCH_LOGIN_USER event
                                            // handled in onMessageEvent.
                                            UserSessionManager.switchFakeUser(fakeUserInfoBean);
                                            return;
                                        }
                                    }
                                } else {
                                    //Exit
                                    logout();
                                }
                            }
                        }, new Transaction.Error() {
                            @Override
                            public void onError(Transaction transaction, Throwable error) {
                                LogUtils.info(error.getMessage());
                                //Exit
                                logout();
                            }
                        });
                    }
                }

                @Override
                public void onComplete() {
                    hideLoadingDialog();
                }
            });
        } else {
            // With no one logged in, removing an account means closing this screen.
            finish();
        }
    }

    /**
     * Clears all local user data, then broadcasts LOGOUT and resets the title, drawer and balance
     * through updateTitle(null).
     */
    private void logout() {
        // The loading dialog is shown from the observer's onStart and hidden in handleResult or
        // onError.
        UserSessionManager.clearLocalUserData(new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            @Override
            protected void onStart() {
                super.onStart();
                showLoadingDialog(false);
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                e.printStackTrace();
                // A failed clear closes the screen instead of leaving a half-logged-out state.
                finish();
            }

            // Runs the same way whether the Boolean is true or false.
            public void handleResult(Boolean aBoolean) {
                hideLoadingDialog();
                // This activity also receives LOGOUT and cancels every promotion countdown in
                // response.
                EventBusHelper.post("LOGOUT", null);
                updateTitle(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Initialize the UI
     */
    private void initViews() {
        //Set the Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_core_main);
        // The toolbar must be the action bar before ActionBarDrawerToggle is attached to it below.
        setSupportActionBar(toolbar);

        //Move the default menu to the first position
        try {

            // Moves the configured default tab to the first position in the bottom bar; if its
            // view is not in the container, the order stays unchanged.
            LinearLayout bottomMenuContainer = (LinearLayout) findViewById(R.id.ll_core_main_bottom_menu_container);
            View view = bottomMenuContainer.findViewById(AppConfig.defaultMenuId);
            // The view is removed before being re-added at index 0, because a view cannot have two
            // parents.
            if (view != null) {
                bottomMenuContainer.removeView(view);
                bottomMenuContainer.addView(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Set the side menu navigation
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home icon to the drawer, and syncState draws the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //The drawer menu is added
        drawerRecycler = (RecyclerView) navigationView.getHeaderView(0).findViewById(R.id.rv_core_drawer_header_add_count);
        // The drawer list needs a layout manager before refreshAccountList attaches the adapter.
        drawerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called before the presenters exist; it only touches the adapter and the local database.
        refreshAccountList();


        // findView comes from BaseActivity and is used like findViewById for the remaining views.
        titleText = (TextView) findView(R.id.tv_core_main_title);
        toolbarRightContainer = (FrameLayout) findView(R.id.fl_core_main_toolbar_right_view_container);

        followerMenu = (LinearLayout) findView(R.id.ll_core_main_bottom_menu_follower);
        likeMenu = (LinearLayout) findView(R.id.ll_core_main_bottom_menu_like);
        vipMenu = (LinearLayout) findView(R.id.ll_core_main_bottom_menu_vip);
        coinsMenu = (LinearLayout) findView(R.id.ll_core_main_bottom_menu_coin);
        storeMenu = (LinearLayout) findView(R.id.ll_core_main_bottom_menu_store);

        // One shared onClick handles all five tabs by comparing view ids.
        followerMenu.setOnClickListener(this);
        likeMenu.setOnClickListener(this);
        vipMenu.setOnClickListener(this);
        coinsMenu.setOnClickListener(this);
        storeMenu.setOnClickListener(this);

        followerIcon = (ImageView) findView(R.id.iv_core_main_bottom_menu_follower);
        likeIcon = (ImageView) findView(R.id.iv_core_main_bottom_menu_like);
        vipIcon = (ImageView) findView(R.id.iv_core_main_bottom_menu_vip);
        coinsIcon = (ImageView) findView(R.id.iv_core_main_bottom_menu_coin);
        storeIcon = (ImageView) findView(R.id.iv_core_main_bottom_menu_store);

        followerText = (TextView) findView(R.id.tv_core_main_bottom_menu_follower);
        likeText = (TextView) findView(R.id.tv_core_main_bottom_menu_like);
        vipText = (TextView) findView(R.id.tv_core_main_bottom_menu_vip);
        coinsMenuText = (TextView) findView(R.id.tv_core_main_bottom_menu_coin);
        storeMenuText = (TextView) findView(R.id.tv_core_main_bottom_menu_store);

        coinsCountContainer = (LinearLayout) findView(R.id.ll_core_toolbar_coins_count_container);
        allPhotoContainer = (LinearLayout) findView(R.id.ll_core_toolbar_all_photo_container);
        coinsCountText = (TextView) findView(R.id.tv_core_toolbar_coins_count);


        // Visible only on the likes tab; it forwards the request to whichever fragment is current.
        allPhotoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // display pictures in the media library
                if (currentFragment != null) {
                    // Fragments receive custom events through onCustomEvent, keyed by strings such
                    // as SHOW_ALL_PHOTO.
                    currentFragment.onCustomEvent("SHOW_ALL_PHOTO", null);
                }
            }
        });


        // Tapping the balance opens the store tab and then asks it to show its store page.
        coinsCountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes through onClick and selectMenu, so the store fragment is created
                // if needed before the event below is posted.
                storeMenu.performClick();
                EventBusHelper.post("SHOW_NEED_STORE_PAGE", null);
            }
        });
        //Coin animation
        toolbarCoinIcon = (ImageView) findViewById(R.id.iv_core_toolbar_coins_icon);
    }


    /**
     * Reads the balance back from the toolbar text; text that is not a plain integer, such as an
     * empty string, counts as 0.
     */
    private long getCoinsCount() {
        try {
            return Long.parseLong(coinsCountText.getText().toString());
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * The number of Coins
     *
     * @param num
     */
    private void setCoinsText(String num) {
        // The balance container may still be hidden after login, so the toolbar visibility rules
        // are applied again before the number is set.
        if (isLoggedIn() && !coinsCountText.isShown()) {
            updateCoinsVisibility();
        }
        try {
            // The flag only matters on the first balance shown after a rewarded video; see
            // refreshPending.
            if (refreshPending) {
                // An unchanged balance means the server has not yet added the reward, so 5 is
                // added to the shown value only.
                if (TextUtils.equals(num, lastBalance)) {
                    // A non-numeric value throws before the flag is reset, so the flag then stays
                    // set for the next call.
                    num = String.valueOf(Long.parseLong(num) + 5L);
                }
                //Reset the flag
                refreshPending = false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Stored as the shown string, including the added 5, so the next comparison is against
        // what the user saw.
        lastBalance = num;
        coinsCountText.setText(num);
    }

    /**
     * The likes tab shows the photo picker in the toolbar; every other tab, and no tab at all,
     * shows the coin balance.
     */
    private void updateCoinsVisibility() {
        if (currentFragment != null && currentFragment instanceof CoreLikesFragment) {
            allPhotoContainer.setVisibility(View.VISIBLE);
            coinsCountContainer.setVisibility(View.GONE);
        } else {
            allPhotoContainer.setVisibility(View.GONE);
            coinsCountContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after logout, so the next balance check via getCoinsCount reads 0.
     */
    private void resetCoinsText() {
        coinsCountText.setText("0");
    }

    /**
     * Set the account menu adapter
     */
    private void setupAccountAdapter() {
        // Built once; later calls keep the same adapter and listener.
        if (productAdapter == null) {
            productAdapter = new CoreProductAdapter(getContext());
            productAdapter.setItemListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position, Object obj) {
                    // Rows without a user id are the add-account placeholder; rows with one switch
                    // the session to that account.
                    if (obj instanceof CoreFakeUserInfoBean) {
                        CoreFakeUserInfoBean clickItem = (CoreFakeUserInfoBean) obj;
                        //Add the user
                        if (TextUtils.isEmpty(clickItem.getUserId())) {
                            // The login popup opens over the drawer, which is closed at the end of
                            // this handler.
                            showLoginInputPopup();
                        } else {
                            //Switch to the user
                            UserSessionManager.switchFakeUser(clickItem);
                        }
                    }
                    // The same event is logged for every row click, whether the row adds an
                    // account or switches to one.
                    AnalyticsLogger.logEvent(getContext(),"ANDROID_SETTING_ADD_ACCOUNT");
                    closeDrawer();
                }

                @Override
                public boolean onItemLongClick(int position, Object obj) {
                    return false;
                }
            });
        }
    }

    /**
     * Show the input user name popuwindows
     */
    private void showLoginInputPopup() {
        // The popup is built on first use; its dismiss listener resets it, so reuse starts empty.
        if (loginInputPopup == null) {
            createLoginInputPopup();
        }
        // Anchored to the drawer layout and shown at the bottom of the window.
        loginInputPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, 0);
        // Dims the activity window; every dismiss path restores full opacity through the dismiss
        // listener.
        ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
        AnalyticsLogger.logEvent(getContext(), "android_login_web");
    }

    /**
     * Create the input user name popuwindows
     */
    private void createLoginInputPopup() {
        // Inflated with a null parent, since the view's only parent will be the popup window.
        View inputPopupContent = LayoutInflater.from(getContext()).inflate(R.layout.core_login_input_name_popupwindow, null);
        // Focusable (true) so the EditText can receive keyboard input; the resize soft-input mode
        // keeps the sheet above the keyboard.
        loginInputPopup = new PopupWindow(inputPopupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loginInputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loginInputPopup.setAnimationStyle(R.style.FlowerMenuAnimStyle);
        // A background drawable is set, which lets PopupWindow close on an outside touch or the
        // back key.
        loginInputPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));

        EditText nameInput = (EditText) inputPopupContent.findViewById(R.id.et_input_name_popup_name);
        Button nextStepBtn = (Button) inputPopupContent.findViewById(R.id.btn_input_name_popup_next);
        TextView errorNameText = (TextView) inputPopupContent.findViewById(R.id.tv_input_name_popup_error_name);
        // Every dismissal, by close button, outside touch or a successful lookup, restores the
        // window alpha and clears the name and the error text.
        loginInputPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtil.setWindowAlpha(getActivity(), 1);
                //Clear the data entered by the last time
                nameInput.setText("");
                errorNameText.setVisibility(View.INVISIBLE);
            }
        });

        //close
        inputPopupContent.findViewById(R.id.iv_input_name_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup field may be null or hidden by the time of the click, so both are
                // checked before dismissing.
                if (loginInputPopup != null && loginInputPopup.isShowing()) {
                    loginInputPopup.dismiss();
                }
            }
        });

        //Listen to the username input box
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's look follows the text; the click handler repeats the empty
                // check itself.
                if (!TextUtils.isEmpty(s)) {
                    nextStepBtn.setBackgroundResource(R.drawable.core_pop_i_want_in_btn_bg);
                    nextStepBtn.setTextColor(getResources().getColor(R.color.core_white_color));
                } else {
                    nextStepBtn.setTextColor(getResources().getColor(R.color.core_pop_btn_text_empty_color));
                    nextStepBtn.setBackgroundResource(R.drawable.core_popup_btn_background);
                }
            }
        });
        //Next button
        nextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name does nothing; a non-empty one starts the lookup with the flag
                // false, and the result arrives in onParam.
                if (!TextUtils.isEmpty(nameInput.getText())) {
                    String insName = nameInput.getText().toString();
                    //Look for user information based on the username
                    showLoadingDialog(false);
                    // The name is passed exactly as typed, without trimming.
                    insRepository.getUserInfoByName(false, insName);
                }
            }
        });
    }

    /**
     * Create a user information popuwindows
     */
    private void createUserInfoPopup() {
        // Builds the full-screen confirmation popup once; showUserInfoPopup fills and rebinds it
        // on each use.
        View humanPopupContent = LayoutInflater.from(getContext()).inflate(R.layout.core_login_user_info_popup, null);
        // Matches the parent in both directions and is focusable, so it covers the login popup
        // beneath it.
        userInfoPopup = new PopupWindow(humanPopupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        userInfoPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        userInfoPopup.setAnimationStyle(R.style.HumanInfoAnimStyle);
        userInfoPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Show the user information popuwindows
     *
     * @param user
     */
    private void showUserInfoPopup(final CoreFakeUserInfoBean user) {
        // The popup and its views are reused, so every field and button listener is rebound here
        // for the new user.
        if (userInfoPopup == null) {
            createUserInfoPopup();
        }

        // Without a content view nothing can be filled, so the popup is not shown.
        View popupWindowView = userInfoPopup.getContentView();
        // Reached only if the content view is missing; the method then returns without showing
        // anything.
        if (popupWindowView == null) {
            return;
        }
        TextView userNameText = (TextView) popupWindowView.findViewById(R.id.tv_core_login_pop_user_human);
        ImageView userHeaderImg = (ImageView) popupWindowView.findViewById(R.id.iv_core_login_pop_user_human);
        TextView postText = (TextView) popupWindowView.findViewById(R.id.tv_core_login_pop_user_human_post);
        TextView followerText = (TextView) popupWindowView.findViewById(R.id.tv_core_login_pop_user_human_followers);
        TextView followingText = (TextView) popupWindowView.findViewById(R.id.tv_core_login_pop_user_human_following);

        Button noBtn = (Button) popupWindowView.findViewById(R.id.btn_core_login_pop_user_human_no);
        Button yesBtn = (Button) popupWindowView.findViewById(R.id.btn_core_login_pop_user_human_yes);

        // Shows the name and avatar of the looked-up account so the user can confirm it before
        // switching.
        userNameText.setText(user.getUserName());
        GlideImageLoader.loadAvatar(getContext(), user.getProfileUrl(), userHeaderImg);

        // Counts go through StringUtils.abbreviateCount before being shown.
        String postCount = StringUtils.abbreviateCount(user.getPostCount());
        String followerCount = StringUtils.abbreviateCount(user.getFollowerCount());
        String followingCount = StringUtils.abbreviateCount(user.getFollowingCount());

        postText.setText(postCount);
        followerText.setText(followerCount);
        followingText.setText(followingCount);

        // Declining closes only this popup, leaving the name input open for another try, and logs
        // a failure.
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup field may be null or hidden by the time of the click, so both are
                // checked before dismissing.
                if (userInfoPopup != null && userInfoPopup.isShowing()) {
                    userInfoPopup.dismiss();
                }
                AnalyticsLogger.logEventWithParams(getContext(), "android_login_web_result",
                        BundleBuilder.create().addString("result", "failure"));
                AnalyticsLogger.logEventWithParams(getContext(), "android_login_failure_reason",
                        BundleBuilder.create().addString("reasons", "用户手动取消"));
            }
        });
        // Confirming closes both popups, makes this user current, and starts a session for them.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoPopup != null && userInfoPopup.isShowing()) {
                    userInfoPopup.dismiss();
                }
                // The login popup is dismissed as well, which clears its input through its dismiss
                // listener.
                if (loginInputPopup != null && loginInputPopup.isShowing()) {
                    loginInputPopup.dismiss();
                }
                // The user is applied locally before the session call, so UserSession.getUserName
                // on the next line returns the new name.
                UserSessionManager.applyFakeUser(user);
                showLoadingDialog();
                // The session result reaches the login presenter's listener in onCreate, which
                // reloads local data.
                loginPresenter.startFakeSession(user, UserSession.getUserName());
                AnalyticsLogger.logEventWithParams(getContext(), "android_login_web_result",
                        BundleBuilder.create().addString("result", "success"));
            }
        });
        // The listeners above are set before showing, so the buttons never act on a previous user.
        userInfoPopup.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Select one of the bottom navigation bars
     *
     * @param menuId
     */
    private void selectMenu(int menuId) {
        // A nested call made during a switch is dropped, not queued.
        if (switching) {
            return;
        }
        // The guard is cleared at the end; an exception thrown in between would leave it set and
        // block later switches.
        switching = true;
        // Stored before the switch, so onClick's reselect check and onSaveInstanceState both see
        // the new id.
        selectedMenuId = menuId;
        //Reset other options
        resetMenuIcons();
        //Select the relevant menu
        boolean refresh = false;
        // Each select helper highlights its tab, creates the fragment on first use, switches to
        // it, and returns true only when it was newly created.
        if (menuId == R.id.ll_core_main_bottom_menu_follower) {//The Follower
            refresh = selectFollower();
        } else if (menuId == R.id.ll_core_main_bottom_menu_like) {//like
            refresh = selectLike();
        } else if (menuId == R.id.ll_core_main_bottom_menu_vip) {//VIP
            refresh = selectVip();
        } else if (menuId == R.id.ll_core_main_bottom_menu_coin) {//Coins
            refresh = selectCoins();
        } else if (menuId == R.id.ll_core_main_bottom_menu_store) {//Store
            refresh = selectStore();
        } else {
            // An unknown id falls back to the followers tab while selectedMenuId keeps the unknown
            // id.
            refresh = selectFollower();
        }
        //refresh the data
        if (currentFragment != null) {
            // The refresh flag tells the fragment whether it was just created, so it can load data
            // on first show.
            currentFragment.onTabSelected(refresh);
            //Update the display of the toolbar containers
            updateCoinsVisibility();
        }
        // Switching again is allowed from here on.
        switching = false;
    }

    /**
     * Choose the store
     */
    private boolean selectStore() {
        // Returns true only on first creation, which is what tells the new fragment to refresh.
        boolean refresh = false;
        storeIcon.setImageResource(R.drawable.core_main_bottom_menu_store_select);
        storeMenuText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_selected_color));
        // Created once and reused on later visits, so the fragment keeps its state between tab
        // switches.
        if (storeFragment == null) {
            refresh = true;
            storeFragment = CoreStoreFragment.newInstance("main", "home");
        }
        // currentFragment may be null on first launch, and FragmentSwitcher gets the old fragment
        // and the new one.
        FragmentSwitcher.switchFragment(getSupportFragmentManager(), currentFragment, storeFragment);
        // Updated after the switch, so the next selection hides this fragment.
        currentFragment = storeFragment;
        return refresh;
    }

    /**
     * Select the Coins (award coins)
     */
    private boolean selectCoins() {
        // Same pattern as selectStore: highlight, create the fragment on first use, switch, and
        // report whether it was created.
        boolean refresh = false;
        coinsIcon.setImageResource(R.drawable.core_main_bottom_menu_get_coins_select);
        coinsMenuText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_selected_color));
        if (coinsFragment == null) {
            refresh = true;
            coinsFragment = CoreCoinsFragment.newInstance("main", "home");
        }
        FragmentSwitcher.switchFragment(getSupportFragmentManager(), currentFragment, coinsFragment);
        currentFragment = coinsFragment;
        return refresh;
    }

    /**
     * Select the VIP menu
     */
    private boolean selectVip() {
        // Same pattern as the other select helpers; onCreate, autoSelectVipIfSubscribed and the
        // promotion clicks all lead here.
        boolean refresh = false;
        vipIcon.setImageResource(R.drawable.core_main_bottom_menu_vip_select);
        vipText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_selected_color));

        if (vipFragment == null) {
            refresh = true;
            vipFragment = CoreVipFragment.newInstance("main", "home");
        }

        FragmentSwitcher.switchFragment(getSupportFragmentManager(), currentFragment, vipFragment);
        currentFragment = vipFragment;

        return refresh;
    }

    /**
     * Select the Like menu
     */
    private boolean selectLike() {
        // Same pattern as the other select helpers; after this, updateCoinsVisibility shows the
        // photo picker because the likes fragment is current.
        boolean refresh = false;
        likeIcon.setImageResource(R.drawable.core_main_bottom_menu_get_like_select);
        likeText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_selected_color));
        if (likesFragment == null) {
            refresh = true;
            likesFragment = CoreLikesFragment.newInstance("main", "home");
        }
        FragmentSwitcher.switchFragment(getSupportFragmentManager(), currentFragment, likesFragment);
        currentFragment = likesFragment;
        return refresh;
    }

    /**
     * Select follower menu
     */
    private boolean selectFollower() {
        // Same pattern as the other select helpers; selectMenu also falls back here for unknown
        // ids.
        boolean refresh = false;
        followerIcon.setImageResource(R.drawable.core_main_bottom_menu_get_follower_select);
        followerText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_selected_color));
        if (followersFragment == null) {
            refresh = true;
            followersFragment = CoreFollowersFragment.newInstance("main", "home");
        }
        FragmentSwitcher.switchFragment(getSupportFragmentManager(), currentFragment, followersFragment);
        currentFragment = followersFragment;
        return refresh;
    }

    /**
     * Reset menu
     */
    private void resetMenuIcons() {
        // Sets all five tabs to the normal state so that only the tab chosen afterwards appears
        // selected.
        followerIcon.setImageResource(R.drawable.core_main_bottom_menu_get_follower_normal);
        likeIcon.setImageResource(R.drawable.core_main_bottom_menu_get_like_normal);
        vipIcon.setImageResource(R.drawable.core_main_bottom_menu_vip_normal);
        coinsIcon.setImageResource(R.drawable.core_main_bottom_menu_get_coins_normal);
        storeIcon.setImageResource(R.drawable.core_main_bottom_menu_store_normal);

        followerText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_normal_color));
        likeText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_normal_color));
        vipText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_normal_color));
        coinsMenuText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_normal_color));
        storeMenuText.setTextColor(getResources().getColor(R.color.core_main_bottom_menu_normal_color));
    }

    /**
     * The menu parameter is not used; the method only caches the drawer's logout item so
     * updateTitle can relabel it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // updateTitle can run before this callback; it then looks the item up itself.
        if (navigationView.getMenu() != null) {
            logoutItem = navigationView.getMenu().findItem(R.id.core_navigation_item_logout);
        }
        // Returning true without adding items leaves the toolbar with no option items.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer items are identified by id; ids not listed below only close the drawer.
        int menuId = item.getItemId();
        // The logout item removes only the current account and switches to another stored one if
        // there is one.
        if (menuId == R.id.core_navigation_item_logout) {//delete the current user
            handleSessionFailure();
        } else if (menuId == R.id.core_navigation_item_feedback) {//help & feedback
            AnalyticsLogger.logEvent(getContext(), "android_setting_feedback");
            // Logs the event and then opens the feedback popup over the drawer.
            showFeedbackPopup();
        } else if (menuId == R.id.core_navigation_item_follow_instagram) {// follow Instagram
            AppHelper.openInstagram(getActivity(), "example_app_account");
        } else if (menuId == R.id.core_navigation_item_follow_facebook) {// follow Facebook
            AppHelper.openFacebook(getActivity());
        } else if (menuId == R.id.core_navigation_item_faq) {//FAQ
            AnalyticsLogger.logEvent(getContext(), "android_setting_faq");
            CoreWebViewActivity.open(getContext(), "http://support.example/faq/FAQ.html");
        }

        // Every item closes the drawer, including the logout item.
        closeDrawer();
        // Returning true marks the tapped item as handled.
        return true;
    }

    /**
     * Closes the start drawer only if it is open.
     */
    private void closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Value-carrying variant of trackEvent; here only COINS_REDUCE_BALANCE is handled, and the
     * extra value can supply a message dialog.
     */
    @Override
    public void trackEventWithValue(String tag, Object object, Object other) {
        // The base implementation runs first for every tag.
        super.trackEventWithValue(tag, object, other);
        switch (tag) {
            case "COINS_REDUCE_BALANCE"://Redeem the gold coin
                // Spending coins can only lower the balance, so the new value is applied only when
                // it is not above the shown one.
                if (object != null && object instanceof BalanceProvider) {
                    BalanceProvider balanceBean = (BalanceProvider) object;
                    // Group balance wins when positive; for example group 0 and balance 80 gives
                    // 80.
                    long balance = balanceBean.getGroupBalance() > 0 ? balanceBean.getGroupBalance() : balanceBean.getBalance();
                    long current = getCoinsCount();
                    // Example: shown 100, new 80 is applied; new 120 is ignored; shown 0, or
                    // unreadable text that counts as 0, accepts any value.
                    if (current <= 0 || balance <= current) {
                        setCoinsText(String.valueOf(balance));
                        // Both raw values are stored, not just the one chosen for display.
                        CoreDbManager.getInstance().updateBalance(UserSession.getUserId(), balanceBean.getBalance(), balanceBean.getGroupBalance());
                        // A CoreNativeTypeAndNumberBean in the extra value shows its message
                        // dialog, whose button then leads to the email or interstitial step.
                        if (other != null && other instanceof CoreNativeTypeAndNumberBean) {
                            CoreNativeTypeAndNumberBean typeAndNumberBean = ((CoreNativeTypeAndNumberBean) other);
                            // Without that extra value, no dialog and no follow-up ad step run.
                            AdManager.showNativeMessageDialog(typeAndNumberBean.getTypeEnum(), getActivity(), typeAndNumberBean.getMessage(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showEmailOrInterstitial();
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Entry point for events raised through BaseActivity's trackEvent; each tag maps to a balance
     * update, a tab jump, a login prompt or an ad action.
     */
    @Override
    public void trackEvent(String tag, Object object) {
        // The base implementation runs first for every tag.
        super.trackEvent(tag, object);
        switch (tag) {
            // Balance increases go through updateCoinsBalance, which also plays the coin
            // animation.
            case "COINS_UPDATE_BALANCE":
                if (object != null && object instanceof BalanceProvider) {
                    updateCoinsBalance((BalanceProvider) object);
                }
                break;
            case "COINS_REDUCE_BALANCE"://Redeem the gold coin
                // Same acceptance rule as in trackEventWithValue; an accepted value goes straight
                // on to the email or interstitial step.
                if (object != null && object instanceof BalanceProvider) {
                    BalanceProvider balanceBean = (BalanceProvider) object;
                    long balance = balanceBean.getGroupBalance() > 0 ? balanceBean.getGroupBalance() : balanceBean.getBalance();
                    long current = getCoinsCount();
                    // Example: shown 100, new 80 is applied; new 120 is ignored; a shown value of
                    // 0 accepts any value.
                    if (current <= 0 || balance <= current) {
                        setCoinsText(String.valueOf(balance));
                        CoreDbManager.getInstance().updateBalance(UserSession.getUserId(), balanceBean.getBalance(), balanceBean.getGroupBalance());

                        // Runs only when the new balance was accepted.
                        showEmailOrInterstitial();
                    }
                }
                break;
            // Uses the tab click path, so it does nothing when the store tab is already selected.
            case "GO_STORE":
                storeMenu.performClick();
                break;
            case "AD_SHOW_HONOR_WALL":
                // A logged-out user is asked to log in first, and ads are preloaded only once
                // someone is logged in.
                if (!isLoggedIn()) {
                    showLoginInputPopup();
                    break;
                }
                // Preloads ads only; no ad is shown from here.
                AdManager.preloadAds(getActivity());
                break;
            case "AD_SHOW_INTERSTITIAL"://The interstitial advertisement
                // The ad-free check happens inside showInterstitialAd.
                showInterstitialAd();
                break;
            case "NEED_LOGIN_BY_USER":
                showLoginInputPopup();
                break;
            case "NEED_LOGIN_BY_PASSWORD":
                // Opens the password login screen only if the current login is not already by
                // password.
                if (!isLoggedInByPassword()) {
                    CoreNavigator.showLoginWithFlag(getContext(), true);
                }
                break;
            //Refresh the user info
            case "CORE_NEED_REFRESH_USER_INFO":
                // Passes true, unlike refreshSession, which passes false.
                refreshUserInfo(true);
                break;
            //Show a native ad message dialog
            case "CORE_AD_SHOW_MESSAGE_DIALOG":
                // Here the dialog's button leads straight to the interstitial, with no email step.
                if (object != null && object instanceof CoreNativeTypeAndNumberBean) {
                    CoreNativeTypeAndNumberBean typeAndNumberBean = ((CoreNativeTypeAndNumberBean) object);
                    AdManager.showNativeMessageDialog(typeAndNumberBean.getTypeEnum(), getActivity(), typeAndNumberBean.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInterstitialAd();
                        }
                    });
                }
                break;
            case "CORE_AD_SHOW_REWARD_VIDEO"://The incentive video advertisement
                // A logged-out user gets the login popup instead of a video.
                if (!isLoggedIn()) {
                    showLoginInputPopup();
                    break;
                }
                // The loading dialog covers the time the rewarded video takes to load.
                showLoadingDialog();
                AdManager.loadRewardedVideo();
                break;

            case "CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD":
                if (object != null && object instanceof CoreNativeTypeAndNumberBean) {
                    CoreNativeTypeAndNumberBean typeAndNumberBean = ((CoreNativeTypeAndNumberBean) object);
                    // A null click listener is passed, so no ad follows this dialog.
                    AdManager.showNativeMessageDialog(typeAndNumberBean.getTypeEnum(), getActivity(), typeAndNumberBean.getMessage(), null);
                }
                break;
        }
    }

    /**
     * Chooses the email popup while collection is on and no email has been uploaded; otherwise the
     * interstitial. The email popup's dismissal also leads to the interstitial.
     */
    private void showEmailOrInterstitial() {
        // Both conditions must hold; once an email is recorded as uploaded, the popup is no longer
        // shown.
        if (AppConfig.emailCollectEnabled && !CoreSessionStore.getInstance().hasUploadEmail()) {
            showEmailPopup();
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Show the added coins animation and update the balance
     */
    private void updateCoinsBalance(BalanceProvider balanceBean) {
        // Group balance wins when positive; otherwise the plain balance is used.
        long balance = balanceBean.getGroupBalance() > 0 ? balanceBean.getGroupBalance() : balanceBean.getBalance();
        // Only equal or higher balances animate; for example shown 100 and new 90 returns here
        // with nothing changed, while shown 100 and new 150 plays the GIF and shows 150.
        if (balance < getCoinsCount()) {
            return;
        }
        // Shown before the GIF loads; message 4322 hides it again.
        toolbarCoinIcon.setVisibility(View.VISIBLE);
        GlideImageLoader.loadResourceGif(getContext(), R.drawable.core_gif_add_coins, toolbarCoinIcon);
        //Hide the animation after a short delay
        if (messageHandler == null) {
            // The Handler is built here on demand, so it must exist before it is used below.
            createMessageHandler();
        }
        // Removing any earlier hide message restarts the 900 ms window on each new increase.
        if (messageHandler.hasMessages(4322)) {
            messageHandler.removeMessages(4322);
        }
        // After 900 ms the Handler hides the GIF, unless the activity has become unavailable by
        // then.
        messageHandler.sendEmptyMessageDelayed(4322, 900);
        // Goes through setCoinsText, so a pending rewarded-video adjustment can still apply.
        setCoinsText(String.valueOf(balance));
        // Both raw balances are saved, so later local loads show the same value.
        CoreDbManager.getInstance().updateBalance(UserSession.getUserId(), balanceBean.getBalance(), balanceBean.getGroupBalance());
    }

    /**
     * Handle eventBus messages
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Messages are delivered on the main thread (ThreadMode.MAIN), so every branch may touch
        // views directly.
        String tag = message.getTag();
        Object data = message.getData();
        // Tags not listed below are ignored.
        switch (tag) {
            // A newly added account gets the full reload: toolbar rules, local data, promotions,
            // and VIP tab selection if subscribed.
            case "ADD_ACCOUNT_SUCCESS"://Adding a user succeeds
                // Unlike SWITCH_LOGIN_USER, this path does not refresh the server session here.
                updateCoinsVisibility();
                loadFakeUserInfo();
                refreshPromotionInfo();
                initState();
                autoSelectVipIfSubscribed();
                resetState();
                break;
            // After a switch, the server session is refreshed and the title is set from the
            // event's data right away, before the local reload finishes.
            case "SWITCH_LOGIN_USER"://The account is switched succeed
                // Starts the server refresh before the local updates below run.
                refreshSession();
                if (data != null && data instanceof CoreFakeUserInfoBean) {
                    updateTitle((CoreFakeUserInfoBean) data);
                }
                refreshAccountList();
                refreshPromotionInfo();
                initState();
                autoSelectVipIfSubscribed();
                resetState();
                break;
            case "COINS_UPDATE_BALANCE"://The update the currency only notice
                // Same handling as the COINS_UPDATE_BALANCE case in trackEvent, but the update
                // arrives through EventBus.
                if (data != null && data instanceof BalanceProvider) {
                    updateCoinsBalance((BalanceProvider) data);
                }
                break;
            case "NEED_REFRESH_SESSION":
                // Only this exact string marks the refresh as following a rewarded video, which
                // enables the +5 display adjustment.
                if (data != null && data instanceof String && TextUtils.equals((String) data, "FROM_REWARDED_VIDEO")) {
                    refreshPending = true;
                }
                // Any other payload refreshes the session without the adjustment.
                refreshSession();
                break;
            case "CORE_GET_SESSION_FAILURE"://When the session fails
                // Only the listed status codes trigger removal of the account, and only while a
                // user id is set; a payload that is not an Integer always triggers it when a user
                // id is set.
                if (data != null && data instanceof Integer) {
                    int status = (int) data;
                    // The numbers are compared as integers or through their decimal strings; for
                    // example 404 matches and 401 does not.
                    if ((status == 400 || TextUtils.equals(String.valueOf(status), "13000") ||
                            status == 404 || TextUtils.equals(String.valueOf(status), "30000") ||
                            status == 405 || TextUtils.equals(String.valueOf(status), "20000")
                    ) && !TextUtils.isEmpty(UserSession.getUserId())) {
                        handleSessionFailure();
                    }
                } else {
                    // A null or non-Integer payload skips the code check.
                    if (!TextUtils.isEmpty(UserSession.getUserId())) {
                        handleSessionFailure();
                    }
                }
                break;
            case "CORE_HTTP_SC_FORBIDDEN":
                // A fixed message is shown in a native message dialog with no follow-up action.
                AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, this, "User is blocked",
                        null);
                break;
            case "NEED_LOGIN_BY_PASSWORD":
                if (!isLoggedInByPassword()) {
                    CoreNavigator.showLoginWithFlag(getContext(), true);
                }
                break;
            case "CORE_NEED_REFRESH_USER_NAME_LOGINED_MEDIA"://Refresh the user logged in by username
                // Applies only to accounts logged in by user name.
                if (isLoggedInByUsername()) {
                    // Reads the stored account synchronously, then re-runs the by-name lookup with
                    // the flag true.
                    CoreFakeUserInfoBean mediasBean = CoreDbManager.getInstance().getFakeUserName(UserSession.getUserId());
                    if (mediasBean != null) {
                        // A stored account without a user name is skipped.
                        if (!TextUtils.isEmpty(mediasBean.getUserName())) {
                            insRepository.getUserInfoByName(true, mediasBean.getUserName());
                        }
                    }
                }
                break;
            case "LOGOUT":
                // Stops every promotion countdown when the user logs out.
                PromotionCountDownHelper.cancelAllTimers();
                break;
            case "CORE_SHOW_AD_NATIVE_ERROR_MESSAGE":
                // Only one error dialog at a time; messages that arrive while one is showing are
                // dropped.
                if ((errorDialog != null && errorDialog.isShowing())) {
                    break;
                }
                if (data != null && data instanceof String) {
                    String msg = (String) data;
                    // The returned dialog is kept so the check above can see whether it is still
                    // showing.
                    errorDialog = AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, this, msg, null);
                }
                break;
        }
    }

    /**
     * Countdown timers are cancelled before the activity is torn down, so none fires on a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        // Cancels every promotion countdown, as the LOGOUT event does.
        PromotionCountDownHelper.cancelAllTimers();
        super.onDestroy();
    }

    /**
     * Update the title
     */
    private void updateTitle(CoreFakeUserInfoBean fakeUserInfoBean) {
        // A non-null user sets the title and the logout label to their name; null clears both and
        // resets the drawer and the balance.
        if (fakeUserInfoBean != null) {
            String nickName = fakeUserInfoBean.getUserName();
            titleText.setText(nickName);
            if (logoutItem != null) {
                // Example: a base label of "Log out" and the name "alice" gives "Log out alice".
                logoutItem.setTitle(getString(R.string.drawer_item_logout) + " " + nickName);
            } else {
                // Used when onCreateOptionsMenu has not yet cached the item.
                MenuItem item = navigationView.getMenu().findItem(R.id.core_navigation_item_logout);
                if (item != null) {
                    item.setTitle(getString(R.string.drawer_item_logout) + " " + nickName);
                }
            }
            //Refresh username logins and update the followers
            if (isLoggedInByUsername()) {
                //Get the user data by matching the user name
                insRepository.getUserInfoByName(true, nickName);
            }
        } else {
            // The null path is reached from logout and resets the screen to its logged-out state.
            titleText.setText("");
            if (logoutItem != null) {
                logoutItem.setTitle(getString(R.string.drawer_item_logout));
            } else {
                MenuItem item = navigationView.getMenu().findItem(R.id.core_navigation_item_logout);
                if (item != null) {
                    item.setTitle(getString(R.string.drawer_item_logout));
                }
            }
            // With no one logged in, the drawer is reset to just the add-account row.
            refreshAccountList();
            resetCoinsText();
        }
    }

    /**
     * Saves the selected tab under the key that restoreState reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // -1 means no tab was ever selected, so nothing is written and onCreate falls back to the
        // defaults.
        if (outState != null && selectedMenuId != -1) {
            outState.putInt("key_bundle_id", selectedMenuId);
        }
    }

    /**
     * Back first closes the drawer; otherwise it may go through the exit ad dialog before the
     * normal back behavior.
     */
    @Override
    public void onBackPressed() {
        // Back only closes the drawer here and does not leave the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            // When the exit ad is enabled, leaving happens only through the dialog's click
            // callback.
            if (AppConfig.exitAdEnabled) {
                AdManager.showExitDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The qualified super call skips this override; calling onBackPressed()
                        // here would show the exit dialog again.
                        CoreMainActivity.super.onBackPressed();
                    }
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Handles only the five bottom tabs; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only bottom-tab ids are handled here.
        if (id == R.id.ll_core_main_bottom_menu_follower ||
                id == R.id.ll_core_main_bottom_menu_like ||
                id == R.id.ll_core_main_bottom_menu_vip ||
                id == R.id.ll_core_main_bottom_menu_coin ||
                id == R.id.ll_core_main_bottom_menu_store) {
            // Tapping the tab that is already selected does nothing, so its fragment is not
            // switched or refreshed again.
            if (selectedMenuId == id) {
                return;
            }
            selectMenu(id);
        }
    }


    /**
     * Receives results from the repository and presenter that were given this activity: by-name
     * account lookups, media user ids and promotion data.
     */
    @Override
    public void onParam(String key, Object object) {
        // Every result, whatever its key, closes the loading dialog first.
        hideLoadingDialog();
        switch (key) {
            // A valid lookup fills the confirmation popup; a null or wrongly typed result shows
            // the error line in the name popup.
            case "GET_INSIGHT_USER_INFO_BY_USER_NAME":
                if (object != null && object instanceof CoreInsUserInfoByNameBean) {
                    CoreInsUserInfoByNameBean userInfoByNameBean = (CoreInsUserInfoByNameBean) object;
                    CoreInsUserInfoByNameBean.EntryDataBean.ProfilePageBean.GraphqlBean.UserBean userBean = null;
                    // Any missing level in the nested response throws and is caught, leaving
                    // userBean null, and then neither the popup nor the error text is shown.
                    try {
                        userBean = userInfoByNameBean.getEntry_data().getProfilePage().get(0).getGraphql().getUser();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The name popup is closed before the confirmation popup opens.
                    if (userBean != null) {
                        //Dismiss the current popup window
                        if (loginInputPopup != null && loginInputPopup.isShowing()) {
                            loginInputPopup.dismiss();
                        }
                        // The lookup result is copied into an account bean that is not yet saved;
                        // it becomes the current user only if the user confirms.
                        CoreFakeUserInfoBean insUserInfo = new CoreFakeUserInfoBean();
                        insUserInfo.setUserId(userBean.getId());
                        insUserInfo.setUserName(userBean.getUsername());
                        insUserInfo.setUserFullName(userBean.getFull_name());
                        insUserInfo.setPostCount(userBean.getEdge_owner_to_timeline_media().getCount());
                        insUserInfo.setFollowerCount(userBean.getEdge_followed_by().getCount());
                        insUserInfo.setFollowingCount(userBean.getEdge_follow().getCount());
                        insUserInfo.setPrivate(userBean.isIs_private());
                        // Marks the account as logged in by user name, the state that
                        // isLoggedInByUsername checks for later refreshes.
                        insUserInfo.setLoginStatue(CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue());
                        //Show the user information popuwindows
                        showUserInfoPopup(insUserInfo);
                    }
                } else {
                    // The error text appears only while the name popup is still showing.
                    if (loginInputPopup != null && loginInputPopup.isShowing()) {
                        // popuwindows display an error message
                        View inputViewContainer = loginInputPopup.getContentView();
                        if (inputViewContainer != null) {
                            // The name popup's dismiss listener hides this text again.
                            inputViewContainer.findViewById(R.id.tv_input_name_popup_error_name).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Stores the received id string with the value false.
            case "GET_INSIGHT_MEDIAS_USER_ID"://Record the user ID
                if (object != null && object instanceof String) {
                    // String.valueOf keeps the key as the same text that arrived.
                    pendingRequests.put(String.valueOf(object), false);
                }
                break;
            // The buy-items load always starts first, whether or not promotions are enabled.
            case "CORE_GET_PROMOTION_ITEMS":
                //refresh the payment information
                mainPresenter.loadBuyItems(UserSession.getUserName());
                // The popup logic below runs only when the result is a CorePromotionResultBean
                // with promotions enabled.
                if (object != null && object instanceof CorePromotionResultBean) {
                    CorePromotionResultBean promotionResultBean = (CorePromotionResultBean) object;
                    // Other listeners get the whole result through FETCH_PROMOTION_ITEM_SUCCESS
                    // before the popup is considered.
                    if (promotionResultBean.isIsPromotionEnable()) {
                        //Subsequent actions are made after success
                        EventBusHelper.post("FETCH_PROMOTION_ITEM_SUCCESS", object);

                        // The list is read directly, so isEmpty is called on whatever the getter
                        // returns.
                        List<CorePromotionItemBean> promotionList = promotionResultBean.getPromotionList();
                        if (!promotionList.isEmpty()) {
                            // The list is shuffled in place, so the item chosen for the popup
                            // varies between loads.
                            Collections.shuffle(promotionList);
                            // A cached order makes the renewal promotion eligible instead of the
                            // first-purchase one; the follow side uses pending orders the same
                            // way.
                            boolean isVip = UserSession.hasCachedOrder();
                            boolean isFVip = UserSession.hasPendingOrder();
                            for (int j = 0; j < promotionList.size(); j++) {
                                CorePromotionItemBean itemBean = promotionList.get(j);
                                long type = itemBean.getPromType();
                                // Example: with a cached order only LIKE_VIP_RENEW counts here;
                                // without one only LIKE_VIP counts.
                                boolean isVipRenew = (isVip ? type == CorePromotionTypeEnum.LIKE_VIP_RENEW.getType() : type == CorePromotionTypeEnum.LIKE_VIP.getType());
                                boolean isFVipRenew = (isFVip ? type == CorePromotionTypeEnum.FOLLOW_VIP_RENEW.getType() : type == CorePromotionTypeEnum.FOLLOW_VIP.getType());
                                // Coins promotions qualify only when their message contains
                                // "double" in any letter case.
                                boolean isVipTips = (type == CorePromotionTypeEnum.COINS.getType() && !TextUtils.isEmpty(itemBean.getPromMsg()) && itemBean.getPromMsg().toLowerCase().contains("double"));

                                // Point-limited items are skipped while their saved time is still
                                // inside the promotion interval.
                                if ((isVipRenew || isFVipRenew || isVipTips) &&
                                        !(itemBean.isPromPointLimit() && PromotionCountDownHelper.isWithinPromotionInterval(itemBean.getSavedTime(), itemBean.getPromDuration()))) {
                                    // The first eligible item whose showPromotionPopup returns
                                    // true ends the loop; items without a popup image return
                                    // false, so the next one is tried.
                                    if (showPromotionPopup(itemBean)) {
                                        //if the popup window is shown, then don't do any action.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Results go to the current fragment first; then any OK result except request code 309 is
     * treated as an ad result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first, then the current fragment gets the same result.
        super.onActivityResult(requestCode, resultCode, data);
        // the Fragment agent activity result
        if (currentFragment != null) {
            // Forwarded by hand to the current fragment only.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Only RESULT_OK results are passed on, and request code 309 is skipped.
        if (resultCode == RESULT_OK && requestCode != 309) {
            handleAdResult(data);
        }
    }

    /**
     * Reads the ad engagement status from the result intent; only a finished video refreshes the
     * session.
     */
    private void handleAdResult(Intent data) {
        try {
            // A null intent or a missing extra throws inside the try and is only logged.
            String enStatus = data.getStringExtra("ENGAGEMENT_STATUS");
            // A switch on a null String throws NullPointerException, which the catch below also
            // takes.
            switch (enStatus) {
                case "CLOSE_FINISHED":
                    LogUtils.info("The video ad was dismissed because the user completed it");
                    //Refresh the session after the video was completed
                    refreshSession();
                    // Closed or failed videos are only logged and grant no refresh.
                    break;
                case "CLOSE_ABORTED":
                    LogUtils.info("The video ad was dismissed because the user explicitly closed it");
                    break;
                case "ERROR":
                    LogUtils.info("The video ad was dismissed error during playing");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the item has no popup image, telling the caller to try the next item;
     * returns true once it has handled the item, even though the popup only appears after the
     * image loads.
     */
    private boolean showPromotionPopup(CorePromotionItemBean itemBean) {

        // Without a popup image there is nothing to show, so the caller moves on to the next item.
        if (TextUtils.isEmpty(itemBean.getPromPointPopup())) {
            return false;
        }
        // During the cooldown, true is returned so the caller stops, and no popup appears for this
        // load.
        if (CoreAdPreferences.getInstance().isMainPromotionPopupCoolingDown()) {
            return true;
        }

        // Built once; the views, click handler and countdown are rebound for each item.
        if (promotionPopup == null) {
            createPromotionPopup();
        }

        // A missing content view skips all setup, but the method still returns true.
        View promotionContainer = promotionPopup.getContentView();
        if (promotionContainer != null) {

            // The digit views hold the countdown as separate tens and ones digits for hours,
            // minutes and seconds.
            ImageView promotionBg = (ImageView) promotionContainer.findViewById(R.id.iv_core_main_promotion_popup_icon);
            TextView titleText = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_title);
            ProgressBar progressBar = (ProgressBar) promotionContainer.findViewById(R.id.pb_core_main_promotion_progress);
            TextView timeHour = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_one);
            TextView timeHour2 = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_two);
            TextView timeMin = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_three);
            TextView timeMin2 = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_four);
            TextView timeMao = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_first_colon);
            TextView timeSec = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_five);
            TextView timeSec2 = (TextView) promotionContainer.findViewById(R.id.tv_core_main_promotion_time_six);
            LinearLayout timeFirstLayout = (LinearLayout) promotionContainer.findViewById(R.id.ll_core_main_promotion_time_container);


            itemBean.getPromDuration();
            // The countdown runs 120000 ms (two minutes) with one tick per second.
            long countDownTime = 120 * 1000;

            // Tapping the image closes the popup and routes the user by the item's promotion type,
            // then logs which route was taken.
            promotionBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (promotionPopup != null && promotionPopup.isShowing()) {
                        promotionPopup.dismiss();
                    }

                    //按钮点击
                    //根据类型来决定跳转到哪里
                    long promType = itemBean.getPromType();
                    // Stays empty for a type not listed below, and the empty value is logged as
                    // the popup type.
                    String fromFoo = "";
                    // Coins open the store tab, order types open their tabs, VIP types open the
                    // VIP tab, and renewal types open their own screens.
                    if (promType == CorePromotionTypeEnum.COINS.getType()) {//获取金币
                        // Tab jumps use performClick, so onClick skips them when that tab is
                        // already selected.
                        storeMenu.performClick();
                        fromFoo = "coins";
                    } else if (promType == CorePromotionTypeEnum.FOLLOW_ORDER.getType()) {//follow order
                        //Follower order, jump to follower order
                        followerMenu.performClick();
                        fromFoo = "followorder";
                    } else if (promType == CorePromotionTypeEnum.LIKE_ORDER.getType()) {//like order
                        likeMenu.performClick();
                        fromFoo = "likeorder";
                    } else if (promType == CorePromotionTypeEnum.FOLLOW_VIP.getType()) {//follow VIP
                        vipMenu.performClick();
                        fromFoo = "followvip";
                        // packaged
                        List<CorePromotionItemIapsBean> productPromotionIaps = itemBean.getProductPromotionIaps();
                        if (productPromotionIaps != null && !productPromotionIaps.isEmpty()) {
                            // The first listed product id is posted sticky, so a VIP screen that
                            // subscribes later still receives it, along with the promotion type.
                            EventBusHelper.postSticky("CORE_IAP_ID_FOR_NORMAL", productPromotionIaps.get(0).getPromIapId(), promType);
                        }
                    } else if (promType == CorePromotionTypeEnum.LIKE_VIP.getType()) {//like VIP
                        vipMenu.performClick();
                        fromFoo = "likevip";
                        List<CorePromotionItemIapsBean> productPromotionIaps = itemBean.getProductPromotionIaps();
                        if (productPromotionIaps != null && !productPromotionIaps.isEmpty()) {
                            EventBusHelper.postSticky("CORE_IAP_ID_FOR_NORMAL", productPromotionIaps.get(0).getPromIapId(), promType);
                        }
                    } else if (promType == CorePromotionTypeEnum.FOLLOW_VIP_RENEW.getType()) {//Monthly follow VIP renewal
                        // Renewal promotions open a separate screen instead of switching tabs.
                        CoreNavigator.showFollowVipRenew(getContext());
                        fromFoo = "followvip_renewal";
                        //serial product number
                        List<CorePromotionItemIapsBean> productPromotionIaps = itemBean.getProductPromotionIaps();
                        if (productPromotionIaps != null && !productPromotionIaps.isEmpty()) {
                            // Renewal screens get the first product id through a sticky event
                            // without the type.
                            EventBusHelper.postSticky("CORE_IAP_ID_FOR_RENEW", productPromotionIaps.get(0).getPromIapId());
                        }
                    } else if (promType == CorePromotionTypeEnum.LIKE_VIP_RENEW.getType()) {//Monthly like VIP renewal
                        CoreNavigator.showLikeVipRenew(getContext());
                        fromFoo = "likevip_renewal";
                        //serial product number
                        List<CorePromotionItemIapsBean> productPromotionIaps = itemBean.getProductPromotionIaps();
                        if (productPromotionIaps != null && !productPromotionIaps.isEmpty()) {
                            EventBusHelper.postSticky("CORE_IAP_ID_FOR_RENEW", productPromotionIaps.get(0).getPromIapId());
                        }
                    }
                    // Logged for every tap, including unknown types, whose value is empty.
                    AnalyticsLogger.logEventWithParams(getContext(), "android_prom_popup",
                            BundleBuilder.create().addString("popup_type", fromFoo));
                }
            });

            // The popup is shown only after the image has loaded, so a failed load shows nothing.
            GlideImageLoader.loadImageWithListener(getContext(), itemBean.getPromPointPopup(), promotionBg, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide run its normal failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The image can arrive after the activity is gone or after logout, and then no
                    // popup or timer starts.
                    if (isActivityUnavailable()) {
                        return false;
                    }
                    //User assurance login
                    if (!isLoggedIn()) {
                        // No popup is shown while logged out.
                        return false;
                    }
                    try {
                        // Each shown popup gets its own timer, which stops itself once the popup
                        // is no longer showing.
                        CountDownTimer timer = new CountDownTimer(countDownTime, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    // Each tick first checks whether the activity or popup is
                                    // gone, and cancels the timer if so.
                                    if (isActivityUnavailable()) {
                                        cancel();
                                        return;
                                    }
                                    // A popup closed by the user cancels the timer on the next
                                    // tick.
                                    if (!promotionPopup.isShowing()) {
                                        cancel();
                                        return;
                                    }
                                    // Split into hours, minutes and seconds; for example 95000 ms
                                    // gives 0 hours, 1 minute shown as "0" "1", and 35 seconds
                                    // shown as "3" "5".
                                    long currentNewM = millisUntilFinished;

                                    //Set the time
                                    long hours = currentNewM / 3600000L;
                                    // With no hours left, the hour digits and the first colon are
                                    // hidden.
                                    if (hours > 0) {
                                        currentNewM -= hours * 3600000L;
                                        // Two-digit values are split into tens and ones, and
                                        // single digits get a leading "0".
                                        if (hours >= 10) {
                                            //Tens digit
                                            timeHour.setText(String.valueOf(hours / 10));
                                            //Ones digit
                                            timeHour2.setText(String.valueOf(hours % 10));
                                        } else {
                                            timeHour.setText("0");
                                            timeHour2.setText(String.valueOf(hours));
                                        }
                                    } else {
                                        // These views are only hidden and nothing here makes them
                                        // visible again.
                                        timeHour.setVisibility(View.GONE);
                                        timeHour2.setVisibility(View.GONE);
                                        timeMao.setVisibility(View.GONE);
                                    }

                                    //выставляем минуты
                                    long miniutes = currentNewM / 60000L;
                                    // With 60000 ms or more left, the minutes are removed so only
                                    // the seconds remain.
                                    if (miniutes > 0) {
                                        currentNewM -= miniutes * 60000L;
                                        if (miniutes >= 10) {
                                            timeMin.setText(String.valueOf(miniutes / 10));
                                            //Ones digit
                                            timeMin2.setText(String.valueOf(miniutes % 10));
                                        } else {
                                            timeMin.setText("0");
                                            timeMin2.setText(String.valueOf(miniutes));
                                        }
                                    } else {
                                        // Zero minutes show as "00", not hidden, unlike hours.
                                        timeMin.setText("0");
                                        timeMin2.setText("0");
                                    }

                                    //выставляем seconds
                                    long seconds = currentNewM / 1000L;
                                    // Seconds use the remainder after hours and minutes are
                                    // removed; under one second shows "00".
                                    if (seconds > 0) {
                                        if (seconds >= 10) {
                                            timeSec.setText(String.valueOf(seconds / 10));
                                            //Ones digit
                                            timeSec2.setText(String.valueOf(seconds % 10));
                                        } else {
                                            timeSec.setText("0");
                                            timeSec2.setText(String.valueOf(seconds));
                                        }
                                    } else {
                                        timeSec.setText("0");
                                        timeSec2.setText("0");
                                    }
                                    //Progress bar
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // The progress is the remaining share in percent; for
                                        // example 95000 of 120000 gives 79. setProgress with
                                        // animation needs API 24 (N) or later.
                                        progressBar.setProgress((int) ((millisUntilFinished * 100.0) / countDownTime), true);
                                    } else {
                                        progressBar.setProgress((int) ((millisUntilFinished * 100.0) / countDownTime));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                try {
                                    if (isActivityUnavailable()) {
                                        cancel();
                                        return;
                                    }
                                    // The timer finishes only when the popup is still open, and
                                    // then clears the seconds, hides the bar and closes the popup.
                                    if (!promotionPopup.isShowing()) {
                                        cancel();
                                        return;
                                    }
                                    timeSec.setText("0");
                                    timeSec2.setText("0");
                                    // The progress bar is hidden only at the end, so it stays
                                    // hidden if this popup instance is shown again.
                                    progressBar.setVisibility(View.GONE);
                                    if (promotionPopup != null && promotionPopup.isShowing()) {
                                        promotionPopup.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // start() only posts the first tick to the main thread, so that tick runs
                        // after showAtLocation below and finds the popup showing.
                        timer.start();
                        // Centered on the screen, with the window dimmed as for the other popups.
                        promotionPopup.showAtLocation(drawerLayout, Gravity.CENTER, 0, 0);
                        ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning false lets Glide still place the loaded image in the ImageView.
                    return false;
                }
            });
        }

        // Reached whether or not the content view existed, so the caller treats the item as
        // handled.
        return true;
    }

    /**
     * Builds the promotion popup once, with a close button and a dismiss listener that restores
     * the window alpha.
     */
    private void createPromotionPopup() {
        View promotionView = LayoutInflater.from(getContext()).inflate(R.layout.core_main_promotion_popup_window, null);
        // Wraps its content and is focusable, so back and outside touches dismiss it.
        promotionPopup = new PopupWindow(promotionView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        promotionPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        promotionView.findViewById(R.id.iv_core_main_promotion_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionPopup != null && promotionPopup.isShowing()) {
                    promotionPopup.dismiss();
                }
            }
        });
        // Every dismissal restores full opacity, whether it comes from the close button, a tap on
        // the image or the countdown end.
        promotionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtil.setWindowAlpha(getActivity(), 1);
            }
        });
    }

    /**
     * display the popupWindow to collect user's email
     */
    private void showEmailPopup() {
        // Without an activity the popup cannot be shown.
        if (getActivity() == null) {
            return;
        }
        // Builds on first use; later, the popup is rebuilt when the subscription state has changed
        // since it was built.
        if (emailPopup == null) {
            createEmailPopup();
        } else {
            // The content view's tag holds the subscription state recorded when the popup was
            // built.
            View containerView = emailPopup.getContentView();
            if (containerView != null) {
                // The tag is stored under a resource id key, as View.setTag(int, Object) requires.
                Object popTag = containerView.getTag(R.integer.index);
                if (popTag != null && popTag instanceof Boolean) {
                    // Example: built while free (tag false), the user subscribes (true), so the
                    // popup is rebuilt with the subscribed layout.
                    if (((Boolean) popTag) != UserSession.isSubscribed()) {
                        createEmailPopup();
                    }
                }
            }
        }
        // The window is dimmed first; the dismiss listener restores it.
        ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
        emailPopup.showAtLocation(drawerLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * create the popupWindow to collect user's email
     */
    private void createEmailPopup() {
        // The layout is chosen from the subscription state at build time.
        int layoutId = getEmailLayoutRes();
        View emailView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // Focusable, so the email field can take keyboard input; ADJUST_PAN shifts the window
        // rather than resizing it.
        emailPopup = new PopupWindow(emailView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Records the subscription state that showEmailPopup compares against later.
        if (emailPopup.getContentView() != null) {
            emailPopup.getContentView().setTag(R.integer.index, UserSession.isSubscribed());
        }
        emailPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Outside touches do not close it, so the user must use the close or continue button.
        emailPopup.setOutsideTouchable(false);
        emailPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Every dismissal, by close or by continue, restores opacity and then tries the
        // interstitial ad.
        emailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isActivityUnavailable()) {
                    return;
                }
                ScreenUtil.setWindowAlpha(getActivity(), 1);
                // showInterstitialAd returns early for ad-free users, so only they skip the ad
                // after this popup.
                showInterstitialAd();
            }
        });
        //Collect mail address
        EditText emailInput = (EditText) emailView.findViewById(R.id.et_core_store_payment_email_popup_input);
        //Close
        View closeBtn = emailView.findViewById(R.id.iv_core_payment_email_popup_close);
        // Closing without an email logs a declined subscription event.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emailPopup != null && emailPopup.isShowing()) {
                    emailPopup.dismiss();
                }
                AnalyticsLogger.logEvent(getContext(), "android_email_freesuer_subscribefail");
            }
        });
        //The button to continue
        View continueBtn = emailView.findViewById(R.id.btn_core_store_payment_email_popup_action);
        // A non-empty email is uploaded and closes the popup; an empty field shows an error dialog
        // and leaves the popup open.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected; the text is not otherwise checked.
                if (emailInput != null && !TextUtils.isEmpty(emailInput.getText())) {
                    try {
                        // The user token must parse as a long; if it does not, the upload is
                        // skipped, but the popup still closes and the event is still logged.
                        storePresenter.uploadEmail(UserSession.getUserName(), Long.parseLong(UserSession.getUserToken()), emailInput.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // Closes the popup and so triggers the interstitial through the dismiss
                    // listener.
                    if (emailPopup != null && emailPopup.isShowing()) {
                        emailPopup.dismiss();
                    }
                    AnalyticsLogger.logEvent(getContext(), "android_email_freeuser_subscribe");
                } else {
                    // The prompt string is shown as the error message and the popup stays open.
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, getActivity(), getString(R.string.your_email_here), null);
                }
            }
        });
    }

    /**
     * Subscribed users and free users get different email layouts.
     */
    private int getEmailLayoutRes() {
        // The layout depends on the VIP status
        int layoutId = UserSession.isSubscribed() ? R.layout.core_store_payment_popup_email : R.layout.core_store_payment_popup_email_for_free;
        return layoutId;
    }


    /**
     * Without an activity the popup cannot be shown.
     */
    private void showFeedbackPopup() {
        if (getActivity() == null) {
            return;
        }
        // Built on first use and reused afterwards.
        if (feedbackPopup == null) {
            createFeedbackPopup();
        }
        feedbackPopup.showAtLocation(drawerLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds a full-screen feedback popup with a close button and three contact options, each
     * closing the popup before opening its channel.
     */
    private void createFeedbackPopup() {
        View feedbackView = LayoutInflater.from(getContext()).inflate(R.layout.core_main_feedback_popup_layout, null);
        feedbackPopup = new PopupWindow(feedbackView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        feedbackPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        feedbackView.findViewById(R.id.iv_core_feedback_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackPopup != null && feedbackPopup.isShowing()) {
                    feedbackPopup.dismiss();
                }
            }
        });
        // Each option dismisses first, so the popup is gone when the user returns from the other
        // app.
        feedbackView.findViewById(R.id.iv_core_feedback_popup_sky).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackPopup != null && feedbackPopup.isShowing()) {
                    feedbackPopup.dismiss();
                }
                AppHelper.openSkype(getActivity(), AppConfig.feedbackSkype);
            }
        });
        // Passes the configured phone number with an empty message.
        feedbackView.findViewById(R.id.iv_core_feedback_popup_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackPopup != null && feedbackPopup.isShowing()) {
                    feedbackPopup.dismiss();
                }
                AppHelper.shareWhatsApp(getActivity(), AppConfig.feedbackPhone, "");
            }
        });
        // Uses the subject string and a single-space body with the configured address.
        feedbackView.findViewById(R.id.iv_core_feedback_popup_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackPopup != null && feedbackPopup.isShowing()) {
                    feedbackPopup.dismiss();
                }
                AppHelper.shareByEmail(getActivity(), getString(R.string.setting_email_subject), " ", AppConfig.feedbackEmail);
            }
        });
    }

    /**
     * Gives the status bar the same color as the toolbar.
     */
    @Override
    protected int getStatusBarColorRes() {
        return R.color.core_toolbar_bg_color;
    }


    /**
     * Every interstitial request in this screen goes through here, so ad-free users never see one
     * from this class.
     */
    private void showInterstitialAd() {
        // Ad-free users get no interstitial from any caller, including the timed check and the
        // email popup dismissal.
        if (UserSession.isAdFree()) {
            return;
        }
        AdManager.showInterstitial(getActivity(), null);
    }

    private void resetState() {
    }

    private void initState() {
    }

}
