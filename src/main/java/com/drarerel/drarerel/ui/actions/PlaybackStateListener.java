package com.drarerel.drarerel.ui.actions;

/**
 * Listens to changes of state in the activity tracking process
 */
public interface PlaybackStateListener {
  /**
   * ButtonAnimationController treats 0 as play, 1 as pause, 2 as stopped.
   */
  void onStateChanged(int state);
}
