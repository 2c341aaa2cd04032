/*
 * Answers connectivity questions from ConnectivityManager's active network: whether one is
 * available, and a readable label for it. Both methods give a negative result, false or an empty
 * string, when there is no manager or no active network.
 */
package com.fenvivo.commenter.util.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    public static byte flags;
    private static final Uri preferApnUri = Uri
            .parse("content://telephony/carriers/preferapn");

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo ni = getActiveNetworkInfo2(context);

        if (ni != null) {
            return ni.isAvailable();
        }

        return false;
    }

    /**
     * Any failure ends in null, including a missing service that leaves cm null, and
     * isNetworkAvailable reads that null as no network.
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getNetworkDescription(Context context) {
        String name = "";

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo nw = cm.getActiveNetworkInfo();
            if (nw != null) {
                // Wi-Fi gets just its type name; any other type gets type, carrier and subtype,
                // for example "MOBILE [Carrier#LTE]". The carrier part and its # are dropped when
                // no TelephonyManager exists.
                if (nw.getType() == ConnectivityManager.TYPE_WIFI) {
                    name = nw.getTypeName();
                } else {
                    StringBuilder sb = new StringBuilder();
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    sb.append(nw.getTypeName());
                    sb.append(" [");
                    if (tm != null) {
                        sb.append(tm.getNetworkOperatorName()).append("#");
                    }
                    sb.append(nw.getSubtypeName()).append("]");
                    name = sb.toString();
                }
            }
        }

        return name;
    }

    public enum NetworkSpeedMode {
        LOW, NORMAL, HIGH, UNKNOWN
    }
}
