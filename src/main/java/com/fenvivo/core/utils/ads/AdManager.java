/*
 * Puts static calls in front of the ad SDKs. initSdk starts MoPub and, when Tapjoy is the offer
 * wall, connects Tapjoy. The load methods request interstitials and native ads through
 * MoPubAdManager, and the show methods display them, relaying SDK events to the caller's
 * callbacks. Each native dialog inflates a frame, adds MoPubAdManager's ad view or a fallback that
 * opens the tracking URL, and then requests a fresh native ad of that kind. Activity lifecycle
 * events must be forwarded through the onActivity methods so MoPub, and Tapjoy where configured,
 * follow the activity.
 */
package com.fenvivo.core.utils.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvivo.commenter.util.ToastHelper;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.sys.AppHelper;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.callback.AdListener;
import com.fenvivo.core.callback.EventTracker;
import com.fenvivo.core.callback.FinishCallback;
import com.fenvivo.core.callback.ViewClickListener;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.instlikebase.activity.R;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.nativeads.NativeAd;

import java.util.Set;

/**
 * Static facade over MoPub and the configured offer wall. Methods that check UserSession.isAdFree
 * load or show no ads for ad-free users.
 */
public class AdManager {

    /**
     * For OBTETRO this opens the integral wall screen and for TAPJOY it shows Tapjoy content. Any
     * other offer-wall type does nothing.
     */
    public static void preloadAds(Activity activity) {
        switch (AppConfig.defaultOfferWallType) {
            case OBTETRO:
                CoreNavigator.showIntegralWall(activity);
                break;
            case TAPJOY:
                TapjoyManager.getInstance().showContent();
                break;
        }

    }

