package com.drarerel.drarerel.misc;

import android.content.Context;

public class MyGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void a(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.a(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
        // Size argument is 250 * 1024 * 1024 = 262,144,000 bytes.
        builder.a(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, 250 * 1024 * 1024));
    }

    @Override
    public void a(Context context, com.bumptech.glide.Glide glide) {
    }
}
