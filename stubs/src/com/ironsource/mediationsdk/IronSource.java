/*
 * Stand-in for the IronSource mediation SDK (not served): no ads, so there is never a rewarded
 * video listener to keep.
 */
package com.ironsource.mediationsdk;

public class IronSource {

    public static void removeRewardedVideoListener() {
    }
}
