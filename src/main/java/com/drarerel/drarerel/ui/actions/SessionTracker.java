/*
 * Records a live Google Fit session from start to stop. startSession builds an activity-segment
 * data set and starts a Fit session on a background thread. pauseSession and resumeSession turn
 * each pause into a "still" segment. stopSessionAsync inserts those segments and then stops the
 * session. Start and stop results are posted to the main thread and passed to the listener when it
 * is non-null. The fields are written on worker threads and read later, so startSession has to
 * finish before pausing, resuming or stopping, because those calls use activitySegments and
 * session without null checks.
 */
package com.drarerel.drarerel.ui.actions;

import android.os.Handler;
import android.os.Looper;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.models.User;
import com.drarerel.core.layout.Exercise;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.concurrent.TimeUnit;

public class SessionTracker {

  private final SessionTrackerListener listener;
  private long startTimeMillis;
  private Session session;
  private DataSet activitySegments;
  /**
   * A value of -1 means no pause is open; any other value is the wall-clock time the current pause
   * began.
   */
  private long pauseStartMillis = -1;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public SessionTracker(SessionTrackerListener sessionListener) {
    listener = sessionListener;
  }

  public void startSession(final GoogleApiClient client, final Exercise exercise) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        beginSession(exercise, client);
      }
    }).start();
  }

  private void beginSession(Exercise exercise, GoogleApiClient client) {

    activitySegments = DataSet.create(new com.google.android.gms.fitness.data.DataSource.Builder()
        .setAppPackageName(App.getInstance().getPackageName())
        .setType(0)
        .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
        .setName(exercise.getKey())
        .build());

    String uniqueSessionId = User.getCurrentUser().getServerId() + "_" + System.currentTimeMillis();
    // This value is kept so that onSessionStopped can report it as the session's initial time.
    startTimeMillis = System.currentTimeMillis() - 1;
    session = new com.google.android.gms.fitness.data.Session.Builder()
        .setIdentifier(uniqueSessionId)
        .setStartTime(startTimeMillis, TimeUnit.MILLISECONDS)
        .setActivity(exercise.getKey())
        .build();

    // Blocks the worker thread for up to 15 seconds while waiting for Fit to answer.
    final Status status = (Status) Fitness.SessionsApi.startSession(client, session)
        .await(15L, TimeUnit.SECONDS);

    // Posting to the main looper makes the listener callbacks run on the UI thread, never on the
    // worker thread.
    mainHandler.post(new Runnable() {
      @Override public void run() {
        notifyStartResult(status);
      }
    });
  }

  void notifyStartResult(Status status) {
    if(listener != null) {
      if (status.isSuccess()) {
        listener.onSessionStarted();
      } else {
        listener.onStartFailed();
      }
    }
  }

  /**
   * Only the start time is recorded here; nothing is sent to Fit until the pause is closed and the
   * session is stopped.
   */
  public void pauseSession(GoogleApiClient client) {
    pauseStartMillis = System.currentTimeMillis();
  }

  public void resumeSession(GoogleApiClient client) {
    recordPauseSegment();
  }

  /**
   * Requires an open pause. For example, a pause started at 10000 ms and resumed at 25000 ms adds
   * a 15000 ms "still" point. The value is then reset to -1 so the same pause is not added twice.
   */
  private void recordPauseSegment() {
    DataPoint point = activitySegments.createDataPoint().setTimeInterval(pauseStartMillis, System.currentTimeMillis(),
        TimeUnit.MILLISECONDS);
    point.getValue(Field.FIELD_ACTIVITY).setActivity("still");
    activitySegments.add(point);
    pauseStartMillis = -1;
  }

  public void stopSessionAsync(final GoogleApiClient client, final String sessionId) {
    new Thread(new Runnable() {
      @Override public void run() {
        stopSession(client);
      }
    }).start();
  }

  final void stopSession(GoogleApiClient client) {
    // Closes a pause that is still open, so a session stopped while paused still records that
    // pause.
    if(pauseStartMillis != -1) {
      recordPauseSegment();
    }
    // Segments are inserted only when a pause exists. If the insert fails, the failure is only
    // logged and the session is still stopped.
    if(activitySegments != null && !activitySegments.getDataPoints().isEmpty()) {
      Status insertStatus = (Status) Fitness.HistoryApi.insertData(client, activitySegments)
          .await(10L, TimeUnit.SECONDS);

      if(insertStatus.isSuccess()) {
        timber.log.Timber.d("Successfully inserted pauses");
      } else {
        timber.log.Timber.d("Error inserting pauses. Error: " + insertStatus.getStatusMessage());
      }
    }

    // The identifier comes from the session built in beginSession.
    final String sessionId = session.getIdentifier();
    final SessionStopResult result = (SessionStopResult) Fitness.SessionsApi.stopSession(client, sessionId)
        .await(15L, TimeUnit.SECONDS);
    mainHandler.post(new Runnable() {
      @Override public void run() {
        notifyStopResult(result, sessionId);
      }
    });
  }

  /**
   * On success the listener receives both the identifier and the startTimeMillis recorded when the
   * session began.
   */
  private void notifyStopResult(SessionStopResult result, String sessionId) {
    if(listener != null) {
      if(result.getStatus().isSuccess()) {
        listener.onSessionStopped(sessionId, startTimeMillis);
      } else {
        listener.onStopFailed();
      }
    }
  }
}
