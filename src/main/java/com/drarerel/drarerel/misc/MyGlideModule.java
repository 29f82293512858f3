package com.drarerel.drarerel.misc;

import android.content.Context;

public class MyGlideModule implements com.bumptech.glide.e.a_2 {

    @Override
    public void a(Context context, com.bumptech.glide.i_2 builder) {
        builder.a(com.bumptech.glide.load.a_2.PREFER_ARGB_8888);
        // Size argument is 250 * 1024 * 1024 = 262,144,000 bytes.
        builder.a(new com.bumptech.glide.load.b.b.l(context, 250 * 1024 * 1024));
    }

    @Override
    public void a(Context context, com.bumptech.glide.h_2 glide) {
    }
}
