/*
 * Exposes three styleable attribute arrays under shorter names; each field refers to the same
 * array object as its R.styleable counterpart.
 */
package com.drarerel.drarerel;

/**
 * The styleable arrays the custom views read their attributes from, by index (see res/values/attrs.xml).
 */
public final class ResIds {
    public static final int[] CircleProgressView = R.styleable.CircleProgressView,
            MagraCollapsingToolbarLayout = R.styleable.MagraCollapsingToolbarLayout,
            ScrollAwareView = R.styleable.ScrollAwareView;
}
