/*
 * Singleton around the Tapjoy SDK that connects, keeps one placement for ServiceKeys.rewardType
 * and requests and shows its content. connect registers the currency listener and, once connecting
 * succeeds, sets the user ID and requests content. requestContent and showContent create the
 * placement lazily, and its listener requests content again after each dismissal. Earned currency
 * is reported by posting NEED_REFRESH_SESSION on the event bus.
 */
package com.fenvivo.core.utils.ads;

import android.app.Activity;
import android.content.Context;

import com.fenvivo.commenter.util.ToastHelper;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.config.ServiceKeys;
import com.instlikebase.activity.R;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyManager {
    private static TapjoyManager instance;

    private TapjoyManager() {
        // 默认无参构造函数私有化
    }

    /**
     * Creates the instance on first use; later calls return that same object.
     */
    public static TapjoyManager getInstance() {
        if (instance == null) {
            synchronized (TapjoyManager.class) {
                instance = new TapjoyManager();
            }
        }
        return instance;
    }

    /**
     * The one placement shared by requestContent and showContent, null until createPlacement runs.
     */
    private TJPlacement placement;

    public void connect(Context context) {
        String tapjoy_options = "TJC_OPTION_ENABLE_LOGGING";
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        connectFlags.put(tapjoy_options,"true");

        // Connects with the application context; the success callback sets the user ID to the
        // session token and then requests content, since requestContent only logs until Tapjoy
        // reports connected.
        Tapjoy.connect(context.getApplicationContext(), ServiceKeys.serviceAccountToken, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                LogUtils.info("onConnectSuccess");
                Tapjoy.setUserID(UserSession.getUserToken());
                requestContent();
            }

            @Override
            public void onConnectFailure() {
                LogUtils.info("onConnectFailure");
            }
        });
        // Debug output follows the session's sandbox flag.
        if (UserSession.isSandbox()) {
            Tapjoy.setDebugEnabled(true);
        } else {
            Tapjoy.setDebugEnabled(false);
        }


        // Registered right after the connect call, whether or not connecting succeeds; each earned
        // amount triggers a session refresh event.
        TJEarnedCurrencyListener earnedListener = new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String s, int i) {
                LogUtils.debug("Tapjoy", "You've just earned " + i + " " + s);
                EventBusHelper.post("NEED_REFRESH_SESSION", null);
            }
        };
        Tapjoy.setEarnedCurrencyListener(earnedListener);
    }

    /**
     * Exceptions from the SDK lifecycle hooks are caught and printed instead of reaching the
     * calling activity.
     */
    public void onActivityStart(Activity context) {
        try {
            Tapjoy.onActivityStart(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityStop(Activity context) {
        try {
            Tapjoy.onActivityStop(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPlacement() {
        TJPlacementListener placementListener = new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {
                LogUtils.info("onRequestSuccess");
            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                LogUtils.info("onRequestFailure : " + tjError.message);
            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {
                LogUtils.info("onContentReady");
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {
                LogUtils.info("onContentShow");
            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {
                LogUtils.info("onContentDismiss");
                // Requesting again after each dismissal lets content be ready for the next
                // showContent.
                requestContent();
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                LogUtils.info("onPurchaseRequest");
            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                LogUtils.info("onRewardRequest");
            }
        };
        placement = Tapjoy.getPlacement(ServiceKeys.rewardType, placementListener);
    }

    public void requestContent() {
        // Creates the placement on first use; the request is sent only while Tapjoy is connected
        // and is otherwise just logged.
        if (placement == null) {
            createPlacement();
        }
        if (Tapjoy.isConnected()) {
            placement.requestContent();
        } else {
            LogUtils.debug("Comment Liker", "Tapjoy SDK must finish connecting before requesting content.");
        }
    }

    public void showContent() {
        if (placement == null) {
            createPlacement();
        }
        // When content is not ready, a new request starts and a toast is shown, and showContent is
        // still called on the placement in both cases.
        if (!placement.isContentReady()) {
            requestContent();
            ToastHelper.showToast(UserSession.getAppContext(), UserSession.getAppContext().getString(R.string.famedgram_ads_init_failed));
        }
        placement.showContent();
    }
}
