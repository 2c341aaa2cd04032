/*
 * Reports device facts as strings: the OS release, the manufacturer and model joined by a space,
 * and the Android ID read through the context that UserSession.getAppContext() returns.
 */
package com.fenvivo.commenter.util.sys;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.fenvivo.commenter.util.UserSession;

public class DeviceUtil {

    public static final String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static final String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(UserSession.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
