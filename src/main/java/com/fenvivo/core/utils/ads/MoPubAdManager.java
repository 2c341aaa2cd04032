/*
 * Wraps the MoPub SDK in static helpers for setup, interstitials, rewarded video, native ads and
 * activity lifecycle forwarding. Interstitials live in a pool per activity class name:
 * loadInterstitials fills it, showInterstitial takes a ready ad out through getInterstitial and
 * appends it again after showing, and destroyInterstitials destroys the pool and drops it.
 * loadNativeAd requests native ads and caches them under a key built from type and index, and
 * getNativeAdView renders them from that cache. All state sits in static maps shared by every
 * caller.
 */
package com.fenvivo.core.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.GooglePlayServicesBanner;
import com.mopub.mobileads.GooglePlayServicesInterstitial;
import com.mopub.mobileads.GooglePlayServicesRewardedVideo;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesNative;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoPubAdManager {
    /**
     * Latest loaded native ad per nativeAdKey; a newer load under the same key replaces it, and a
     * failed load leaves it unchanged.
     */
    private static Map<String, NativeAd> nativeAds = new HashMap<>();

    /**
     * Interstitial pools keyed by activity class name, so all instances of one activity class
     * share a pool.
     */
    private static Map<String, List<MoPubInterstitial>> interstitials = new HashMap<>();

    // SDK 初始化
    public static void initSdk(Activity context, SdkInitializationListener listener) {
        Bundle bundle = new Bundle();
        // Add in Rewarded Networks
        List<String> networks = new ArrayList<>();
        networks.add("com.mopub.mobileads.AdColonyRewardedVideo");
        networks.add("com.mopub.mobileads.AppLovinRewardedVideo");
        networks.add("com.mopub.mobileads.ChartboostRewardedVideo");
        networks.add("com.mopub.mobileads.GooglePlayServicesRewardedVideo");
        networks.add("com.mopub.mobileads.IronSourceRewardedVideo");
        networks.add("com.mopub.mobileads.MillennialRewardedVideo");
        networks.add("com.mopub.mobileads.TapjoyRewardedVideo");
        networks.add("com.mopub.mobileads.UnityRewardedVideo");
        networks.add("com.mopub.mobileads.VungleRewardedVideo");
        networks.add("com.mopub.mobileads.FlurryCustomEventInterstitial");

        // The access key plus mediation settings for the Google Play Services banner,
        // interstitial, rewarded and native adapters make up the configuration passed to
        // initializeSdk.
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(ServiceKeys.accessKey);
        builder.withMediationSettings(
                new GooglePlayServicesBanner.GooglePlayServicesMediationSettings(),
                new GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings(),
                new GooglePlayServicesRewardedVideo.GooglePlayServicesMediationSettings(),
                new GooglePlayServicesNative.GooglePlayServicesMediationSettings());

        SdkConfiguration sdkConfiguration = builder.build();

        MoPub.initializeSdk(context, sdkConfiguration, listener);
        MoPub.onCreate(context);
    }

    // 预加载一些插页式广告
    public static void loadInterstitials(int size, Activity ac, MoPubInterstitial.InterstitialAdListener listener) {
        // Each pass creates a new interstitial, starts it loading and appends it to this
        // activity's pool, so size 3 adds three ads even when the pool already holds some.
        for (int i=0; i<size; i++) {
            getInterstitial(true, ac, listener);
        }
    }

    // 弹出一个插页式广告
    public static boolean showInterstitial(Activity ac, MoPubInterstitial.InterstitialAdListener listener) {
        MoPubInterstitial inter = getInterstitial(false, ac, listener);
        // When the returned ad is not ready, nothing is shown and that ad stays where
        // getInterstitial left it.
        if (inter.isReady()) {
            inter.show();
            // Put the shown ad back at the end of the pool so destroyInterstitials releases it.
            interstitials.get(ac.getClass().getName()).add(inter);
            return true;
        }
        return false;
    }

    // 加载激励式广告
    public static void loadRewardedVideo() {
        String token = UserSession.getUserToken();
        // The rewarded ad unit is ServiceKeys.apiToken, the same one showRewardedVideo uses; the
        // user token goes in the last request parameter and the other three are null.
        MoPubRewardedVideos.loadRewardedVideo(ServiceKeys.apiToken, new MoPubRewardedVideoManager.RequestParameters(null, null, null, token));
    }

    // 设置激励式广告监听器
    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        MoPubRewardedVideos.setRewardedVideoListener(listener);
    }

    // 展示激励式广告
    public static void showRewardedVideo() {
        MoPubRewardedVideos.showRewardedVideo(ServiceKeys.apiToken);
    }

    // 创建一个原生广告
    public static void loadNativeAd(final CoreNativeAdTypeEnum cnate, Activity activity, final int index, int layoutId, int mainImageId,
                                    int iconImageId, int titleId, int textId, int privacyInformationIconImageId) {

        ViewBinder viewBinder = new ViewBinder.Builder(layoutId)
                .mainImageId(mainImageId)
                .iconImageId(iconImageId)
                .titleId(titleId)
                .textId(textId)
                .privacyInformationIconImageId(privacyInformationIconImageId)
                .build();

        // Create a native ad renderer with the view binder. This convenience renderer assumes that your native ad view contains all the
        // above ids.
        com.mopub.nativeads.GooglePlayServicesAdRenderer admobAdRenderer = new GooglePlayServicesAdRenderer(viewBinder);

        // NORMAL uses sessionKey, EXIT uses sessionSecret, and any other type keeps the sessionKey
        // default.
        String key = ServiceKeys.sessionKey;
        if (cnate == CoreNativeAdTypeEnum.NORMAL) {
            key = ServiceKeys.sessionKey;
        } else if (cnate == CoreNativeAdTypeEnum.EXIT) {
            key = ServiceKeys.sessionSecret;
        }

        // Create a MoPubNative object.
        final String finalKey = key;
        MoPubNative moPubNative = new MoPubNative(activity, finalKey, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // The ad is cached only when it arrives; cnate and index are captured so the key
                // matches what getNativeAdView later looks up.
                nativeAds.put(nativeAdKey(cnate, index), nativeAd);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // Do nothing.
            }
        });

        // Register our renderer object.
        moPubNative.registerAdRenderer(admobAdRenderer);
        moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));

        // Request your ads.
        moPubNative.makeRequest();
    }

    private static String nativeAdKey(CoreNativeAdTypeEnum cnate, int index) {
        // Appends the index to the string form of cnate, so a type that prints as NORMAL with
        // index 2 gives NORMAL2.
        return cnate + String.valueOf(index);
    }

    public static View getNativeAdView(CoreNativeAdTypeEnum cnate, int index, Context context, ViewGroup parent, NativeAd.MoPubNativeEventListener listener) {
        View newView = null;
        // Null until loadNativeAd's request for the same type and index has loaded; the ad stays
        // cached, so each later call builds a new view from it.
        NativeAd ad = nativeAds.get(nativeAdKey(cnate, index));
        if (ad == null) {
            return newView;
        }
        AdapterHelper adapterHelper = new AdapterHelper(context, 0 , 3);
        newView = adapterHelper.getAdView(null, parent, ad);
        ad.setMoPubNativeEventListener(listener);
        return newView;
    }

    /**
     * Lifecycle calls from the host activity are passed on to MoPub unchanged.
     */
    public static void onStart(Activity ac) {
        MoPub.onStart(ac);
    }

    public static void onRestart(Activity ac) {
        MoPub.onRestart(ac);
    }

    public static void onPause(Activity ac) {
        MoPub.onPause(ac);
    }

    public static void onStop(Activity ac) {
        MoPub.onStop(ac);
    }

    public static void onBackPressed(Activity ac) {
        MoPub.onBackPressed(ac);
    }

    /**
     * Destroys every ad in this activity's pool, including shown ads that were put back, then
     * removes the pool so the next getInterstitial starts a new one; a missing or empty pool is
     * left as it is.
     */
    public static void destroyInterstitials(Activity ac) {
        if (interstitials == null) {
            // do nothing
        } else {
            String key = ac.getClass().getName();
            List<MoPubInterstitial> layInters = interstitials.get(key);
            if (layInters != null && !layInters.isEmpty()) {
                for (MoPubInterstitial inter : layInters) {
                    inter.destroy();
                }
                interstitials.remove(key);
            }
        }
    }

    /**
     * With create set or an empty pool, a new ad keyed by the access key starts loading, gets the
     * listener and is appended. Otherwise the scan gives each ad it passes the listener and
     * reloads each one that is not ready, stopping at the first ready ad, which is removed and
     * returned; with none ready, the first ad is returned and stays pooled. Example: pool [A not
     * ready, B ready, C] reloads A, returns B and leaves [A, C], with C's listener unchanged.
     */
    private static MoPubInterstitial getInterstitial(boolean create, Activity ac, MoPubInterstitial.InterstitialAdListener listener) {
        initInterstitials();
        String key = ac.getClass().getName();
        List<MoPubInterstitial> layInters = interstitials.get(key);
        if (layInters == null) {
            layInters = new ArrayList<>();
            interstitials.put(key, layInters);
        }
        if (create || layInters.isEmpty()) {
            MoPubInterstitial inter = new MoPubInterstitial(ac, ServiceKeys.accessKey);
            inter.load();
            inter.setInterstitialAdListener(listener);
            layInters.add(inter);
            return inter;
        } else {
            int selected = -1;
            for (int i=0; i<layInters.size(); i++) {
                MoPubInterstitial inter = layInters.get(i);
                inter.setInterstitialAdListener(listener);
                if (inter.isReady()) {
                    selected = i;
                    break;
                } else {
                    inter.load();
                }
            }
            if (selected == -1) {
                return layInters.get(0);
            } else {
                MoPubInterstitial inter = layInters.get(selected);
                // The ready ad leaves the pool here. showInterstitial puts it back at the end once
                // shown, so it is reloaded later and destroyed with the rest of the pool.
                layInters.remove(selected);
                return inter;
            }
        }
    }

    private static void initInterstitials() {
        if (interstitials == null) {
            interstitials = new HashMap<>(2);
        }
    }
}