    /**
     * 初始化广告SDK
     */
    public static void initSdk(Activity activity, FinishCallback callback) {
        //MoPub
        MoPubAdManager.initSdk(activity, new SdkInitializationListener() {
            // Runs when MoPub reports that initialization is finished, which can be after initSdk
            // has returned; ad-free users never receive onFinished from it.
            @Override
            public void onInitializationFinished() {
                // SDK initialization is finished.
                if (!UserSession.isAdFree()) {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }
        });

        //Tapjoy
        switch (AppConfig.defaultOfferWallType) {
            // Tapjoy connects right after the MoPub init call is made, without waiting for the
            // MoPub listener; other offer-wall types need no connect here.
            case TAPJOY:
                TapjoyManager.getInstance().connect(activity);
                break;
        }
    }

    public static void loadAdOfType(int type, Activity activity) {
        if (UserSession.isAdFree()) {
            return;
        }
        // Ad-free users skip loading; no load listener is passed (null).
        MoPubAdManager.loadInterstitials(type, activity, null);
    }

    public static void loadDefaultAd(Activity activity) {
        if (UserSession.isAdFree()) {
            return;
        }
        // Same as loadAdOfType with type 1; showInterstitial calls this to request the next
        // interstitial.
        MoPubAdManager.loadInterstitials(1, activity, null);
    }

    /**
     * show插屏广告
     */
    public static void showInterstitial(final Activity activity, AdListener callback) {
        final AdListener listener = callback;
        // Ad-free users see no ad; the listener gets onAdDismissed at once.
        if (UserSession.isAdFree()) {
            if (listener != null) {
                listener.onAdDismissed();
            }
            return;
        }

        // The MoPub listener relays each interstitial event to the caller's AdListener. If
        // MoPubAdManager.showInterstitial returns false, the caller gets onAdDismissed right away,
        // so code that waits for dismissal still continues; when it returns true, the MoPub
        // callbacks handle notification.
        if (!MoPubAdManager.showInterstitial(activity, new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                if (listener != null) {
                    // The error code is passed on as its toString text.
                    listener.onAdFailed(moPubErrorCode.toString());
                }

                // Requests a new default interstitial after a failure; an error from the reload is
                // printed rather than thrown into the SDK callback.
                try {
                    loadDefaultAd(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                if (listener != null) {
                    listener.onAdShown();
                }
                // Requests the next default interstitial as soon as this one is on screen, after
                // the caller has been told it was shown.
                try {
                    loadDefaultAd(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        }) && listener != null) {
            listener.onAdDismissed();
        }
    }

    public static void loadRewardedVideo() {
        // A rewarded video loads only when the user token is non-empty; TextUtils.isEmpty treats a
        // null token as empty too. The ad-free flag is not checked here.
        if (TextUtils.isEmpty(UserSession.getUserToken())) {
            return;
        }
        MoPubAdManager.loadRewardedVideo();
    }

    public static void addRewardedVideoListener(EventTracker tracker) {
        // Gives MoPubAdManager one listener that forwards each rewarded-video event, with its ad
        // unit string, to the tracker. Load success goes to logEvent, load failure to
        // logEventWithParam with the error code, and start to trackScreen. Playback error goes to
        // setUserProperty, click to clearUserProperty, close to trackError, and completion to
        // logTaggedEvent with the reward label. With a null tracker, these events are dropped.
        MoPubAdManager.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String s) {
                if (tracker != null) {
                    tracker.logEvent(s);
                }
            }

            @Override
            public void onRewardedVideoLoadFailure(String s, MoPubErrorCode moPubErrorCode) {
                if (tracker != null) {
                    tracker.logEventWithParam(s, moPubErrorCode.toString());
                }
            }

            @Override
            public void onRewardedVideoStarted(String s) {
                if (tracker != null) {
                    tracker.trackScreen(s);
                }
            }

            @Override
            public void onRewardedVideoPlaybackError(String s, MoPubErrorCode moPubErrorCode) {
                if (tracker != null) {
                    tracker.setUserProperty(s, moPubErrorCode.toString());
                }
            }

            @Override
            public void onRewardedVideoClicked(String s) {
                if (tracker != null) {
                    tracker.clearUserProperty(s);
                }
            }

            @Override
            public void onRewardedVideoClosed(String s) {
                if (tracker != null) {
                    tracker.trackError(s);
                }
            }

            @Override
            public void onRewardedVideoCompleted(Set<String> set, MoPubReward moPubReward) {
                if (tracker != null) {
                    tracker.logTaggedEvent(set, moPubReward.getLabel());
                }
                // Posted whether or not a tracker was given, so event-bus subscribers are asked to
                // refresh the session after each completed video.
                EventBusHelper.post("NEED_REFRESH_SESSION", "FROM_REWARDED_VIDEO");
            }
        });
    }

    public static void showRewardedVideo() {
        // Shows the video without the ad-free or token checks that the load methods use.
        MoPubAdManager.showRewardedVideo();
    }

    /**
     * Passes every id straight to MoPubAdManager; loadIntegralWallAd, loadExitAd and loadMessageAd
     * fill them from the shared content-view ids.
     */
    public static void loadNativeAd(CoreNativeAdTypeEnum type, Activity activity,
                                    int index,
                                    int layoutId,
                                    int mainImageId,
                                    int iconImageId,
                                    int titleId,
                                    int textId,
                                    int privacyInformationIconImageId) {
        MoPubAdManager.loadNativeAd(type, activity, index, layoutId, mainImageId, iconImageId, titleId, textId, privacyInformationIconImageId);
    }

    private static View createNativeAdView(CoreNativeAdTypeEnum type, int layoutId, Context context, ViewGroup parent, ViewClickListener listener) {

        // Returns MoPubAdManager's native ad view for the given type and layout. The ad's
        // impression and click events are relayed to the listener's onViewClicked and
        // onViewLongClicked respectively, and are dropped when the listener is null. Callers pass
        // the result through inflateWithClickListener, which handles a null view.
        return MoPubAdManager.getNativeAdView(type, layoutId, context, parent, new NativeAd.MoPubNativeEventListener() {

            @Override
            public void onImpression(View view) {
                if (listener != null) {
                    listener.onViewClicked(view);
                }
            }

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onViewLongClicked(view);
                }
            }
        });

    }

    public static void onActivityStart(Activity activity) {
        MoPubAdManager.onStart(activity);
        switch (AppConfig.defaultOfferWallType) {
            case TAPJOY:
                // Tapjoy is told about activity starts only when it is the configured offer wall.
                TapjoyManager.getInstance().onActivityStart(activity);
                break;
        }
    }

    public static void onActivityStop(Activity activity) {
        MoPubAdManager.onStop(activity);
    }

    /**
     * Each lifecycle hook forwards to the MoPubAdManager method of the same moment.
     */
    public static void onActivityBackPressed(Activity activity) {
        MoPubAdManager.onBackPressed(activity);
    }

    public static void onActivityPause(Activity activity) {
        MoPubAdManager.onPause(activity);
        switch (AppConfig.defaultOfferWallType) {
            case TAPJOY:
                // Tapjoy's stop notification is sent from this pause hook; onActivityStop forwards
                // only to MoPub.
                TapjoyManager.getInstance().onActivityStop(activity);
                break;
        }
    }

    public static void onActivityRestart(Activity activity) {
        MoPubAdManager.onRestart(activity);
    }

    public static void onActivityDestroy(Activity activity) {
        MoPubAdManager.destroyInterstitials(activity);
    }

    public static Dialog showNativeMessageDialog(CoreNativeAdTypeEnum type, Activity activity,
                                                 String message, View.OnClickListener clickListener) {
        // An empty title makes each typed header fall back to its default string resource.
        return showNativeMessageDialogWithTitle(type, activity, "", message, clickListener);
    }

    /**
     * Returns the given native ad view unchanged when it is not null. When it is null, the
     * fallback layout is inflated, and the root plus each direct child open
     * AppConfig.adjustTrackingUrl on click; deeper descendants are not wired. An error while
     * wiring the children is printed, and the view is still returned.
     */
    private static View inflateWithClickListener(Activity activity, View view, int layoutId) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(layoutId, null);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.openUri(activity, "", AppConfig.adjustTrackingUrl, "");
                }
            };
            view.setOnClickListener(onClickListener);

            try {
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View viewChild = viewGroup.getChildAt(i);
                        // Each child gets the listener as well, so taps on children that are
                        // already clickable, such as buttons, also open the URL.
                        viewChild.setOnClickListener(onClickListener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    public static Dialog showNativeMessageDialogWithTitle(CoreNativeAdTypeEnum type,
                                                          Activity activity,
                                                          String title,
                                                          String message,
                                                          View.OnClickListener clickListener) {
        // With vipEnabled, no dialog is built and null is returned, so callers must handle null.
        // ERROR toasts the message itself, CHECK_IN toasts the check-in success string, and every
        // other type toasts the order success string.
        if (AppConfig.vipEnabled) {

            if (type == CoreNativeAdTypeEnum.ERROR) {
                ToastHelper.showToast(activity, message);
            } else {
                if (type == CoreNativeAdTypeEnum.CHECK_IN) {
                    ToastHelper.showToast(activity, activity.getString(R.string.checkin_success));
                } else {
                    ToastHelper.showToast(activity, activity.getString(R.string.order_success));
                }
            }
            return null;
        }

        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.core_ad_native_message_info, null);
        // The ad content is fixed to the NORMAL type and the message layout; the type argument
        // only shapes the header set further down.
        View contentView = inflateWithClickListener(activity,
                createNativeAdView(CoreNativeAdTypeEnum.NORMAL, R.layout.core_ad_native_content_message, activity, null, null),
                R.layout.core_ad_native_content_message);
        FrameLayout layoutContainer = (FrameLayout) rootView.findViewById(R.id.fl_core_ad_native_container);
        layoutContainer.addView(contentView);

        // Requests a fresh message ad once the current one has been added to this dialog.
        preloadNativeAd(activity, CoreNativeAdTypeEnum.NORMAL);

        Dialog dialog = new Dialog(activity, R.style.AdDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not dismiss it; of the handlers set
        // here, only the close icon's handler dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置弹框的width
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        View closeView = rootView.findViewById(R.id.iv_core_ad_native_close);
        applyDialogMargins(closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CoreAdPreferences.getInstance().incrementNativeCloseClickedTimes();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        View mainView = rootView.findViewById(R.id.iv_core_ad_native_main);
        // The install button and taps on the root are both redirected to the ad's main image view,
        // so they trigger whatever click handling that view has; nothing happens if the layout
        // lacks it.
        rootView.findViewById(R.id.btn_core_native_ad_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainView != null) {
                    mainView.performClick();
                }
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainView != null) {
                    mainView.performClick();
                }
            }
        });

        ImageView imageViewBigIcon = (ImageView) rootView.findViewById(R.id.iv_core_ad_native_top_big_icon);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_core_ad_native_top_message_container);
        ImageView imageViewSmallIcon = (ImageView) rootView.findViewById(R.id.iv_core_ad_native_top_small_icon);
        TextView textViewTopTitle = (TextView) rootView.findViewById(R.id.tv_core_ad_native_top_title);
        TextView textViewTopNumber = (TextView) rootView.findViewById(R.id.tv_core_ad_native_top_number);
        // default Top Layout

        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.constraint_core_ad_native);

        // LIKE, COIN, FOLLOWER and CHECK_IN show the title, or a default when it is empty, with
        // message as the number and their own pair of icons; CHECK_IN reuses the coin icons. ERROR
        // shows message as the title and hides the big icon and the message row. Types not listed
        // keep the layout's defaults.
        switch (type) {
            case LIKE:
                textViewTopTitle.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.order_success) : title);
                textViewTopNumber.setText(message);
                imageViewBigIcon.setImageResource(R.drawable.core_ad_native_like_icon_);
                imageViewSmallIcon.setImageResource(R.drawable.core_ad_native_like_small_icon_);
                break;
            case COIN:
                textViewTopTitle.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.order_success) : title);
                textViewTopNumber.setText(message);
                imageViewBigIcon.setImageResource(R.drawable.core_ad_native_coin_icon_);
                imageViewSmallIcon.setImageResource(R.drawable.core_ad_native_coin_small_icon_);
                break;
            case ERROR:
                textViewTopTitle.setText(message);
                imageViewBigIcon.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                break;
            case FOLLOWER:
                textViewTopTitle.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.order_success) : title);
                textViewTopNumber.setText(message);
                imageViewBigIcon.setImageResource(R.drawable.core_ad_native_follower_icon_);
                imageViewSmallIcon.setImageResource(R.drawable.core_ad_native_follower_small_icon_);
                break;
            case CHECK_IN:
                textViewTopTitle.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.checkin_success) : title);
                textViewTopNumber.setText(message);
                imageViewBigIcon.setImageResource(R.drawable.core_ad_native_coin_icon_);
                imageViewSmallIcon.setImageResource(R.drawable.core_ad_native_coin_small_icon_);
                break;
        }

        // Once the big icon is not visible, as for ERROR, the content block's top margin is set to
        // 0; the cast requires that block's parent to be a FrameLayout.
        if (imageViewBigIcon.getVisibility() != View.VISIBLE) {
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
            params.topMargin = 0;
            viewGroup.setLayoutParams(params);
        }

        // Hides the ad's title and text views only if they are still empty after the ad content
        // was added.
        setTextVisibility(rootView, View.GONE);

        dialog.show();

        return dialog;

    }

    /**
     * Builds the integral-wall dialog with no vipEnabled check. viewClickListener receives the
     * native ad's impression and click events, and messageOnClickListener handles the top message
     * button. closeOnClickListener runs after the close icon dismisses the dialog and the close
     * count is incremented.
     */
    public static Dialog showIntegralWallDialog(final Activity activity, View.OnClickListener messageOnClickListener, View.OnClickListener closeOnClickListener, final ViewClickListener viewClickListener) {
        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.core_ad_native_integral_wall, null);
        View contentView = inflateWithClickListener(activity,
                createNativeAdView(CoreNativeAdTypeEnum.INTEGRAL_WALL, R.layout.core_ad_native_content_integral_wall, activity, null, viewClickListener),
                R.layout.core_ad_native_content_integral_wall);
        FrameLayout layoutContainer = (FrameLayout) rootView.findViewById(R.id.fl_core_ad_native_container);
        layoutContainer.addView(contentView);
        // Requests the next integral-wall ad once this one has been added.
        preloadNativeAd(activity, CoreNativeAdTypeEnum.INTEGRAL_WALL);

        Dialog dialog = new Dialog(activity, R.style.AdDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置弹框的width
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        View closeView = rootView.findViewById(R.id.iv_core_ad_native_close);
        applyDialogMargins(closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CoreAdPreferences.getInstance().incrementNativeCloseClickedTimes();
                if (closeOnClickListener != null) {
                    closeOnClickListener.onClick(v);
                }
            }
        });

        View mainView = rootView.findViewById(R.id.iv_core_ad_native_main);
        rootView.findViewById(R.id.btn_core_native_ad_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainView != null) {
                    mainView.performClick();
                }
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainView != null) {
                    mainView.performClick();
                }
            }
        });

        View tvCloseAd = rootView.findViewById(R.id.btn_core_ad_native_top_message);
        tvCloseAd.setOnClickListener(messageOnClickListener);
        // INVISIBLE rather than GONE keeps empty title and text views holding their space in this
        // layout.
        setTextVisibility(rootView, View.INVISIBLE);
        dialog.show();

        return dialog;
    }

    public static Dialog showExitDialog(final Activity activity,
                                        View.OnClickListener clickListener) {
        // With vipEnabled, the exit goes ahead at once: clickListener gets onClick(null) and no
        // dialog is shown. clickListener is called without a null check both here and in the exit
        // text handler, so it must be non-null.
        if (AppConfig.vipEnabled) {
            clickListener.onClick(null);
            return null;
        }

        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.core_ad_native_exit_info, null);
        View contentView = inflateWithClickListener(activity,
                createNativeAdView(CoreNativeAdTypeEnum.EXIT, R.layout.core_ad_native_content_exit, activity, null, null),
                R.layout.core_ad_native_content_exit);
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_core_ad_native_container);
        // If the layout lacks the container, nothing is shown and null is returned.
        if (frameLayout != null) {
            frameLayout.addView(contentView);
            preloadNativeAd(activity, CoreNativeAdTypeEnum.EXIT);
            Dialog dialog = new Dialog(activity, R.style.AdDialogStyle);
            // There is no setCancelable(false) here, so a back press can dismiss the dialog
            // without reaching clickListener.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                //设置弹框的width
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
            View closeView = rootView.findViewById(R.id.iv_core_ad_native_close);
            // The close icon only dismisses the dialog; it neither counts a close nor calls
            // clickListener, and applyDialogMargins is not applied to it.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
            });

            View mainView = rootView.findViewById(R.id.iv_core_ad_native_main);
            rootView.findViewById(R.id.btn_core_native_ad_install).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainView != null) {
                        mainView.performClick();
                    }
                }
            });
            // Here the container, not the root, redirects taps to the main image.
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainView != null) {
                        mainView.performClick();
                    }
                }
            });

            View textView = rootView.findViewById(R.id.tv_core_native_ad_exit);
            // When shouldChangeNativeCloseArea holds, the exit text gets 20dp side padding and 5dp
            // vertical padding, which enlarges its tap area.
            if (CoreAdPreferences.getInstance().shouldChangeNativeCloseArea()) {
                int horizontalPadding = ScreenUtil.dpToPx(20.0F);
                int verticalPadding = ScreenUtil.dpToPx(5.0F);
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
            // The exit text is the path that continues the exit: it dismisses the dialog, counts
            // the close and then calls clickListener.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    CoreAdPreferences.getInstance().incrementNativeCloseClickedTimes();
                    clickListener.onClick(v);
                }
            });
            setTextVisibility(rootView, View.GONE);

            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * Only views whose text is empty change visibility, so titles and texts the ad filled stay as
     * they are; views missing from the layout are skipped.
     */
    private static void setTextVisibility(View rootView, int visibility) {
        TextView textViewTitle = (TextView) rootView.findViewById(R.id.tv_core_ad_native_title);
        TextView textViewText = (TextView) rootView.findViewById(R.id.tv_core_ad_native_text);

        if (textViewTitle != null && TextUtils.isEmpty(textViewTitle.getText())) {
            textViewTitle.setVisibility(visibility);
        }

        if (textViewText != null && TextUtils.isEmpty(textViewText.getText())) {
            textViewText.setVisibility(visibility);
        }
    }

    /**
     * Shows a reward prompt with no native ad content and no vipEnabled check.
     */
    public static Dialog showRewardVideoDialog(Activity activity,
                                               View.OnClickListener dialogClickListener,
                                               View.OnClickListener buttonClickListener) {
        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.core_ad_native_reward_video_info, null);

        Dialog dialog = new Dialog(activity, R.style.AdDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置弹框的width
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        View closeView = rootView.findViewById(R.id.iv_core_ad_native_close);
        applyDialogMargins(closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CoreAdPreferences.getInstance().incrementNativeCloseClickedTimes();
                if (dialogClickListener != null) {
                    dialogClickListener.onClick(v);
                }
            }
        });

        View buttonShowReward = rootView.findViewById(R.id.btn_core_native_ad_show_reward);
        // The show-reward button gets buttonClickListener directly, and nothing here dismisses the
        // dialog on that tap; callers can dismiss it through the returned Dialog.
        buttonShowReward.setOnClickListener(buttonClickListener);
        dialog.show();
        return dialog;
    }

    private static void applyDialogMargins(View view) {
        // Acts only when shouldChangeNativeCloseArea holds and the view's params carry margins. In
        // that case the left, right and top margins become 0, the bottom margin is kept, and 8dp
        // of padding is added on every side.
        if (view != null && CoreAdPreferences.getInstance().shouldChangeNativeCloseArea()) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
                marginLayoutParams.topMargin = 0;
                int padding = ScreenUtil.dpToPx(8.0F);
                view.setPadding(padding, padding, padding, padding);
            }
        }
    }

    public static void preloadNativeAd(Activity activity, CoreNativeAdTypeEnum type) {
        // EXIT and INTEGRAL_WALL load their own ad; every other type, including any that reaches
        // default, loads the message ad.
        switch (type) {
            case LIKE:
                loadMessageAd(activity);
                break;
            case COIN:
                loadMessageAd(activity);
                break;
            case ERROR:
                loadMessageAd(activity);
                break;
            case FOLLOWER:
                loadMessageAd(activity);
                break;
            case CHECK_IN:
                loadMessageAd(activity);
                break;
            case EXIT:
                loadExitAd(activity);
                break;
            case NORMAL:
                loadMessageAd(activity);
                break;
            case REWARD_VIDEO:
                loadMessageAd(activity);
                break;
            case INTEGRAL_WALL:
                loadIntegralWallAd(activity);
                break;
            default:
                loadMessageAd(activity);
                break;
        }
    }

    /**
     * Requests one ad for each of the three content layouts, in the order message, exit, integral
     * wall.
     */
    public static void preloadAllNativeAds(Activity activity) {
        loadMessageAd(activity);
        loadExitAd(activity);
        loadIntegralWallAd(activity);
    }

    public static void loadIntegralWallAd(Activity activity) {
        // The content layout id is passed as both index and layoutId. All three loaders use the
        // same view ids, so each content layout needs to define them.
        loadNativeAd(CoreNativeAdTypeEnum.INTEGRAL_WALL, activity, R.layout.core_ad_native_content_integral_wall,
                R.layout.core_ad_native_content_integral_wall,
                R.id.iv_core_ad_native_main,
                R.id.iv_core_ad_native_icon,
                R.id.tv_core_ad_native_title,
                R.id.tv_core_ad_native_text,
                R.id.iv_core_ad_native_privacy);
    }

    public static void loadExitAd(Activity activity) {
        loadNativeAd(CoreNativeAdTypeEnum.EXIT, activity, R.layout.core_ad_native_content_exit,
                R.layout.core_ad_native_content_exit,
                R.id.iv_core_ad_native_main,
                R.id.iv_core_ad_native_icon,
                R.id.tv_core_ad_native_title,
                R.id.tv_core_ad_native_text,
                R.id.iv_core_ad_native_privacy);
    }

    public static void loadMessageAd(Activity activity) {
        loadNativeAd(CoreNativeAdTypeEnum.NORMAL, activity, R.layout.core_ad_native_content_message,
                R.layout.core_ad_native_content_message,
                R.id.iv_core_ad_native_main,
                R.id.iv_core_ad_native_icon,
                R.id.tv_core_ad_native_title,
                R.id.tv_core_ad_native_text,
                R.id.iv_core_ad_native_privacy);
    }
}
