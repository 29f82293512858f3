/*
 * Adapts a TimelineCardTracksActivity to View.OnClickListener, forwarding every click, together
 * with the clicked view, to openWaterLog.
 */
package com.drarerel.drarerel.ui.feed;

import android.view.View;

/**
 * Click listener that forwards the clicked view to TimelineCardTracksActivity.
 */
final class TimelineHeaderClickListener implements View.OnClickListener {

  private final TimelineCardTracksActivity activity;

  private TimelineHeaderClickListener(TimelineCardTracksActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance, and it returns
   * the plain listener type.
   */
  public static View.OnClickListener create(TimelineCardTracksActivity activity) {
    return new TimelineHeaderClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openWaterLog(view);
  }
}
