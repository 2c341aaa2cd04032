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
     * Package-private, so builders are created only within this package, as GlideRequests.as does.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                               Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every option method here follows one pattern: when a() yields a GlideRequestOptions, the
     * change goes through its narrowed method; otherwise b is first copied into a new
     * GlideRequestOptions so settings already in b carry over. The result replaces b.
     */
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).diskCacheStrategy(strategy);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).diskCacheStrategy(strategy);
        }
        // Returns the same builder, not a copy, so chained calls all mutate one instance.
        return this;
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).a(resourceId);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).a(resourceId);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).b(resourceId);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).b(resourceId);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).override(width, height);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).override(width, height);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).e();
        } else {
            this.b = new GlideRequestOptions().apply(this.b).e();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> fitCenter() {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).g();
        } else {
            this.b = new GlideRequestOptions().apply(this.b).g();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> circleCrop() {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).i();
        } else {
            this.b = new GlideRequestOptions().apply(this.b).i();
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        if (a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions) a()).a(transformation);
        } else {
            this.b = new GlideRequestOptions().apply(this.b).a(transformation);
        }
        return this;
    }

    /**
     * The casts below hold only while the parent returns this builder's own class; otherwise they
     * throw ClassCastException.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestListener);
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

    @Override
    public GlideRequestBuilder<TranscodeType> b() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }
}
