/*
 * Static helpers for device and process information and for the clipboard. They read the current
 * process name from the running-process list, this app's PackageInfo, the ANDROID_ID setting, and
 * put plain text on the clipboard.
 */
package com.fenvivo.commenter.util.base;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenvivo.commenter.util.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SystemUtils
{
    public static final String getProcessName(Context cxt) {
        String processName = null;
        ActivityManager am = (ActivityManager) cxt.getSystemService
                (Context.ACTIVITY_SERVICE);
        // Loops with no limit, polling every 100 ms until this process's pid appears in the
        // running-process list with a non-empty name, so the call blocks until then.
        while (true) {
            List l = am.getRunningAppProcesses();
            Iterator i = l.iterator();
            PID:
            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info =
                        (ActivityManager.RunningAppProcessInfo) (i.next());
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break PID;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            //nap for a while before trying again
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取包信息，包含获取版本号、名称等
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo packageInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(
                    context.getApplicationContext().getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns an empty PackageInfo instead of null so callers can read its fields without a
        // null check, though they get default values.
        if (packageInfo == null) {
            return new PackageInfo();
        }

        return packageInfo;
    }

    public static String getDeviceId()
    {

        String androidId = Settings.Secure.getString(UserSession.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // With no ANDROID_ID a new random UUID is returned, so two calls can give different ids.
        if(androidId == null)
        {
            androidId = UUID.randomUUID().toString();
        }
        return androidId;
    }

    public static void copyToClipboard(Context context, String label,String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, content);
        // If there is no clipboard service, the copy is skipped without any error.
        if(clipboard != null)
        {
            clipboard.setPrimaryClip(clip);
        }
    }
}
