/*
 * Fetches the app-store item list over HTTP, turns its JSON reply into AppStoreBean lists, and
 * checks for or launches installed apps by package name. requestAppStoreItems only queues the
 * request through HttpRequests on the primary client. The caller's OkHttp Callback receives the
 * reply and is expected to pass the JSON string to getAppStoreItems. The package helpers work
 * through the given Context's PackageManager and keep no state of their own.
 */
package obtetro.com.promotionlibrary.appstore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import obtetro.com.promotionlibrary.api.AppStoreBean;
import obtetro.com.promotionlibrary.api.AppStoreResponse;
import obtetro.com.promotionlibrary.api.PlatformEnum;
import obtetro.com.promotionlibrary.http.HttpRequests;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Callback;

public class AppStoreHelper {

    /**
     * Returns a new list copied from the parsed response. It returns null when parsing fails or
     * the item list is null or empty, so callers must check for null rather than for an empty
     * list. The context argument is not read.
     */
    public List<AppStoreBean> getAppStoreItems(Context context, String json) {

        AppStoreResponse appStoreResponse = parseResponse(json);
        if (appStoreResponse != null && appStoreResponse.getItems() != null && appStoreResponse.getItems().size() > 0) {
            List<AppStoreBean> appStoreItems = new ArrayList<>();
            for (int i = 0; i < appStoreResponse.getItems().size(); i++) {
                // The cast assumes every element of getItems() is an AppStoreBean; any other
                // element type throws ClassCastException here.
                appStoreItems.add((AppStoreBean) appStoreResponse.getItems().get(i));
            }
            return appStoreItems;
        }

        return null;
    }

    public void requestAppStoreItems(Callback callback, String platform, String clientLang) {

        // A null platform falls back to the Android value, but an empty string is kept and sent as
        // it is.
        if(platform == null)
            platform = PlatformEnum.Android.getValue();

        String url = "";
        // The "local.server" setting, when set, points the store host at this machine.
        String host = System.getProperty("local.server", "https://sdk.promo.example");
        // clientLang is added only when it is non-null and non-empty, so "en" yields
        // "...&platform=<platform>&clientLang=en", while null or "" leaves the parameter out.
        // Values are joined without URL encoding.
        if (clientLang != null && !clientLang.equals("")) {
            url = host + "/api/appstore/items?session=YOUR_SESSION_TOKEN&platform=" + platform + "&clientLang=" + clientLang;
        } else {
            url = host + "/api/appstore/items?session=YOUR_SESSION_TOKEN&platform=" + platform;
        }

        // false selects HttpClientManager's primary client, which is null until initClient has
        // run.
        HttpRequests.enqueueRequest(callback, url, false);
    }

    /**
     * Unknown JSON fields are ignored, so extra fields sent by the server don't break parsing. Any
     * IOException, including malformed JSON, is printed and yields a null result.
     */
    private AppStoreResponse parseResponse(String json) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        AppStoreResponse response = null;
        try {
            response = mapper.readValue(json, AppStoreResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Null or empty names are rejected first. Otherwise the result depends only on whether
     * getApplicationInfo throws NameNotFoundException for the name.
     */
    public boolean isPackageInstalled(Context context, String packageName) {

        if (packageName == null || "".equals(packageName)) {
            return false;
        }

        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Resolves the package's launcher activity and starts it. It does nothing when the package is
     * not installed or has no launcher activity.
     */
    public void launchApp(String pkgName, Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // package not installed, info stays null
        }
        if (info == null) {
            return;
        }
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(info.packageName);

        List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);
        // When the package declares several launcher activities, only the first match is started.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
            String className = ri.activityInfo.name;
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity, and
            // starting an activity from a non-Activity context needs a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(pkgName, className);
            i.setComponent(cn);
            context.startActivity(i);
        }
    }

}
