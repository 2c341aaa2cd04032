/*
 * Empty AppGlideModule subclass; it overrides nothing, so Glide keeps its default configuration.
 */
package com.fenvivo.commenter.util.glide;

import com.bumptech.glide.module.AppGlideModule;

public class CustomAppGlideModule extends AppGlideModule {
}
