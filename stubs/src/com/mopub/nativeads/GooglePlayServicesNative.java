/*
 * Stand-in for MoPub's AdMob adapter (com.mopub.nativeads.GooglePlayServicesNative), which no registry
 * serves: only its mediation settings, which carry nothing.
 */
package com.mopub.nativeads;

import com.mopub.common.MediationSettings;

public class GooglePlayServicesNative {
    public static class GooglePlayServicesMediationSettings implements MediationSettings {
    }
}
