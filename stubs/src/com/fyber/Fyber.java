/*
 * Stand-in for the Fyber SDK, which no registry serves. There is no Fyber service here: start()
 * does nothing with the settings; no offer or video is ever shown and nothing is rewarded.
 */
package com.fyber;

import android.app.Activity;

public final class Fyber {

    private Fyber() {
    }

    public static Settings with(String appId, Activity activity) {
        return new Settings(appId);
    }

    public static final class Settings {
        private final String appId;
        private String securityToken;
        private String userId;

        Settings(String appId) {
            this.appId = appId;
        }

        public Settings withSecurityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Settings withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Settings start() {
            return this;
        }
    }
}
