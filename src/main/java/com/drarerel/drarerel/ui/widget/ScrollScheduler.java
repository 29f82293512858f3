/*
 * Schedules a scroll runnable, given the old and new sizes.
 */
package com.drarerel.drarerel.ui.widget;

public interface ScrollScheduler {

    void scheduleScroll(int oldSize, int newSize, Runnable scroll);
}
