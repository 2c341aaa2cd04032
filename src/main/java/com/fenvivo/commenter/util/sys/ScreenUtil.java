/*
 * Caches display metrics in static fields once init is given a context. It also offers dp
 * conversion, a fresh screen width query and an animated window alpha change. dpToPx reads the
 * cached density, so init must run first; before that density is 0 and every result is 0.
 */
package com.fenvivo.commenter.util.sys;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int minScreenSize;
    public static float density;
    public static float scaledDensity;
    public static float xdpi;
    public static float ydpi;
    public static int densityDpi;

    private static Context appContext;
    private static double dimAlpha = 0.85;

    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * density + 0.5f);
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = context;
        DisplayMetrics dm = context.getApplicationContext().getResources()
                .getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Takes the smaller side, so it holds the same value in portrait and landscape.
        minScreenSize = screenWidth > screenHeight ? screenHeight : screenWidth;
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        Log.d("ScreenUtil", "screenWidth=" + screenWidth + " screenHeight="
                + screenHeight + " density=" + density);
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Unlike the cached screenWidth, this reads the display again and so reflects the current
        // orientation.
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    // 以动画方式设置窗口透明度，等于1为完全不透明
    public static void setWindowAlpha(Activity activity, float alpha) {
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(params.alpha,
                alpha);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame writes the interpolated alpha back, because changing params alone
                // does not update the window.
                params.alpha = (float) animator.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }
}
