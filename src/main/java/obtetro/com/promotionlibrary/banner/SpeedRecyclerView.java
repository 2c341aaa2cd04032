/*
 * A RecyclerView that caps fling velocity at 8000 pixels per second in each direction on both
 * axes, which limits how far a hard swipe scrolls. Clamping in fling is its only change from the
 * stock widget.
 */
package obtetro.com.promotionlibrary.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SpeedRecyclerView extends RecyclerView {
    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both velocities are limited to -8000..8000 before super.fling receives them. For example, 12000
     * becomes 8000 and -9500 becomes -8000.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        velocityX = clampSpeed(velocityX);
        velocityY = clampSpeed(velocityY);
        return super.fling(velocityX, velocityY);
    }

    /**
     * Zero takes the else branch and stays 0, and values already inside the range pass through
     * unchanged.
     */
    private int clampSpeed(int velocity) {
        if (velocity > 0) {
            velocity = Math.min(velocity, 8000);
        } else {
            velocity = Math.max(velocity, -8000);
        }
        return velocity;
    }
}
