/*
 * Drives a horizontal carousel in a RecyclerView. It adds up onScrolled deltas into a scroll
 * offset, derives the current page from that offset and the item width, and scales the current and
 * neighbouring views while the user drags. attachTo must be called first: it registers the scroll
 * listener, posts the width measurement to run after layout, and attaches the
 * ToggleableSnapHelper. The listener flips the helper's snapDisabled flag so snapping stops at the
 * first and last item. setCurrentPosition affects the initial scroll only if it is called before
 * that posted measurement runs.
 */
package obtetro.com.promotionlibrary.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import obtetro.com.promotionlibrary.util.BitmapUtils;

public class CarouselController {

    // item被展开缩放的最大比例
    private float sideScale = 1.0f;

    //轮播内容两边的间距
    private int pagePaddingDp = 15;

    //RecyclerView 距离两边的距离
    private int sidePaddingDp = 50;

    /**
     * Shared with the scroll listener, which switches its snapDisabled flag on and off.
     */
    private ToggleableSnapHelper snapHelper = new ToggleableSnapHelper();

    private RecyclerView recyclerView;
    private Context context;

    // 轮播区域的宽度
    private int pageWidth;

    // 每个轮播内容单元的宽度
    private int itemWidth;

    // 横向列表的总宽度
    private int recyclerWidth;

    // 当前显示的第一个内容item的位置
    private int currentPosition;

    // 被拖动的实时偏移量
    private int scrollOffset;

    //RecyclerView 绑定到轮播控件上
    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 停止滚动时，停在首项或末项的位置则关闭吸附
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snapping turns off once scrolling settles exactly at offset 0 or at the last
                    // item's offset. It turns back on as soon as any new scroll state begins.
                    snapHelper.snapDisabled = scrollOffset == 0
                            || scrollOffset == positionOffset(recyclerView.getAdapter().getItemCount() - 1);
                } else {
                    snapHelper.snapDisabled = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset is the running sum of horizontal deltas, so it matches the real
                // position only if the list was at offset 0 when attached.
                scrollOffset += dx;
                updateCurrentPosition();
                scaleVisibleItems();
            }
        });
        initLayout();
        this.snapHelper.attachToRecyclerView(recyclerView);
    }

    private void initLayout() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerWidth = recyclerView.getWidth();
                // Each page is the view width minus twice (15 + 50) dp. For example, a 1080px view
                // at density 3 gives 1080 - 390 = 690px for both page and item.
                pageWidth = recyclerWidth - BitmapUtils.dp2px(context, (pagePaddingDp + sidePaddingDp) * 2);
                itemWidth = pageWidth;
                // Runs inside post so that getWidth is read after layout. Until then itemWidth is
                // 0, and updateCurrentPosition returns early.
                recyclerView.smoothScrollToPosition(currentPosition);
                scaleVisibleItems();
            }
        });

    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Returns the pixel offset where an item starts; item 3 with an itemWidth of 690 gives 2070.
     */
    private int positionOffset(int position) {
        return itemWidth * position;
    }


    private void updateCurrentPosition() {
        if (itemWidth <= 0) {
            return;
        }
        // The page changes only after a drag of at least one full item width from the current
        // page's offset. The new page is the truncated quotient: offset 1500 with itemWidth 690
        // gives page 2.
        boolean currentPositionChanged = Math.abs(scrollOffset - itemWidth * currentPosition) >= itemWidth;
        if (currentPositionChanged) {
            int lastPosition = currentPosition;
            currentPosition = scrollOffset / itemWidth;
        }
    }

    private void scaleVisibleItems() {

        // rate is the fraction of an item width dragged past the current page, floored at 0.0001.
        // Offset 345 on page 0 with an itemWidth of 690 gives 0.5.
        float rate = (float) Math.max(Math.abs(scrollOffset - itemWidth * currentPosition) * 1.0 / itemWidth, 0.0001);

        View leftView = null;
        View rightView = null;
        if (currentPosition > 0) {
            leftView = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }

        View currentView = recyclerView.getLayoutManager().findViewByPosition(currentPosition);

        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1) {
            rightView = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        }

        // Neighbours scale from sideScale toward 1 as rate grows, while the current view scales
        // from 1 toward sideScale. With sideScale at 1.0 every result is exactly 1. Only activated
        // views are scaled, and views that are not laid out come back null and are skipped.
        if (leftView != null && leftView.isActivated()) {
            leftView.setScaleY((1.0f - sideScale) * rate + sideScale);
        }

        if (currentView != null && currentView.isActivated()) {
            currentView.setScaleY((sideScale - 1.0f) * rate + 1.0f);
        }

        if (rightView != null && rightView.isActivated()) {
            rightView.setScaleY((1.0f - sideScale) * rate + sideScale);
        }
    }
}
