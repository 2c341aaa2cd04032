package com.fenvivo.core.utils.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView whose callers listen to its scrolling.
 */
public class NestedScrollListenView extends NestedScrollView {

    public NestedScrollListenView(Context context) {
        super(context);
    }

    public NestedScrollListenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangeListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener(listener);
    }
}
