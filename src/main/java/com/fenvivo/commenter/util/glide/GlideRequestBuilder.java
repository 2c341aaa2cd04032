/*
 * Typed image request builder handed out by GlideRequests.as. Its option setters store a
 * GlideRequestOptions back into requestOptions, and its overrides only narrow return types, so a
 * chain such as load, placeholder and circleCrop keeps this class. The constructor is
 * package-private, so builders come only from this package.
 */
package com.fenvivo.commenter.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * 返回 {@link GlideRequestBuilder} 本身的 {@link RequestBuilder}，请求选项统一使用 {@link GlideRequestOptions}。
 *
 * @param <TranscodeType> 请求的resource类型
 */

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * transcodeClass is the resource type the request delivers, such as Bitmap or Drawable.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                               Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every option method here follows one pattern: when getMutableOptions() yields a GlideRequestOptions,
     * the change goes through its narrowed method; otherwise requestOptions is first copied into a
     * new GlideRequestOptions so settings already in it carry over. The result replaces it.
     */
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // getMutableOptions is called once for the check and again for the cast; the options that
        // get changed and stored are the ones from the second call.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).diskCacheStrategy(strategy);
        }
        return this;
    }

    /**
     * resourceId names a drawable shown while the load is running.
     */
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).placeholder(resourceId);
        }
        return this;
    }

    /**
     * resourceId names a drawable shown when the load fails.
     */
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).error(resourceId);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).error(resourceId);
        }
        return this;
    }

    /**
     * Width and height in pixels at which the resource is loaded, in place of the target's
     * measured size.
     */
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).override(width, height);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).centerCrop();
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).centerCrop();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).fitCenter();
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).fitCenter();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).circleCrop();
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).circleCrop();
        }
        return this;
    }

    /**
     * The transformation runs on the decoded Bitmap.
     */
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transformation);
        } else {
            this.requestOptions = new GlideRequestOptions().apply(this.requestOptions).transform(transformation);
        }
        return this;
    }

    /**
     * These overrides only narrow the return type; the parent returns this builder, so the cast
     * keeps chains typed as GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * super.clone ends in Object.clone, which keeps the runtime class, so the copy is a
     * GlideRequestBuilder and the cast holds.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
