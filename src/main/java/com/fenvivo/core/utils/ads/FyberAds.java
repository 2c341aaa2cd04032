/*
 * Starts the Fyber SDK using the configured project id and signing key, with the user token as the
 * Fyber user id.
 */
package com.fenvivo.core.utils.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.fyber.Fyber;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.core.config.ServiceKeys;

public class FyberAds {

    public static void startFyber(Activity activity) {
        String userId = UserSession.getUserToken();
        // Without a token, Fyber is not started.
        if (!TextUtils.isEmpty(userId)) {
            Fyber.with(ServiceKeys.projectId, activity)
                    .withSecurityToken(ServiceKeys.signingKey)
                    .withUserId(userId)
                    .start();
        }
    }
}
