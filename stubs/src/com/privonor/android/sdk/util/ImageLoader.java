/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images through Glide. */
public final class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
