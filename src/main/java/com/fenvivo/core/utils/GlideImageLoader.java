package com.fenvivo.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.fenvivo.commenter.util.glide.GlideApp;
import com.instlikebase.activity.R;

/**
 * 统一图片加载工具类
 */
public class GlideImageLoader {

    /**
     * 加载图片（使用默认占位图）
     *
     * @param context  上下文
     * @param url      图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Loading into an ImageView replaces any earlier Glide request on that view, so recycled
        // rows do not show a stale image. The url is not checked: a null url reaches Glide as is,
        // and Glide treats it as a failed load.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.getcoins_photobackground)
                .into(imageView);
    }

    /**
     * 加载图片（使用默认占位图）
     *
     * @param context  上下文
     * @param url      图片URL
     * @param imageView 目标ImageView
     */
    public static void loadCroppedImage(Context context, String url, ImageView imageView) {
        // The same background drawable goes to two separate builder calls. To change the default
        // image here, change both arguments.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.getcoins_photobackground)
                .error(R.drawable.getcoins_photobackground)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载图片（指定缓存策略）
     *
     * @param context  上下文
     * @param url      图片URL
     * @param imageView 目标ImageView
     */
    public static void loadCroppedImageNoCache(Context context, String url, ImageView imageView) {
        // This chain matches loadCroppedImage except for the extra engine setting applied first.
        // Edit the two chains together.
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.drawable.getcoins_photobackground)
                .error(R.drawable.getcoins_photobackground)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载图片（带请求监听）
     *
     * @param context  上下文
     * @param url      图片URL
     * @param imageView 目标ImageView
     * @param listener 请求监听
     */
    public static void loadImageWithListener(Context context, String url, ImageView imageView,
                                             RequestListener<Drawable> listener) {
        // If the listener returns true from a callback, Glide does not update imageView itself,
        // and the listener is then responsible for the view.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.getcoins_photobackground)
                .error(R.drawable.getcoins_photobackground)
                .addListener(listener)
                .into(imageView);
    }

    /**
     * 加载调整大小的图片
     *
     * @param context    上下文
     * @param url        图片URL
     * @param imageView  目标ImageView
     * @param width      目标宽度
     * @param height     目标高度
     * @param placeholder 占位图资源ID
     */
    public static void loadImageResized(Context context, String url, ImageView imageView,
                                        int width, int height, int placeholder) {
        // width, height and placeholder go into the request unchecked; callers are responsible for
        // sensible values.
        GlideApp.with(context)
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        GlideApp.with(context)
                .load(resId)
                .placeholder(R.drawable.getcoins_photobackground)
                .into(imageView);
    }

    /**
     * 加载资源图片（无占位图）
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResource(Context context, int resId, ImageView imageView) {
        // No default image is set, so the view keeps whatever it showed until this resource is
        // loaded.
        GlideApp.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceBitmap(Context context, int resId, ImageView imageView) {
        GlideApp.with(context)
                .load(resId)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceGif(Context context, int resId, ImageView imageView) {
        GlideApp.with(context)
                .load(resId)
                .circleCrop()
                .into(imageView);
    }

    /**
     * 加载头像（使用默认头像作为占位图）
     *
     * @param context  上下文
     * @param url      头像URL
     * @param imageView 目标ImageView
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // icon_avatar_default is also used by loadResourceAvatar, so change the avatar default in
        // both places.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.icon_avatar_default)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(imageView);
    }

    /**
     * 加载头像（指定占位图）
     *
     * @param context  上下文
     * @param url      头像URL
     * @param imageView 目标ImageView
     * @param placeholder 占位图资源ID
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView,int placeholder) {
        GlideApp.with(context)
                .load(url)
                .placeholder(placeholder)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(imageView);
    }

    /**
     * 加载资源头像（用于本地资源）
     *
     * @param context  上下文
     * @param resId    资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceAvatar(Context context, int resId, ImageView imageView) {
        GlideApp.with(context)
                .load(resId)
                .placeholder(R.drawable.icon_avatar_default)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(imageView);
    }
}
