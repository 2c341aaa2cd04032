/*
 * Shows or hides the soft keyboard for an activity through InputMethodManager; a null activity or
 * a missing service makes the call do nothing.
 */
package com.fenvivo.commenter.util.devices;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void toggleKeyboard(Activity activity, boolean isShow) {
        if (activity == null)
            return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;

        if (isShow) {
            // With no focused view there is nothing to show the input for, so the keyboard is
            // force-toggled; with focus it is shown for that view.
            if (activity.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(activity.getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs the focused view's window token, so with nothing focused no hide is
            // requested; HIDE_NOT_ALWAYS leaves a keyboard up that was opened with SHOW_FORCED.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
