/*
 * LinearLayoutManager that lays out extra pixels beyond the visible area, so items just off screen
 * are prepared before they scroll in.
 */
package com.drarerel.drarerel.misc;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.State;

public class PreCachingLayoutManager extends LinearLayoutManager {

    private int extraLayoutSpace = -1;

    public PreCachingLayoutManager(Context context) {
        super(context);
    }

    public PreCachingLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    protected int getExtraLayoutSpace(State state) {
        // Only a positive value from the two-argument constructor is used. The other constructors
        // leave -1, and zero or negative values also fall back to 800 px.
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return 800;
    }
}
