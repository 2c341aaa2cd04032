/*
 * Lays out RecyclerView items left to right in rows, wrapping to a new row when an item would pass
 * the view's width, and scrolls them vertically. onLayoutChildren measures every item once to
 * compute and store its frame in content coordinates, then layoutChildrenInRect attaches only the
 * items whose frame overlaps the window at verticalOffset. scrollVerticallyBy clamps the offset to
 * the content height and relays out the visible items from the stored frames.
 */
package com.mivilin.android.utils.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类描述：沿流布局
 */

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Frame of each adapter position in content coordinates, before scrolling; the Rect objects
     * are reused across layouts.
     */
    private SparseArray<Rect> rects = new SparseArray<>();
    private SparseBooleanArray rectVisible = new SparseBooleanArray();

    //当前手指向上滑动了多少像素（此时第一个View顶部离开了屏幕）
    private int verticalOffset = 0;
    /**
     * Content height, never less than the inner height, so the largest offset, totalHeight minus
     * inner height, is never negative.
     */
    private int totalHeight = 0;

    public FlowLayoutManager() {
        //设置主动调用onMeasure
        setAutoMeasureEnabled(true);
    }

    //默认布局参数：宽高均为WRAP_CONTENT
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //布局所有子视图
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        Log.e(getClass().getSimpleName(), "onlayoutchildren");
        //如果没有item，直接返回
        if (getItemCount() <= 0) return;
        // 跳过preLayout，preLayout主要用于支持动画
        if (state.isPreLayout()) return;
        //不显示在窗口上的子视图，回收重用
        detachAndScrapAttachedViews(recycler);
        int childLeft = 0;
        int childTop = 0;
        int height = 0;
        // Every item is fetched, attached and measured here, even off-screen ones, because each
        // frame depends on the widths of the items before it.
        for (int i = 0; i < getItemCount(); i++) {
            //注意：getViewForPosition方法会先从Recycler的缓存中获取，如果拿不到才会调用onCreateViewHolder和onBindViewHolder
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            int width = getDecoratedMeasuredWidth(child);
            height = getDecoratedMeasuredHeight(child);

            Rect rect = rects.get(i);

            if (rect == null) {
                rect = new Rect();
            }

            int childRight = childLeft + width;
            // The item wraps when its right edge would pass getWidth(). It starts the next row at left 0,
            // and the following item continues after its width. With getWidth() at 300, items of width
            // 120 sit at 0 and 120, and the third starts again at 0.
            if (childRight > getWidth()) {
                //换行：下移当前item的高度
                childTop += height;
                rect.set(0, childTop, width, childTop + height);
                childLeft = width;
            } else {
                rect.set(childLeft, childTop, childRight, childTop + height);
                childLeft = childRight;
            }
            //保存位置信息
            rects.put(i, rect);
            //默认都是隐藏的
            rectVisible.put(i, false);
        }

        //计算布局最大高度
        totalHeight = Math.max(childTop + height, getInnerHeight());
        // Keeps the old scroll position where possible but pulls it back when content got shorter:
        // with totalHeight 600, inner height 400 and offset 350, the offset becomes 200.
        verticalOffset = Math.min(verticalOffset, totalHeight - getInnerHeight());
        layoutChildrenInRect(recycler, state);
    }

    /***
     * 布局layoutChild
     */
    private void layoutChildrenInRect(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        //不显示在窗口上的子视图，回收重用
        detachAndScrapAttachedViews(recycler);

        // 可见区域矩阵
        Rect visibleRect = new Rect(0, verticalOffset, getInnerWidth(),
                verticalOffset + getInnerHeight());

        //Recycle不在窗口上的item
        Rect childRect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childRect.left = getDecoratedLeft(childView);
            childRect.top = getDecoratedTop(childView);
            childRect.right = getDecoratedRight(childView);
            childRect.bottom = getDecoratedBottom(childView);
            if (!Rect.intersects(visibleRect, childRect)) {
                //移除并Recycle不在窗口上的item
                removeAndRecycleView(childView, recycler);
            }
        }

        // Needs a stored frame for every position, so onLayoutChildren must have run for the
        // current item count; each overlapping frame is laid out shifted up by verticalOffset into
        // screen coordinates.
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(visibleRect, rects.get(i))) {
                View child = recycler.getViewForPosition(i);
                measureChildWithMargins(child, 0, 0);
                addView(child);
                Rect frame = rects.get(i);
                layoutDecoratedWithMargins(child, frame.left, frame.top - verticalOffset, frame.right,
                        frame.bottom - verticalOffset);
            }
        }
    }


    /***
     * 竖直滚动，返回实际滚动的距离
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //回收不显示在窗口上的视图
        detachAndScrapAttachedViews(recycler);
        //实际要滑动的距离
        int travel = dy;

        //如果滑动到最顶部
        if (verticalOffset + dy < 0) {
            // Scrolling up past the top: with offset 30 and dy -50, travel becomes -30 and the
            // offset ends at 0.
            travel = -verticalOffset;
        } else if (verticalOffset + dy > totalHeight - getInnerHeight()) {//如果滑动到最底部
            // Scrolling down past the end stops where the last content pixel meets the bottom of
            // the inner area.
            travel = totalHeight - getInnerHeight() - verticalOffset;
        }

        //将竖直方向的偏移量+travel
        verticalOffset += travel;

        //平移容器内的item
        offsetChildrenVertical(-travel);

        layoutChildrenInRect(recycler, state);
        Log.e(getClass().getSimpleName(), "itemcount = " + getChildCount());
        // The returned distance can be smaller than dy; RecyclerView treats it as the amount
        // actually scrolled.
        return travel;
    }


    /**
     * 可绘制的高度（用于计算是否滚动）
     */
    private int getInnerHeight() {
        // Height inside the vertical padding; onLayoutChildren and scrolling bound the offset with
        // it.
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


    /***
     * 可绘制的宽度
     */
    private int getInnerWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }


    //支持竖直滚动
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
