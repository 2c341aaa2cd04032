package com.fenvivo.core.utils.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A divider between list rows (the support library's DividerItemDecoration).
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
