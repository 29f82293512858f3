/*
 * Callbacks that ExerciseSessionManager fires after a session insert, a logged exercise, a failed
 * save or a deleted diary entry.
 */
package com.drarerel.drarerel.ui.actions;

public interface ExerciseListener {
  void onSessionCreated(String sessionId);

  void onExerciseLogged();

  void onSaveFailed();

  void onDiaryEntryDeleted();
}
