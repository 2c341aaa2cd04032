package obtetro.com.promotionlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * Converts density-independent pixels to whole pixels, rounded to the nearest.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scales the bitmap to exactly width x height pixels.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
