package com.fenvivo.commenter.util.crash;

import android.content.Context;
import android.os.Build;

import com.fenvivo.commenter.util.sys.AppHelper;

/**
 * The text of one crash file. Its first line is "count: N", which CrashLogWriter reads back to
 * count repeats of the same crash.
 */
class CrashReportFormatter {
    static String format(Context context, boolean fatal, String time, String trace, int count) {
        return "count: " + count + "\n"
                + "time: " + time + "\n"
                + "fatal: " + fatal + "\n"
                + "app: " + context.getPackageName() + " " + AppHelper.getVersionName(context)
                + " (" + AppHelper.getVersionCode(context) + ")\n"
                + "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n\n"
                + trace;
    }
}
