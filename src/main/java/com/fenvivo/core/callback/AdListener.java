package com.fenvivo.core.callback;

/**
 * Interstitial events reported by AdManager.showInterstitial.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String error);

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}
