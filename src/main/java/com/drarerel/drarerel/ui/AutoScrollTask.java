/*
 * Runs on a TimerTask thread and picks the GoPro pager page after the current one. It then posts
 * the page change to the UI thread through ScrollToPageRunnable.
 */
package com.drarerel.drarerel.ui;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {

    final GoProActivity activity;

    AutoScrollTask(GoProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int position = activity.binding.viewPager.getCurrentItem();
        // Pages run 0 to 3, so 3 wraps back to 0 and, for example, 1 becomes 2.
        if (position == 3)
            position = 0;
        else position++;

        activity.runOnUiThread(ScrollToPageRunnable.create(this, position));
    }

    /**
     * Called from the runnable on the UI thread; true asks the pager for a smooth scroll.
     */
    final void scrollToPage(int position) {
        activity.binding.viewPager.setCurrentItem(position, true);
    }
}
