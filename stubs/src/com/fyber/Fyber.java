/*
 * Stand-in for the Fyber SDK (not served): start() only records that the SDK was set up for the
 * user; no ads are fetched, so no reward ever arrives.
 */
package com.fyber;

import android.app.Activity;

public class Fyber {

    private static String startedUserId;

    private final String appId;
    private String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Fyber start() {
        startedUserId = appId == null ? null : userId;
        return this;
    }

    public static String getStartedUserId() {
        return startedUserId;
    }
}
