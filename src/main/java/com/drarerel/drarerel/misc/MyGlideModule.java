/*
 * Glide configuration that prefers ARGB_8888 decoding and keeps a disk cache in the app's internal
 * cache directory; it registers no extra components.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;

public class MyGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
        // 250 * 1024 * 1024 is 262,144,000 bytes, a 250 MiB limit.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, 250 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide) {
    }
}
