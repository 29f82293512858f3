/*
 * Slides the share dialog's footer up from one view-height below while fading it in, timed from
 * the fragment's duration and startOffset.
 */
package com.drarerel.drarerel.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class ShareFooterPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShareDialogFragment fragment;
    final View view;

    ShareFooterPreDrawListener(ShareDialogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Self-removal first means later frames never restart the slide-in.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        view.setTranslationY(view.getHeight());
        view.setAlpha(0.0f);

        int animationTime = 450;
        // Delay is base + 350 ms. For example, duration 300 and startOffset 100 give 750 ms, 50 ms
        // after the counter.
        view.animate().translationY(0.0f).alpha(1.0f)
                .setStartDelay(fragment.duration + fragment.startOffset + animationTime - 100)
                .setDuration(animationTime)
                .start();
        return true;
    }
}
