package com.drarerel.drarerel.ui.actions;

/**
 * Listens to changes of state in the tracking session
 */
public interface SessionTrackerListener {
  /**
   * SessionTracker calls these on the main thread through its handler.
   */
  void onSessionStarted();

  void onStartFailed();

  void onSessionStopped(String sessionId, long initialTimeMillis);

  void onStopFailed();
}
