/*
 * Initializes the OneAudience SDK with the activity and ServiceKeys.extraParams, skipping it when
 * that value is null or empty.
 */
package com.fenvivo.core.utils.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.fenvivo.core.config.ServiceKeys;
import com.oneaudience.sdk.OneAudience;

public class OneAudienceInitializer {
    public static void initOneAudience(Activity activity) {
        if (!TextUtils.isEmpty(ServiceKeys.extraParams)) {
            // 完成对 OneAudience SDK 的初始化
            OneAudience.init(activity, ServiceKeys.extraParams, true);
        }
    }
}
