package com.fenvivo.commenter.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    private static final String TAG = "c";
    private static Toast toast;

    /**
     * One Toast is reused, so a new message replaces the one on screen instead of queueing behind
     * it. The application context from the first call is the one kept.
     */
    @SuppressLint("ShowToast")
    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
