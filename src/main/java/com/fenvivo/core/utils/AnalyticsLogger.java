package com.fenvivo.core.utils;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * Event日志工具类
 */
public class AnalyticsLogger {

    public static void logEventWithParams(Context context, String eventName, BundleBuilder builder) {
        try {
            AppEventsLogger.newLogger(context).logEvent(eventName, builder.getBundle());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logEvent(Context context, String eventName) {
        try {
            AppEventsLogger.newLogger(context).logEvent(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
