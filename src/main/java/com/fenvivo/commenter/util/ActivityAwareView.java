/*
 * Base for item delegates that check whether their host can still be used. isHostUnavailable
 * reports true for a null context, for a BaseActivity that says it is unavailable, or when the
 * check throws.
 */
package com.fenvivo.commenter.util;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.ItemDelegate;

public abstract class ActivityAwareView extends ItemDelegate {
    public ActivityAwareView(Context host, ViewGroup parent) {
        super(host, parent);
    }

    protected boolean isHostUnavailable() {
        try {
            if (context == null) return true;
            if (context instanceof BaseActivity) {
                return ((BaseActivity) context).isActivityUnavailable();
            }
            return false;
        } catch (Exception ignored) {
            return true;
        }
    }
}
