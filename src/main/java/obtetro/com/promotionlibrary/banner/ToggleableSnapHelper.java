/*
 * A LinearSnapHelper whose snapping can be switched off through the public snapDisabled flag,
 * which CarouselController sets from its scroll listener.
 */
package obtetro.com.promotionlibrary.banner;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.view.View;

public class ToggleableSnapHelper extends LinearSnapHelper {

    // 是否关闭吸附功能
    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // A zero distance on both axes starts no snap scroll, so the list stays where it stopped.
        if (snapDisabled) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }

}
