/*
 * Manages one shared progress dialog for the app. The show methods reuse it while the context is
 * the same and replace it when the context changes. dismissProgress hides it and releases it.
 */
package com.fenvivo.commenter.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.fenvivo.commenter.util.log.LogUtils;

public class ProgressDialogs
{
    /**
     * Holds one dialog at a time, so any caller's dismissProgress closes the dialog another caller
     * opened.
     */
    private static EasyProgressDialog progressDialog;

    public static EasyProgressDialog showProgress(Context context, String msg) {
        return showProgressDialog(context, null, msg, true, null);
    }

    public static EasyProgressDialog showProgressCancelable(Context context, String msg, boolean canceledTouchOutside) {
        return showProgressDialog(context, null, msg, canceledTouchOutside, null);
    }

    @Deprecated
    public static EasyProgressDialog showProgressDialog(Context context, String title, String msg, boolean isOutSide, DialogInterface.OnCancelListener listener) {

        // When the same context is reused, the existing dialog keeps its old message and msg is
        // ignored.
        if (progressDialog == null) {
            progressDialog = new EasyProgressDialog(context, msg);

        } else if (progressDialog.getContext() != context) {
            LogUtils.error("dialog", "there is a leaked window here,orign context: " + progressDialog.getContext() + " now: " + context);
            // dismissProgress closes the old dialog only if it is showing; either way the
            // reference is replaced on the next line.
            dismissProgress();

            progressDialog = new EasyProgressDialog(context, msg);
        }

        // The flag sets whether the dialog can be cancelled, and title is not used.
        progressDialog.setCancelable(isOutSide);
        progressDialog.setOnCancelListener(listener);
        try
        {
            progressDialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return progressDialog;
    }

    public static void dismissProgress() {
        // A dialog that is not showing is kept as it is, so the next show call with the same
        // context reuses it.
        if (progressDialog == null) return;
        try
        {
            if(!progressDialog.isShowing())
            {
                return;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        try
        {

            progressDialog.dismiss();
            // Cleared after dismissal so the next show call creates a fresh dialog; if dismiss
            // throws, the reference is kept.
            progressDialog = null;
        } catch (Exception e)
        {
        }
    }
}
