/*
 * Runnable wrapper that lets a SmoothAppBarLayout's reset be scheduled and run later.
 */
package com.drarerel.drarerel.ui.widget;

class ResetScrollRunnable implements Runnable {

    final SmoothAppBarLayout layout;

    ResetScrollRunnable(SmoothAppBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.reset();
    }
}
