/*
 * Stand-in for the IronSource mediation SDK, which no registry serves. There is no IronSource
 * service here: no video is shown and nothing is rewarded. a() is the release call the free-coins
 * page makes on destroy, under the name it uses; it has nothing to release.
 */
package com.ironsource.mediationsdk;

public final class IronSource {

    private IronSource() {
    }

    public static void a() {
    }
}
