/*
 * Sizes and spaces banner cards inside a RecyclerView. setCardWidth fixes a card at 288dp wide,
 * and applyItemPadding gives each item 16dp side padding plus margins that depend on whether it is
 * the last item. Both cast the view's existing layout params, so the views must already carry
 * RecyclerView or margin layout params.
 */
package obtetro.com.promotionlibrary.banner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import obtetro.com.promotionlibrary.util.BitmapUtils;

public class BannerLayoutHelper {

    private int horizontalPadding = 16;
    private int edgeMargin = 16;

    /**
     * parent is not read; the 288dp width is converted to pixels for the view's own display
     * density.
     */
    public void setCardWidth(ViewGroup parent, View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = BitmapUtils.dp2px(view.getContext(), 288.0F);
        view.setLayoutParams(layoutParams);
    }

    public void applyItemPadding(View view, int index, int itemCount) {

        int horizontal = BitmapUtils.dp2px(view.getContext(), horizontalPadding);

        view.setPadding(horizontal, 0, horizontal, 0);
        if (index == 0) {
            int padding = BitmapUtils.dp2px(view.getContext(), edgeMargin);
        }
        if (index == itemCount - 1) {
            int padding = BitmapUtils.dp2px(view.getContext(), edgeMargin);
        }

        // Every item gets left and top margins equal to the horizontal padding, and only the last
        // item also gets that right margin, which leaves a trailing gap. For example, with
        // itemCount 3, index 2 gets the right margin and indices 0 and 1 get 0.
        if (index == itemCount - 1)
            applyMargins(view, horizontal, horizontal, horizontal, 0);
        else
            applyMargins(view, horizontal, horizontal, 0, 0);

    }

    /**
     * Layout params are reassigned only when a margin actually differs, so rebinding with
     * identical values requests no new layout.
     */
    private void applyMargins(View view, int leftMargin, int topMargin, int rightMargin, int botMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams.leftMargin != leftMargin || layoutParams.topMargin != topMargin
                || layoutParams.rightMargin != rightMargin || layoutParams.bottomMargin != botMargin) {
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, botMargin);
            view.setLayoutParams(layoutParams);
        }
    }
}
