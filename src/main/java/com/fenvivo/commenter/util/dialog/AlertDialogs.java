/*
 * Builds and shows an AlertDialog in one call and returns it so the caller can dismiss it later.
 */
package com.fenvivo.commenter.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 快速显示一个AlertDialog
 */
public class AlertDialogs
{
    public static AlertDialog showAlertDialog(Context context, String title, String message, String positive, DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title).setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showSimpleAlertDialog(Context context, String title, String message, String positive, DialogInterface.OnClickListener positiveListener) {
        // Passes null for the negative button's text and listener, so the dialog shows only the
        // positive button.
        return showAlertDialog(context, title, message, positive, positiveListener, null, null);
    }
}
