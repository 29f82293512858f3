/*
 * Sends a button click to EmptyDietFragment.showHelp, which opens a Helpshift support
 * conversation. The private constructor makes create the only way to build one.
 */
package com.drarerel.drarerel.ui.diet;

import android.view.View;

final class EmptyDietClickListener implements View.OnClickListener {

    private final EmptyDietFragment fragment;

    private EmptyDietClickListener(EmptyDietFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EmptyDietFragment fragment) {
        return new EmptyDietClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showHelp(view);
    }
}
