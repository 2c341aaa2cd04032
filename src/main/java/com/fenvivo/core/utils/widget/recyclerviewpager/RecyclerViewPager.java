package com.fenvivo.core.utils.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that settles on one page at a time and tells its listeners when the
 * page changes. While it is touched, the parent view given to setDispatchParentView (a pull-to-
 * refresh layout) does not take the gesture.
 */
public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void onPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private View dispatchParentView;
    private int currentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public void setDispatchParentView(View view) {
        dispatchParentView = view;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        changePage(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        changePage(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snapView = snapHelper.findSnapView(getLayoutManager());
            if (snapView != null) {
                changePage(getChildAdapterPosition(snapView));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchParentView != null) {
            int action = ev.getActionMasked();
            if (dispatchParentView instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) dispatchParentView).requestDisallowInterceptTouchEvent(
                        action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void changePage(int position) {
        if (position < 0 || position == currentPosition) {
            return;
        }
        int old = currentPosition;
        currentPosition = position;
        for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
            listener.onPageChanged(old, position);
        }
    }
}
