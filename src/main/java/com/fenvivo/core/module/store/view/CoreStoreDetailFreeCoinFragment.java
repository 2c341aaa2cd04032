/*
 * Runs the store's free-coin screen. Each entry (offer wall, reward video, daily check-in, invite
 * friends, rate the app, redeem an invite code) gets a click handler that checks login first, then
 * either raises an event on the host callback or asks the StorePresenter for a server action.
 * Replies come back through onParam, which clears the loading indicator and turns balances and
 * errors into host events. The user's CoreSessionBean is loaded asynchronously from the local
 * database and fills the reward tips and, through refreshCheckIn, the 15-day check-in grid shown
 * in a popup. EventBus account events reload the session, and a logout clears it.
 */
package com.fenvivo.core.module.store.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.callback.BalanceProvider;
import com.fenvivo.core.callback.EventTracker;
import com.fenvivo.core.bean.CoreCheckInAwardResultBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreStoreCheckInBean;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.store.presenter.StorePresenter;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.ads.FyberAds;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.ironsource.mediationsdk.IronSource;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreStoreDetailFreeCoinFragment extends BaseFragment implements HttpListeners.ParamListener {


    /**
     * Fyber request callback built in setupRewardAd; every branch first returns if the fragment is
     * destroyed, so UI calls never reach a dead view.
     */
    private RequestCallback adCallback;

    /**
     * Cached session of the logged-in user; null until loadSession's query returns a row, and set
     * back to null on a "LOGOUT" event.
     */
    private CoreSessionBean session;

    private TextView freeCoinsText, earnCoinsText;

    private LinearLayout checkInLayout;

    private LinearLayout inviteFriendLayout;
    private TextView inviteFriendTip;

    private LinearLayout appraiseLayout;
    private TextView appraiseTip;

    private LinearLayout inviteCodeLayout;
    private TextView inviteCodeTip;

    private StorePresenter presenter;

    /**
     * Created lazily on the first check-in tap and reused afterwards; it shares the adapter below,
     * so every refreshCheckIn call also updates a popup that is already open.
     */
    private PopupWindow checkInPopup;
    private CoreProductAdapter adapter;

    /**
     * Both strings are rebuilt by refreshCheckIn and read later, by updateCheckInPopup and by the
     * "TO_CHECK_IN" reply in onParam.
     */
    private String checkInTitle;
    /**
     * Coin count of the first unchecked day, as text; stays empty once every one of the 15 days is
     * checked.
     */
    private String nextRewardText;


    /**
     * Stores both strings in the arguments bundle under fixed keys; the fragment is then attached
     * by the caller.
     */
    public static CoreStoreDetailFreeCoinFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreStoreDetailFreeCoinFragment fragment = new CoreStoreDetailFreeCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is passed to the base class before the super call, and the view returned
        // comes from the superclass.
        inflateLayout(inflater, container, R.layout.core_fragment_store_detail_free_coin);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected void initViews(View rootView) {
        freeCoinsText = rootView.findViewById(R.id.tv_core_store_free_coins);
        earnCoinsText = rootView.findViewById(R.id.tv_core_store_earn_coins);
        checkInLayout = rootView.findViewById(R.id.ll_core_store_check_in);

        inviteFriendLayout = rootView.findViewById(R.id.ll_core_store_invite_friend);
        inviteFriendTip = rootView.findViewById(R.id.tv_core_store_invite_friend_tip);

        appraiseLayout = rootView.findViewById(R.id.ll_core_store_appraise);

        inviteCodeLayout = rootView.findViewById(R.id.ll_core_store_invite_code_by_friend);
        inviteCodeTip = rootView.findViewById(R.id.tv_core_store_invite_code_by_friend_tip);

        appraiseTip = rootView.findViewById(R.id.tv_core_store_appraise_tip);

    }

    @Override
    protected void initListeners() {
        // The presenter gets this fragment as its listener, so its results arrive in onParam;
        // addPresenter hands it to the base class.
        presenter = new StorePresenter(this);
        addPresenter(presenter);

        // The adapter must exist before loadSession runs, because its query callback calls
        // refreshCheckIn, which fills this adapter.
        adapter = new CoreProductAdapter(getContext());

        freeCoinsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login through the host callback, and the offer wall
                // opens only for a logged-in user.
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                } else {
                    callback.onEvent("AD_SHOW_HONOR_WALL", null);
                    AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_offerwall");
                }
            }
        });

        setupRewardAd();

        checkInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                } else {
                    AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_checkin");
                    showCheckInPopup();
                }
            }
        });

        inviteFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this one opens the login screen directly through
                // CoreNavigator instead of raising an event on the host callback.
                if (!isLoggedIn()) {
                    CoreNavigator.showLoginWithFlag(getContext(), true);
                } else {
                    CoreNavigator.showInviteFriends(getContext());
                    AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_invitefriends");
                }
            }
        });

        appraiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                } else {
                    try {
                        // Opens the app's own store listing, built from the package name. Request
                        // code 12 is matched in onActivityResult to claim the rating reward.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivityForResult(intent, 12);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_rateus");
                }
            }
        });

        inviteCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLoggedIn()) {
                    callback.onEvent("NEED_LOGIN_BY_USER", null);
                } else {
                    final EditText inputField = new EditText(getContext());
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("InvitedCode")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setView(inputField)
                            .setNegativeButton("Cancel", null);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String content = inputField.getText().toString();
                            // Blank input is dropped without a request; otherwise the loading
                            // indicator stays up until onParam receives "INPUT_INVITE_CODE".
                            if (!TextUtils.isEmpty(content)) {
                                showLoading();
                                presenter.inputInviteCode(UserSession.getUserName(), content);
                            }
                        }
                    });

                    builder.show();

                    AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_input_invitecode");
                }
            }
        });

        // Loading the session comes last, after every listener and the adapter are in place.
        loadSession();

        initData();
    }

    private void setupRewardAd() {
        // Also called again on account add or switch, which starts Fyber once more and replaces
        // adCallback.
        FyberAds.startFyber(getActivity());
        adCallback = new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                if (isFragmentDestroyed()) {
                    return;
                }
                hideLoading();

                try {
                    // Request code 309 is not handled in onActivityResult, so the offer's result
                    // is ignored here.
                    startActivityForResult(intent, 309);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                if (isFragmentDestroyed()) {
                    return;
                }
                hideLoading();
                // Both failure paths show the same "failed to load" message through the host, with
                // a dialog variant that has no close ad.
                callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD",
                        new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR, getString(R.string.ad_reward_video_failed_load)));
            }

            @Override
            public void onRequestError(RequestError requestError) {
                if (isFragmentDestroyed()) {
                    return;
                }
                hideLoading();
                callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD",
                        new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR, getString(R.string.ad_reward_video_failed_load)));
                LogUtils.debug(
                        "Something went wrong with the request: " + requestError.getDescription());
            }
        };

        // The reward-video button has no login check, unlike the other entries.
        earnCoinsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardVideo();
                AnalyticsLogger.logEvent(getContext(), "android_store_freecoins_reward");
            }
        });
    }

    private void showRewardVideo() {
        // A new listener is registered on each tap, before the load starts, so AdManager's
        // callbacks reach it.
        AdManager.addRewardedVideoListener(new EventTracker() {
            @Override
            public void trackScreen(String screenName) {

            }

            @Override
            public void logEvent(String eventName) {
                // The listener can fire after the fragment is gone, so the UI is left alone in
                // that case.
                if (isFragmentDestroyed()) {
                    return;
                }
                hideLoading();
                // The video is shown only from this callback; logEventWithParam below just hides
                // the loading indicator.
                AdManager.showRewardedVideo();
            }

            @Override
            public void setUserProperty(String key, String value) {

            }

            @Override
            public void clearUserProperty(String key) {

            }

            @Override
            public void logEventWithParam(String eventName, String paramName) {
                hideLoading();
            }

            @Override
            public void logTaggedEvent(Set<String> tags, String eventName) {

            }

            @Override
            public void trackError(String error) {

            }
        });
        // Loading shows before the load call, so the callbacks above are the ones that hide it.
        showLoading();
        AdManager.loadRewardedVideo();
    }

    private void loadSession() {
        // Nothing is loaded for a logged-out user, and session stays as it was.
        if (!isLoggedIn()) {
            return;
        }
        // Queries DBFlow off the main thread by user id; the single-result callback gets null when
        // no row matches.
        CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(),
                new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
                    @Override
                    public void onSingleQueryResult(QueryTransaction transaction, final CoreSessionBean session) {
                        if (isFragmentDestroyed()) {
                            return;
                        }
                        // A missing row leaves the old session and tips untouched; the empty error
                        // callback below does the same on a failed query.
                        if (session != null) {
                            CoreStoreDetailFreeCoinFragment.this.session = session;

                            // The invite-friends text is given the same invite bonus value twice,
                            // once for each placeholder in that string.
                            inviteFriendTip.setText(String.format(getString(R.string.setting_gemstoe_invite_friends_msg_two),
                                    CoreStoreDetailFreeCoinFragment.this.session.getInviteUserAddCoins(),
                                    CoreStoreDetailFreeCoinFragment.this.session.getInviteUserAddCoins()));

                            inviteCodeTip.setText(String.format(getString(R.string.setting_gemstoe_invited_by_friends_msg_two),
                                    CoreStoreDetailFreeCoinFragment.this.session.getInviteUserAddCoins()));

                            appraiseTip.setText(String.format(getString(R.string.core_store_appraise_tip),
                                    CoreStoreDetailFreeCoinFragment.this.session.getRankAppGetCoins()));

                            String username = CoreStoreDetailFreeCoinFragment.this.session.getUserId();
                            refreshCheckIn();
                        }
                    }
                }, new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {

                    }
                });
    }

    /**
     * Needs a non-null session. It turns the session's check-in data into the popup title, the
     * next reward text and fifteen grid items, and does nothing when the check-in data is null.
     */
    private void refreshCheckIn() {
        CoreSessionBean.CheckinBean checkinBean = this.session.getCheckin();
        checkInTitle = "";
        if (checkinBean != null) {
            long checkInDays = checkinBean.getCheckedDays();
            long remainingDays;
            // Days 1-7 form the first phase, days 8-15 the second one.
            if (checkInDays > 7) {
                // Days left in the current phase, clamped at zero. Example: 10 checked days gives
                // 15 - 10 = 5, shown with the 200 bonus; 20 days gives 0.
                remainingDays = 15 - checkInDays < 0 ? 0 : 15 - checkInDays;

                checkInTitle = String.format(Locale.getDefault(), getString(R.string.core_check_title),
                        remainingDays, 200);
            } else {
                // Example: 3 checked days gives 7 - 3 = 4 days left, shown with the 100 bonus; 7
                // days gives 0 and still uses this branch.
                remainingDays = 7 - checkInDays < 0 ? 0 : 7 - checkInDays;
                checkInTitle = String.format(Locale.getDefault(), getString(R.string.core_check_title),
                        remainingDays, 100);
            }

            List<CoreStoreCheckInBean> checkInBeans = new ArrayList<>();
            nextRewardText = "";
            // Builds days 1 to 15: days 1–6 get the phase-one base, day 7 the phase-one reward,
            // days 8–14 the phase-two base and day 15 the phase-two reward.
            for (int i = 1; i <= 15; i++) {
                CoreStoreCheckInBean bean = new CoreStoreCheckInBean();
                bean.setDayNumber(i);

                if (i < 7) {
                    bean.setCoinsCount(checkinBean.getCheckinPhaseOneBase());
                } else if (i == 7) {
                    bean.setCoinsCount(checkinBean.getCheckinPhaseOneReward());
                } else if (i == 15) {
                    bean.setCoinsCount(checkinBean.getCheckinPahseTwoReward());
                } else {
                    bean.setCoinsCount(checkinBean.getCheckinPhaseTwoBase());
                }

                // Days up to the checked count are marked done. The first day past it sets
                // nextRewardText; with 3 checked days that is day 4's phase-one base amount.
                if (i <= checkInDays) {
                    bean.setChecked(true);
                } else {
                    if (TextUtils.isEmpty(nextRewardText)) {
                        nextRewardText = String.valueOf(bean.getCoinsCount());
                    }
                }
                checkInBeans.add(bean);
            }

            // This replaces the items of the adapter the popup's RecyclerView uses, so an open
            // popup shows the new state.
            adapter.setItems(checkInBeans);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the store page (request code 12) claims the rating award.
        // Other codes or a cancelled result do nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            presenter.loadAppraiseAward(UserSession.getUserName());
        }
    }

    @Override
    public void onDestroy() {
        // Removes the IronSource rewarded-video listener and dismisses an open popup before the
        // fragment goes, so the popup window does not outlive its view.
        IronSource.removeRewardedVideoListener();
        if (checkInPopup != null && checkInPopup.isShowing()) {
            checkInPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * EventBus delivers on the main thread, so the handlers can touch views directly. A null tag
     * would throw in the String switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        String tag = event.getTag();
        Object object = event.getData();
        Object extra = event.getExtra();

        switch (tag) {
            case "LOGOUT":
                // With no session, the next check-in tap reloads the session instead of opening
                // the popup.
                session = null;
                break;
            case "ADD_ACCOUNT_SUCCESS":
            case "SWITCH_LOGIN_USER":
                // A new account reloads its session and sets up the reward ad again. Tags not
                // listed are ignored.
                loadSession();
                setupRewardAd();
                break;
        }
    }

    @Override
    public void onParam(String event, Object data) {
        // Every reply first hides the loading indicator that was shown before the matching
        // presenter call.
        hideLoading();
        switch (event) {
            case "TO_CHECK_IN":
                // Only a BalanceProvider payload counts as success. A null or other payload shows
                // nothing and does not refresh the award data.
                if (data != null && data instanceof BalanceProvider) {
                    callback.onEvent("COINS_UPDATE_BALANCE", data);
                    // nextRewardText still holds the amount computed before this check-in, which
                    // is the reward for the day just checked.
                    callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG",
                            new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.CHECK_IN, nextRewardText));
                    // Fetches the updated check-in state, which returns as
                    // "CHECK_IN_AWARD_RESULT".
                    presenter.loadCheckInAward(UserSession.getUserName());
                }
                break;
            case "ERROR_ALREADY_TO_CHECK_IN":
                callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG",
                        new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR,
                                getString(R.string.already_checkin_today)));
                break;
            case "CHECK_IN_AWARD_RESULT": {
                if (data != null && data instanceof CoreCheckInAwardResultBean) {
                    CoreCheckInAwardResultBean checkInAwardResultBean = (CoreCheckInAwardResultBean) data;
                    if (this.session != null) {
                        CoreSessionBean.CheckinBean checkinBean = this.session.getCheckin();
                        if (checkinBean != null) {
                            // The server reports availability as an int, and only 1 means the user
                            // may check in again.
                            checkinBean.setCheckinAvailable(checkInAwardResultBean.getCheckInAvailable() == 1);
                            checkinBean.setCheckedDays(checkInAwardResultBean.getCheckInDays());
                            // The check-in data is saved locally before the grid is rebuilt, so a
                            // later loadSession reads the new day count.
                            checkinBean.save();

                            refreshCheckIn();
                            // The popup is rebuilt only while it is showing. Otherwise
                            // showCheckInPopup refreshes it on the next open.
                            if (checkInPopup != null && checkInPopup.isShowing()) {
                                updateCheckInPopup();
                            }
                        }
                    }
                }
            }
            break;
            case "GET_APPRAISE_AWARD": {
                if (data != null && data instanceof BalanceProvider) {
                    callback.onEvent("COINS_UPDATE_BALANCE", data);
                }
            }
            break;
            case "ERROR_ALREADY_GET_APPRAISE_AWARD":
                callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG",
                        new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR,
                                getString(R.string.core_has_appraise_tip)));
                break;
            case "INPUT_INVITE_CODE": {
                if (data != null && data instanceof BalanceProvider) {
                    callback.onEvent("COINS_UPDATE_BALANCE", data);
                    callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG",
                            new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR,
                                    getString(R.string.consum_code_success)));
                } else {
                    // Any payload that is not a BalanceProvider, null included, shows the
                    // invalid-code message.
                    callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG",
                            new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR,
                                    getString(R.string.consum_code_error)));
                }
            }
            break;
        }
    }

    private void showCheckInPopup() {
        // Without a cached session this tap only starts a reload, and the popup opens on a later
        // tap once the session is set.
        if (this.session == null) {
            loadSession();
            return;
        }
        if (this.checkInPopup == null) {
            createCheckInPopup();
        }

        updateCheckInPopup();

        // The popup is centred on the fragment's root view, and the activity window is then dimmed
        // to 0.6 alpha. The dismiss listener sets it back to 1.0.
        checkInPopup.showAtLocation(getView(), Gravity.CENTER, 0, 0);

        if (getActivity() != null) {
            ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
        }
    }

    private void updateCheckInPopup() {
        View contentView = checkInPopup.getContentView();
        if (contentView != null) {

            RecyclerView recyclerView = contentView.findViewById(R.id.rv_core_check_in_popup);
            // The 5-column grid lays the 15 days out in three rows. The layout manager is set only
            // once, since the popup's view is reused.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            }
            recyclerView.setAdapter(adapter);

            TextView checkInTitleText = contentView.findViewById(R.id.tv_core_check_in_title);
            checkInTitleText.setText(checkInTitle);

            View checkInButton = contentView.findViewById(R.id.btn_core_popup_check_in_action);
            // Requires the session to be non-null. Missing check-in data disables the button.
            checkInButton.setEnabled(this.session.getCheckin() != null && this.session.getCheckin().isCheckinAvailable());
        }
    }

    private void createCheckInPopup() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.core_store_popup_check_in, null);

        // Full width, content height, and focusable, so the popup takes input while it is open.
        checkInPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        checkInPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Undoes the 0.6 dimming from showCheckInPopup, whether the popup closes through the close
        // icon or any other way, unless the fragment is already destroyed.
        checkInPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isFragmentDestroyed()) {
                    return;
                }
                if (getActivity() != null) {
                    ScreenUtil.setWindowAlpha(getActivity(), 1.0f);
                }
            }
        });

        View closeView = contentView.findViewById(R.id.iv_core_check_in_popup_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInPopup != null && checkInPopup.isShowing()) {
                    checkInPopup.dismiss();
                }
            }
        });

        View checkInButton = contentView.findViewById(R.id.btn_core_popup_check_in_action);
        checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the check-in only while the cached session says one is available. onParam
                // handles the reply under "TO_CHECK_IN" or "ERROR_ALREADY_TO_CHECK_IN".
                if (session != null && session.getCheckin().isCheckinAvailable()) {
                    showLoading();
                    presenter.toCheckIn(UserSession.getUserName());

                    // Logs the day count from before this check-in. Any exception while building
                    // the analytics event is only printed, so it does not affect the request
                    // already sent.
                    try {
                        AnalyticsLogger.logEventWithParams(getContext(), "android_checkin_currentdays",
                                BundleBuilder.create()
                                        .addString("currentdays", String.valueOf(session.getCheckin().getCheckedDays())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
