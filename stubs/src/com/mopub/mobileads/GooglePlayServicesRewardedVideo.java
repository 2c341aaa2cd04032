/*
 * Stand-in for MoPub's AdMob adapter (com.mopub.mobileads.GooglePlayServicesRewardedVideo), which no registry
 * serves: only its mediation settings, which carry nothing.
 */
package com.mopub.mobileads;

import com.mopub.common.MediationSettings;

public class GooglePlayServicesRewardedVideo {
    public static class GooglePlayServicesMediationSettings implements MediationSettings {
    }
}
