package com.fenvivo.commenter.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * 获取 {@link GlideRequests} 的入口。
 */
public final class GlideApp {

    /**
     * 返回与 context 对应的 {@link GlideRequests}。
     *
     * @param context
     */
    public static GlideRequests with(Context context) {
        // The cast throws ClassCastException unless Glide.with hands back a GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
