/*
 * Single-method callback taking an AppBarLayout, implemented by SnapCallback below.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;

public interface AppBarSettledCallback {

    void onSettled(AppBarLayout layout);
}
