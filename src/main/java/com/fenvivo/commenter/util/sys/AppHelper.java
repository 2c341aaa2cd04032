/*
 * Reads and caches the app's version code and name, and opens other apps or web pages through VIEW
 * and SEND intents. The two version getters share static fields that one package lookup fills on
 * first use. The open and share methods build an intent, then check or catch whether any app can
 * handle it. When none can, they fall back to a short message through showMessage or a toast in
 * openUri.
 */
package com.fenvivo.commenter.util.sys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenvivo.commenter.util.ToastHelper;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.utils.ads.AdManager;
import com.instlikebase.activity.R;

import java.net.URLEncoder;

public class AppHelper {
    /**
     * Zero means not loaded yet, and a failed lookup leaves it at zero, so the next call tries
     * again.
     */
    private static int versionCode;
    private static String versionName;

    public static final int getVersionCode(Context context) {
        if (versionCode == 0) {
            loadPackageInfo(context);
        }
        return versionCode;
    }

    public static final String getVersionName(Context context) {
        // An empty name counts as not loaded, matching the zero check on the code.
        if (TextUtils.isEmpty(versionName)) {
            loadPackageInfo(context);
        }
        return versionName;
    }

    /**
     * Fills both cached fields from one package lookup; a missing package only prints the stack
     * trace and leaves the fields unchanged.
     */
    private static final void loadPackageInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (info != null) {
                versionCode = info.versionCode;
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openInstagram(Activity context, String username) {
        String packageName = "com.instagram.android";
        String url = "http://instagram.com/_u/" + username;
        // An empty type makes openUri set only the data, and the package pins the intent to that
        // app, so without the app installed the user gets the no-app toast.
        openUri(context, packageName, url, "");
    }

    public static void openFacebook(Activity context) {
        String packageName = "";
        String url = "https://www.facebook.com/Example-Page-1000000000000000";
        // Only when the native app is installed and enabled is the page wrapped in its own scheme
        // and the intent pinned to its package; otherwise the empty package lets any handler open
        // the plain https link.
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo("com.facebook.katana", 0);
            if (ai.enabled) {
                packageName = "com.facebook.katana";
                url = "fb://facewebmodal/f?href=" + url;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Facebook app not installed, fall back to the web page
        }
        openUri(context, packageName, url, "");
    }

    public static void openSkype(Context context, String username) {
        try {
            Intent sky = new Intent("android.intent.action.VIEW");
            sky.setData(Uri.parse("skype:" + username));
            context.startActivity(sky);
        } catch (ActivityNotFoundException e) {
            showMessage(context, R.string.no_app_installed);
        }
    }

    /**
     * Uses a toast when the context is not an Activity or the Activity is finishing, since a
     * dialog needs a live window; otherwise it shows the ad manager's error dialog. Any failure
     * while showing is only printed.
     */
    private static void showMessage(Context context, int resId) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    ToastHelper.showToast(context, context.getString(resId));
                } else {
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, activity, activity.getString(resId), null);
                }
            } else {
                ToastHelper.showToast(context, context.getString(resId));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void shareWhatsApp(Context context, String phoneNumberWithCountryCode, String message) {
        String url;
        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        try {
            // The message is URL-encoded so spaces and ampersands survive in the query; for
            // example "hi there" becomes "hi+there".
            message = URLEncoder.encode(message, "UTF-8");
            url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode + "&text=" + message;
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            // Resolving first avoids starting an intent nothing can take, and the package filter
            // means only that one app counts.
            if (sendIntent.resolveActivity(pm) != null) {
                context.startActivity(sendIntent);
            } else {
                showMessage(context, R.string.no_app_installed);
            }
        } catch (Exception e) {
            showMessage(context, R.string.no_app_installed);
            e.printStackTrace();
        }
    }

    public static void openUri(Activity context, String packageName,
                               String url, String type) {
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(type)) {
            viewIntent.setData(uri);
        } else {
            viewIntent.setDataAndType(uri, type);
        }
        if (!TextUtils.isEmpty(packageName)) {
            viewIntent.setPackage(packageName);
        }

        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept default implicit intents; the catch
        // still covers a handler that disappears between this check and the start.
        if (pm.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                context.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context,
                        context.getString(R.string.no_app_installed),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context,
                    context.getString(R.string.no_app_installed),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareByEmail(Context context, String subject,
                                    String content, String mailto) {
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        // Non-empty content is sent as HTML, and empty content as a generic binary type.
        if (!TextUtils.isEmpty(content)) {
            mailIntent.setType("text/html");
        } else {
            mailIntent.setType("application/octet-stream");
        }
        if (!TextUtils.isEmpty(mailto)) {
            mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto});
        }
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(content));
        // NEW_TASK is added to the chooser so this also works when context is not an Activity.
        context.startActivity(Intent
                .createChooser(mailIntent, "Please choose you client to send!")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
