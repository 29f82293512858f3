package com.drarerel.drarerel.ui.actions;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.viewModel.LogExerciseViewModel;
import com.drarerel.drarerel.wear.WearSender;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operates with Google Play Services Fitness APIs to insert, read and delete sessions.
 * When an action is finished, it communicates with the listener
 */
public class ExerciseSessionManager {

  private ExerciseListener listener;
  private DiaryService diaryService;
  private WearSender wearable;

  public ExerciseSessionManager(ExerciseListener callback, DiaryService diaryService, WearSender wearSender) {
    this.diaryService = diaryService;
    listener = callback;
    wearable = wearSender;
  }

  /**
   * Logs the exercise into the diary and notifies the listener
   * @param sessionId the session ID
   * @param logExerciseModel the model of the exercise log
   */
  public void logExercise(String sessionId, LogExerciseViewModel logExerciseModel) {
    try {
      String exerciseName = App.getInstance().getString(logExerciseModel.getExercise().getNameRes());

      JSONObject json = new JSONObject();
      // readSession reads this same "sessionId" key back from the entry's item data to find the
      // Fit session when deleting.
      json.put("sessionId", sessionId);

      FoodEntry entry = TimelineItemFactory
          .createSportEntry(exerciseName, logExerciseModel.getTotalMinutes(), logExerciseModel.getCalories(), logExerciseModel.getTimestamp(),
                            logExerciseModel.getExercise().getKey(), null, false, json.toString());

      DiaryTrackRemote.createTrackAsync(diaryService, wearable, entry);

      trackExerciseAdded();
      // Called only after createTrackAsync returns; the listener must be non-null.
      listener.onExerciseLogged();
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Deletes a diary entry
   * @param entry the entry to delete
   */
  public void deleteDiaryEntry(FoodEntry entry) {

    DiaryTrackRemote.deleteTrackAsync(diaryService, wearable, entry);

    listener.onDiaryEntryDeleted();
  }

  /**
   * Deletes a session asynchronously
   * @param client the client for the fitness API
   * @param item the diary entry whose session is deleted
   */
  public void deleteSessionAsync(final GoogleApiClient client, final FoodEntry item) {
    // readSession blocks for up to 30 s, so deletion must stay off the main thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        deleteSession(item, client);
      }
    }).start();
  }

  private void deleteSession(FoodEntry item, GoogleApiClient client) {
    try {
      long timestampInMillis = item.getDate();
      // The count is taken as minutes, e.g. 30 gives 1,800,000 ms. A zero result is bumped to 1 ms
      // so the duration is never zero.
      long durationInMillis = (long)(item.getCount() * 60 * 1000f);
      durationInMillis = (durationInMillis == 0) ? durationInMillis + 1 : durationInMillis;

      long startTime = timestampInMillis;
      // The window reaches one extra minute past the end, e.g. date T with count 30 gives T to T +
      // 1,860,000.
      long endTime = timestampInMillis + durationInMillis + (60 * 1000);

      Session session = readSession(client, item, startTime, endTime);
      // With no matching session nothing is deleted and no callback fires.
      if (session != null) {
        DataDeleteRequest request = new com.google.android.gms.fitness.request.DataDeleteRequest.Builder()
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .addSession(session)
            .build();

        // The delete result goes to StatusCallback, not to the listener.
        Fitness.HistoryApi.deleteData(client, request).setResultCallback(StatusCallback.getInstance());
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Posts the result of the delete action to the main thread
   * @param status the status of the action
   */
  static void postSessionResult(final Status status) {
    // logDeleteResult always runs on the main thread, whatever thread the result arrives on.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        logDeleteResult(status);
      }
    });
  }

  static void logDeleteResult(Status status) {
    if (status.isSuccess()) {
      timber.log.Timber.d("Session deleted");
    } else {
      timber.log.Timber
          .i("Session not deleted. Reason: " + status.getStatusMessage());
    }
  }

  /**
   * Attempts to read a session from Google Fit
   * @param client the client for the fit API
   * @param diaryEntry the diary entry that represents the session
   * @param startTime the approximate start time of the session
   * @param endTime the approximate end time of the session
   * @return the session, if it exists, or null in case of error or inexistence
   */
  private Session readSession(GoogleApiClient client, FoodEntry diaryEntry, long startTime, long endTime) {
    try {
      String sessionId = null;
      try {
        JSONObject data = new JSONObject(diaryEntry.getItemData());
        sessionId = data.getString("sessionId");
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      // Missing item data, a missing key or an empty id all end here as null.
      if(TextUtils.isEmpty(sessionId)) return null;

      SessionReadRequest readRequest = new com.google.android.gms.fitness.request.SessionReadRequest.Builder()
          .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
          .setSessionId(sessionId)
          .build();

      // Blocks for up to 30 s; only the first element of the result is used.
      SessionReadResult sessionResult = (SessionReadResult) Fitness.SessionsApi.readSession(client, readRequest)
          .await(30L, TimeUnit.SECONDS);

      if (sessionResult.getSessions() != null && !sessionResult.getSessions().isEmpty()) {
        timber.log.Timber
            .d("Session obtained");
        return (Session) sessionResult.getSessions().get(0);
      } else {
        timber.log.Timber.e("Error obtaining session");
        return null;
      }
    } catch (Exception ex) {
      timber.log.Timber.e("Error reading session. Message: " + ex.getMessage());
      ex.printStackTrace();
      return null;
    }
  }

  /**
   * Asynchronously inserts a session to Google Fit
   * @param client the client for the Google Fit API
   * @param model the logged exercise
   */
  public void insertSessionAsync(final GoogleApiClient client, final LogExerciseViewModel model) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        insertSession(model, client);
      }
    }).start();
  }

  private void insertSession(LogExerciseViewModel exercise, GoogleApiClient client) {
    long itemDate = exercise.getTimestamp();

    long endTimeMillis = new org.joda.time.DateTime(itemDate)
        .plusHours(exercise.getHours())
        .plusMinutes(exercise.getMinutes())
        .plusSeconds(exercise.getSeconds())
        .getMillis();

    DataSet dataSet = null;

    // With 0 or negative calories the session is inserted without a calories dataset.
    if (exercise.getCalories() > 0) {
      dataSet = buildCaloriesDataSet(exercise.getCalories(), itemDate, endTimeMillis);
    }

    // The id is server id plus current millis, e.g. "42_1234567890"; it is unique only if two
    // inserts for a user never share a millisecond.
    String uniqueSessionId = User.getCurrentUser().getServerId() + "_" + System.currentTimeMillis();
    String name = App.getInstance().getString(exercise.getExercise().getNameRes());
    String type = exercise.getExercise().getKey();

    // The session and the calories data point share the same itemDate to endTimeMillis interval.
    Session session = new com.google.android.gms.fitness.data.Session.Builder()
        .setActivity(type)
        .setIdentifier(uniqueSessionId)
        .setName(name)
        .setStartTime(itemDate, TimeUnit.MILLISECONDS)
        .setEndTime(endTimeMillis, TimeUnit.MILLISECONDS)
        .setActiveTime(endTimeMillis - itemDate, TimeUnit.MILLISECONDS)
        .build();

    com.google.android.gms.fitness.request.SessionInsertRequest.Builder requestBuilder = new com.google.android.gms.fitness.request.SessionInsertRequest.Builder()
        .setSession(session);

    if(dataSet != null) {
      requestBuilder.addDataSet(dataSet);
    }

    // Blocks for up to a minute, so both listener calls below arrive on this background thread.
    Status status = (Status) Fitness.SessionsApi.insertSession(client, requestBuilder.build())
        .await(1L, TimeUnit.MINUTES);

    if (!status.isSuccess()) {
      listener.onSaveFailed();
    } else {
      listener.onSessionCreated(uniqueSessionId);
    }
  }

  /**
   * Builds the calories dataset for the session
   *
   * @param calories        the calories data
   * @param itemDate        the start time of the session
   * @param endTimeMillis the end time of the session
   * @return the calories dataset
   */
  private DataSet buildCaloriesDataSet(int calories, long itemDate, long endTimeMillis) {
    DataSource source = new com.google.android.gms.fitness.data.DataSource.Builder()
        .setAppPackageName(App.getInstance().getApplicationContext())
        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
        .setType(0)
        .build();

    DataSet dataSet = new DataSet(source);
    DataPoint point = dataSet.createDataPoint().setTimeInterval(itemDate, endTimeMillis, TimeUnit.MILLISECONDS);
    // One data point spans the whole session and carries all calories as a float.
    point.getValue(Field.FIELD_CALORIES).setFloat((float) calories);

    dataSet.add(point);

    return dataSet;
  }

  /**
   * Sends an analytics event for an added exercise
   */
  private void trackExerciseAdded() {
    App.getInstance().getTracker()
        .send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
            .setCategory("Diary")
            .setAction("Added exercise")
            .build());
  }
}
