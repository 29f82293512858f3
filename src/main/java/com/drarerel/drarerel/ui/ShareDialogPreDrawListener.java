/*
 * Slides the dialog's counter view up from one view-height below while fading it in, timed from
 * the fragment's duration and startOffset.
 */
package com.drarerel.drarerel.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class ShareDialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShareDialogFragment fragment;
    final View view;

    ShareDialogPreDrawListener(ShareDialogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // By pre-draw the view has been laid out, so getHeight gives the real offset to start
        // from.
        view.setTranslationY(view.getHeight());
        view.setAlpha(0.0f);

        int animationTime = 450;
        // Delay is base + 300 ms. For example, duration 300 and startOffset 100 give 700 ms, 50 ms
        // before the footer.
        view.animate().translationY(0.0f).alpha(1.0f)
                .setStartDelay(fragment.duration + fragment.startOffset + animationTime - 150)
                .setDuration(animationTime)
                .start();
        return true;
    }
}
