/*
 * Wraps a TimelineCardTracksActivity in a Runnable whose run always calls showFab on that same
 * activity; instances come only from the static factory.
 */
package com.drarerel.drarerel.ui.feed;

/**
 * Runnable that calls TimelineCardTracksActivity.showFab().
 */
final class TimelineActivityRunnable implements Runnable {

  private final TimelineCardTracksActivity activity;

  private TimelineActivityRunnable(TimelineCardTracksActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(TimelineCardTracksActivity activity) {
    return new TimelineActivityRunnable(activity);
  }

  @Override
  public void run() {
    activity.showFab();
  }
}
