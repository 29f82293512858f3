/*
 * Records one exercise session as a bound foreground service. startSession passes the session to a
 * runnable on a new thread, and beginSession connects the Google API client and asks the
 * SessionTracker to start. Once onSessionStarted runs, the counters reset, location updates begin,
 * a notification is posted and a timer thread adds a second and recomputes calories each tick.
 * Fixes extend the route and distance, and pause and resume swap the notification actions and the
 * location updates. stopSession asks the tracker to stop, and onSessionStopped saves the entry,
 * shows it and stops the service. The timer thread and the callbacks share the state field.
 */
package com.drarerel.drarerel.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.databinding.ObservableFloat;
import android.databinding.ObservableLong;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.MapOverlays;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.actions.SessionTracker;
import com.drarerel.drarerel.ui.actions.SessionTrackerListener;
import com.drarerel.drarerel.ui.exercise.ExerciseInfoActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.wear.WearSender;
import com.drarerel.core.layout.AdvancedSession;
import com.drarerel.core.layout.Exercise;
import com.drarerel.core.layout.ExerciseType;
import com.drarerel.core.layout.SimpleExercise;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background {@link Service} that tracks user location for exercise recording.
 * While a session is recorded the {@link Service} runs in the foreground with a notification
 * showing duration, distance and burned calories.
 */
public class ExerciseRecordService extends Service implements SessionTrackerListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * A single binder, returned from onBind to every client that binds.
     */
    private final IBinder binder = new ExerciseRecordBinder(this);

    /**
     * The most recent fix, set by onConnected and by every onLocationChanged; it is null until one
     * arrives.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Picks the high-accuracy request when the exercise key has a route and the low-power one
     * otherwise. It stores the choice in locationRequest, as startLocationUpdates also does. The
     * session must be non-null.
     */
    public LocationRequest createLocationRequest(Exercise session) {
        if (ExerciseItemUtils.hasRoute(session.getKey())) {
            buildHighAccuracyRequest();
        } else {
            buildLowPowerRequest();
        }

        return locationRequest;
    }

    @Inject
    DiaryService diaryService;

    @Inject
    WearSender wearSync;

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private Location lastLocation;

    /**
     * The session being recorded, set in beginSession. Later steps read its name, key or icon, so
     * they need a session to have been begun.
     */
    private Exercise exerciseSession;
    /**
     * The current user weight, read when recording starts and used in the calorie rate.
     */
    private float weightKg;
    /**
     * The measure type from notification settings, sent to the watch with each workout update.
     */
    private int measureType;

    /**
     * Points collected only while RUNNING. The list is recreated at each session start and encoded
     * when saving.
     */
    private PolylineOptions route;

    /**
     * Read once in onCreate, so a unit change only takes effect in a new service instance.
     */
    private boolean useImperial;
    private String distanceLabel;
    private String durationLabel;
    private String caloriesLabel;
    private String milesLabel;
    private String kilometersLabel;
    private String summaryText;

    private SessionTracker locationTracker;
    private ExerciseTrackingView sessionCallback;

    /**
     * The session's MET value, taken from SimpleExercise or AdvancedSession in beginSession.
     */
    private float met;

    private static final int SESSION_STATE_IDLE = 0;
    private static final int SESSION_STATE_RUNNING = 1;
    private static final int SESSION_STATE_PAUSED = 2;

    /**
     * Written by the session methods and callbacks and read by the timer thread each second. IDLE
     * ends that thread's loop.
     */
    private int sessionState;

    /**
     * Observables exposed to bound views. They are reset to zero when a session starts and keep
     * their values after it ends.
     */
    private ObservableLong elapsedMillis;
    private ObservableFloat distanceMeters;
    private ObservableFloat caloriesBurned;

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Returns 0 for IDLE, 1 for RUNNING and 2 for PAUSED.
     */
    public int getSessionState() {
        return sessionState;
    }

    public Exercise getSession() {
        return exerciseSession;
    }

    public ObservableLong getElapsedMillis() {
        return elapsedMillis;
    }

    public ObservableFloat getDistanceMeters() {
        return distanceMeters;
    }

    public ObservableFloat getCaloriesBurned() {
        return caloriesBurned;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come first, because diaryService and wearSync are used by later calls.
        App.getInstance().getComponent().inject(this);
        timber.log.Timber.d(ExerciseRecordService.class.getSimpleName() + " created");
        sessionState = SESSION_STATE_IDLE;
        locationTracker = new SessionTracker(this);
        notificationManager = NotificationManagerCompat.from(this);
        useImperial = NotificationSettings.isImperial();
        // Cache for faster retrieval later
        distanceLabel = getString(R.string.distance);
        durationLabel = getString(R.string.duration);
        caloriesLabel = getString(R.string.food_calories);
        milesLabel = getString(R.string.miles);
        kilometersLabel = getString(R.string.kilometers);
        summaryText = "Leanly " + getString(R.string.fitness_community);
        // Created here so their getters return non-null objects as soon as the service exists,
        // before any session.
        elapsedMillis = new ObservableLong();
        distanceMeters = new ObservableFloat();
        caloriesBurned = new ObservableFloat();
    }

    private void buildHighAccuracyRequest() {
        // Both requests ask for a fix every 10 s, at most every 5 s, and only after 10 m of
        // movement. Only the priority differs.
        locationRequest = new LocationRequest()
                .setInterval(10000L)
                .setSmallestDisplacement(10.0F)
                .setFastestInterval(5000L)
                .setPriority(100);    // high accuracy priority
    }

    private void buildLowPowerRequest() {
        locationRequest = new LocationRequest()
                .setInterval(10000L)
                .setSmallestDisplacement(10.0F)
                .setFastestInterval(5000L)
                .setPriority(104);    // low power priority
    }

    public void connectApiClient() {
        // Only builds the client and does not connect it; beginSession does the connecting. The
        // sessions and history APIs are added with the read-write activity scope.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .addApi(com.google.android.gms.fitness.Fitness.SESSIONS_API)
                .addApi(com.google.android.gms.fitness.Fitness.HISTORY_API)
                .addScope(com.google.android.gms.fitness.Fitness.SCOPE_ACTIVITY_READ_WRITE)
                .build();
    }

    private void startLocationUpdates() {
        // Without location permission nothing is requested, so the route and distance stay empty
        // while time and calories still count.
        if (App.canUseLocation()) {
            if (ExerciseItemUtils.hasRoute(exerciseSession.getKey())) {
                buildHighAccuracyRequest();
            } else {
                buildLowPowerRequest();
            }
            // Updates arrive in onLocationChanged, because this service is the listener.
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    private void stopLocationUpdates() {
        if (App.canUseLocation() && apiClient.isConnected()) {
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means a service killed by the system is not restarted with a null
        // intent.
        int result = START_NOT_STICKY;
        timber.log.Timber.d(ExerciseRecordService.class.getSimpleName() + " started");
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(this);
        }
        // Actions come from the pending intents that createActionIntent builds and the
        // notification carries.
        if (intent != null && intent.getAction() != null &&
                notificationBuilder != null) {  // Notification actions only apply once a session was started
            String action = intent.getAction();
            switch (action) {
                case "action_pause":
                    pauseSession();
                    break;
                case "action_resume":
                    resumeSession();
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.i(ExerciseRecordService.class.getSimpleName() + " destroyed");
        // Drops the view reference and disconnects the client if it is connected. Location updates
        // are removed in the stop paths, not here.
        sessionCallback = null;
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing the callback stops events from reaching a view that has unbound, while the
        // service keeps recording.
        sessionCallback = null;
        return super.onUnbind(intent);
    }

    /**
     * The timer gets its own thread because runTimer sleeps between ticks and loops until the
     * state returns to IDLE.
     */
    private void startTimer() {
        Runnable runnable = ExerciseRecordTaskRunnable.create(this);
        new Thread(runnable).start();
    }

    final void runTimer() {
        try {
            // A paused session keeps looping but skips the tick, so elapsed time freezes until
            // resume. Time counts by ticks, not by the wall clock: 90 ticks give 90000 ms and 1.5
            // minutes.
            while (sessionState != SESSION_STATE_IDLE) {
                Thread.sleep(1000);
                if (sessionState == SESSION_STATE_RUNNING) {
                    elapsedMillis.set(elapsedMillis.get() + 1000);
                    float elapsedMinutes = elapsedMillis.get() / 1000f / 60f;
                    // The per-minute rate keeps its fraction. With met 8 and 70 kg: 3.5 × 8 × 70 /
                    // 200 = 9.8, so 10 minutes give 98.
                    float metWithoutRest = (float) (3.5 * met * weightKg / 200);
                    // Calories are recomputed from the total minutes on each tick, not
                    // accumulated, so they always equal minutes times the rate.
                    caloriesBurned.set(elapsedMinutes * metWithoutRest);
                    // The watch gets the time, distance, calories, measure type and exercise name
                    // every running second.
                    wearSync.sendWorkoutData(elapsedMillis.get(), distanceMeters.get(), caloriesBurned.get(),
                            measureType, getString(exerciseSession.getNameRes()));
                    notificationBuilder.setContentText(buildTimeText());
                    notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(buildDetailedText())
                            .setSummaryText(summaryText)
                    );
                    // Uses the foreground notification's id, so this replaces its text instead of
                    // adding a second notification.
                    notificationManager.notify(1337, notificationBuilder.build());
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setSessionCallback(ExerciseTrackingView callback) {
        this.sessionCallback = callback;
    }

    public PolylineOptions getRoute() {
        return route;
    }

    public void startSession(Exercise session) {
        // Only an IDLE service starts a session. The runnable gets this service and the session
        // and runs on a new thread, so the call returns at once.
        if (sessionState != SESSION_STATE_IDLE) {
            timber.log.Timber.e("Cannot start session, it is already running");
        } else {
            Runnable runnable = ExerciseRecordCallbackRunnable.create(this, session);
            new Thread(runnable).start();
        }
    }

    /**
     * Must run off the main thread, because blockingConnect waits up to 30 seconds. It stores the
     * session and its MET, then starts the tracker once the client is connected. The state only
     * leaves IDLE in onSessionStarted.
     */
    final void beginSession(Exercise session) {
        this.exerciseSession = session;
        // Any type other than SIMPLE is cast to AdvancedSession.
        if (session.getType() == ExerciseType.SIMPLE) {
            met = ((SimpleExercise) session).getMet();
        } else {
            met = ((AdvancedSession) session).getSessionMet();
        }
        if (apiClient == null) {
            connectApiClient();
        }
        // A connection result where isSuccess() holds starts tracking. Where hasResolution() holds, the error goes to
        // the callback if one is attached. Otherwise nothing happens and the state stays IDLE.
        if (!apiClient.isConnected()) {
            ConnectionResult result = apiClient.blockingConnect(30, TimeUnit.SECONDS);
            if (result.isSuccess()) {
                locationTracker.startSession(apiClient, exerciseSession);
            } else if (result.hasResolution()) {
                if (sessionCallback != null) {
                    sessionCallback.showConnectionError(result);
                }
            }
        } else {
            locationTracker.startSession(apiClient, exerciseSession);
        }
    }

    public void pauseSession() {
        // Only IDLE is rejected, so pausing a session that is already paused repeats these steps.
        if (sessionState == SESSION_STATE_IDLE) {
            timber.log.Timber.e("Cannot pause session, it is not running");
        } else {
            sessionState = SESSION_STATE_PAUSED;
            locationTracker.pauseSession(apiClient);
            // With updates stopped, the distance stops growing. lastLocation is kept, though, so
            // the first fix after resume is measured from the last fix before the pause.
            stopLocationUpdates();
            wearSync.sendWorkoutState(sessionState);
            // Clearing the list before adding swaps Pause for Resume and keeps Open. Without the
            // clear, the buttons would pile up on each toggle.
            notificationBuilder.mActions.clear();
            notificationBuilder.addAction(R.drawable.ic_play_arrow_white_24dp,
                    getString(R.string.resume), createActionIntent("action_resume"));
            notificationBuilder.addAction(R.drawable.ic_magra_push, getString(R.string.open), createContentIntent());
            notificationManager.notify(1337,
                    notificationBuilder.build());
            if (sessionCallback != null) {
                sessionCallback.showPaused();
            }
        }
    }

    public void resumeSession() {
        if (sessionState == SESSION_STATE_IDLE) {
            timber.log.Timber.e("Cannot resume session, it is not running");
        } else {
            // Resuming also runs from RUNNING, which requests location updates again with a fresh
            // request.
            sessionState = SESSION_STATE_RUNNING;
            wearSync.sendWorkoutState(sessionState);
            locationTracker.resumeSession(apiClient);
            startLocationUpdates();
            // Build Notification
            notificationBuilder.mActions.clear();
            notificationBuilder.addAction(R.drawable.ic_pause_white_24dp,
                    getString(R.string.pause), createActionIntent("action_pause"));
            notificationBuilder.addAction(R.drawable.ic_magra_push, getString(R.string.open), createContentIntent());
            notificationManager.notify(1337,
                    notificationBuilder.build());
            if (sessionCallback != null) {
                sessionCallback.showStopped();
            }
        }
    }

    private String getActivityTitle() {
        // Returns an empty string before any session is set.
        return exerciseSession == null ? "" : getString(exerciseSession.getNameRes());
    }

    /**
     * Ends only when the client is non-null and isConnected() holds; otherwise the state is left as it is.
     * Setting IDLE makes the timer loop exit after its current sleep. Saving happens later, in
     * onSessionStopped.
     */
    public void stopSession() {
        if (sessionState == SESSION_STATE_IDLE) {
            timber.log.Timber.e("Cannot end session, it is not started");
        } else if (apiClient != null && apiClient.isConnected()) {
            // Stop recording logic
            sessionState = SESSION_STATE_IDLE;
            stopLocationUpdates();
            wearSync.sendWorkoutState(sessionState);
            // Stopping is asynchronous, and the tracker gets the exercise name as the session
            // title.
            locationTracker.stopSessionAsync(apiClient, getActivityTitle());
            if (sessionCallback != null) {
                sessionCallback.hideProgress();
            }
        } else {
            timber.log.Timber.e("Session was not finished");
        }
    }

    private void showNotification() {
        PendingIntent contentIntent = createContentIntent();
        // Create notification default intent
        notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setTicker(getActivityTitle())
                        .setContentTitle(getActivityTitle())
                        .setSmallIcon(exerciseSession.getIconRes())
                        .setContentText(buildTimeText())
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(buildDetailedText())
                                .setSummaryText(summaryText))
                        .setColor(getResources().getColor(R.color.orange_900))
                        .addAction(R.drawable.ic_pause_white_24dp,
                                getString(R.string.pause), createActionIntent("action_pause"))
                        .addAction(R.drawable.ic_magra_push, getString(R.string.open), contentIntent)
                        .setContentIntent(contentIntent);
        // startForeground posts the notification and marks the service as foreground;
        // stopForeground(true) in removeForeground undoes both.
        startForeground(1337, notificationBuilder.build());     // Keep the Service in the foreground while recording
    }
    //
    //  Helpers
    //

    private String buildDetailedText() {
        // Example: 3725000 ms gives 3725 s, which splits into 5 s, 2 min and 1 h and shows as
        // 01:02:05. Hours wrap at 24.
        int seconds = (int) (elapsedMillis.get() / 1000) % 60;
        int minutes = (int) ((elapsedMillis.get() / (1000 * 60)) % 60);
        int hours = (int) ((elapsedMillis.get() / (1000 * 60 * 60)) % 24);
        // Converts metres to kilometres, then to miles for imperial users: 5000 m shows as 5.0 km
        // or 3.1 mi.
        float distance = distanceMeters.get() / 1000;
        if (useImperial) distance *= 0.621371192;
        String theUnit = useImperial ? milesLabel : kilometersLabel;
        // Builds three lines: duration, distance to one decimal with the unit in lower case, and
        // calories with no decimals, formatted in the default locale.
        return String.format(Locale.getDefault(), "%1$s: %2$02d:%3$02d:%4$02d\n%5$s: %6$.1f %7$s\n%8$s: %9$.0f",
                durationLabel, hours, minutes, seconds,
                distanceLabel, distance, theUnit.toLowerCase(),
                caloriesLabel, caloriesBurned.get());
    }

    /**
     * Uses the same time split as buildDetailedText, without distance or calories, and serves as
     * the collapsed notification text.
     */
    private String buildTimeText() {
        int seconds = (int) (elapsedMillis.get() / 1000) % 60;
        int minutes = (int) ((elapsedMillis.get() / (1000 * 60)) % 60);
        int hours = (int) ((elapsedMillis.get() / (1000 * 60 * 60)) % 24);
        return String.format(Locale.getDefault(), "%1$s: %2$02d:%3$02d:%4$02d", durationLabel, hours, minutes, seconds);
    }

    private PendingIntent createActionIntent(String action) {
        // Both actions share request code 0 and differ only by intent action, which is enough for
        // Android to keep their pending intents separate.
        Intent intent = new Intent(this, ExerciseRecordService.class);
        intent.setAction(action);
        return PendingIntent.getService(this, 0,
                intent, 0);
    }

    private void removeForeground() {
        stopForeground(true);
    }

    public PendingIntent createContentIntent() {
        Intent mainIntent = new Intent(this, ExerciseRecordActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing recording screen to the front instead of
        // stacking a new one. FLAG_CANCEL_CURRENT replaces any earlier pending intent.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(this, 0,
                mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    //
    //  Session tracker callbacks
    //

    @Override
    public void onSessionStarted() {
        // The tracker's start callback. The state becomes RUNNING before updates and the timer
        // begin, so their first checks see it.
        sessionState = SESSION_STATE_RUNNING;
        if (sessionCallback != null) {
            sessionCallback.showRecording();
        }
        wearSync.sendWorkoutState(sessionState);
        startLocationUpdates();
        // Requires saved notification settings and user parameters, because the loadFirst results
        // are dereferenced directly.
        measureType = NotificationSettings.loadFirst().getMeasureType();
        route = new PolylineOptions();
        distanceMeters.set(0f);
        elapsedMillis.set(0L);
        caloriesBurned.set(0f);
        weightKg = UserParameters.loadFirst().getWeightCurrent();
        // showNotification has to come before startTimer, because the timer updates
        // notificationBuilder on every tick.
        showNotification();
        startTimer();
    }

    @Override
    public void onSessionStopped(String sessionId, long sessionDuration) {
        // Saves first so the entry's id can go to the info screen. The id is -1 when building the
        // meta JSON fails.
        long exerciseId = saveSession(sessionId, sessionDuration);
        // A bound view shows the entry itself; otherwise the service launches the info activity.
        if (sessionCallback != null) {
            sessionCallback.showExerciseInfo(exerciseId);
        } else {
            ExerciseInfoActivity.launch(this, exerciseId);
        }
        wearSync.sendWorkoutFinished(elapsedMillis.get(), distanceMeters.get(), caloriesBurned.get(),
                measureType, getString(exerciseSession.getNameRes()));
        // Ensure to stop all ongoing processes
        stopLocationUpdates();
        removeForeground();
        stopSelf();
    }

    /**
     * routeData stays null when route.getPoints() returns null. Distance and sessionId go into the JSON
     * meta string.
     */
    private long saveSession(String sessionId, long timestamp) {
        // Example: 90000 ms gives 1.5 minutes for the entry.
        float elapsedMinutes = elapsedMillis.get() / 1000f / 60f;
        JSONObject meta = new JSONObject();
        long exerciseId = -1;
        try {
            meta.put("sessionId", sessionId);
            meta.put("distance", distanceMeters.get());
            String routeData = null;
            if (route.getPoints() != null) {
                routeData = MapOverlays.encodePath(route.getPoints());
            }
            FoodEntry exerciseData = TimelineItemFactory.createSportEntry(getString(exerciseSession.getNameRes()),
                    elapsedMinutes, caloriesBurned.get(), timestamp,
                    exerciseSession.getKey(), routeData, true, meta.toString());
            // The entry goes to an asynchronous create together with the wear sender, and its
            // local id is read right after.
            DiaryTrackRemote.createTrackAsync(diaryService, wearSync, exerciseData);
            exerciseId = exerciseData.getLocalId();
        } catch (JSONException e) {
            e.printStackTrace();    // The entry is not saved and -1 is returned
        }
        return exerciseId;
    }

    @Override
    public void onStartFailed() {
    }

    /**
     * Shuts down the same way as onSessionStopped, but nothing is saved or shown.
     */
    @Override
    public void onStopFailed() {
        // Ensure to stop all ongoing processes
        stopLocationUpdates();
        removeForeground();
        stopSelf();
    }

    //
    //  Google API client callbacks
    //

    @Override
    public void onConnected(Bundle bundle) {
        timber.log.Timber.d("GoogleApiClient connected successfully.");
        // Seeds lastLocation with the last known fix, so the first update of a session may be
        // measured from it.
        lastLocation = com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (sessionCallback != null && lastLocation != null) {
            // Passes false here, where onLocationChanged passes true.
            sessionCallback.updateLocation(lastLocation, false);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        timber.log.Timber.i("GoogleApiClient connection suspended.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // With a view bound, the result goes to it to resolve; otherwise the error is only logged.
        if (sessionCallback != null) {
            timber.log.Timber.i("GoogleApiClient connection failed. Resolving errors...");
            sessionCallback.showConnectionError(result);
        } else {
            timber.log.Timber.e("GoogleApiClient connection failed. No callback to resolve it. Message: " + result.getErrorMessage());
        }
    }

    //
    //  Location updates
    //

    @Override
    public void onLocationChanged(Location location) {

        // Views get every fix, even while paused or idle; only RUNNING adds route points.
        if (sessionCallback != null) {
            sessionCallback.updateLocation(location, true);
        }

        if (sessionState == SESSION_STATE_RUNNING) {
            route.add(new LatLng(location.getLatitude(), location.getLongitude()));
            if (sessionCallback != null) {
                sessionCallback.drawRoute(route);
            }
        }

        // Distance is measured between consecutive fixes. lastLocation moves on every fix,
        // including fixes whose jump is ignored.
        if (lastLocation != null) {
            updateDistance(lastLocation, location);
        }

        lastLocation = location;
    }

    private void updateDistance(Location lastLocation, Location newLocation) {
        float delta = newLocation.distanceTo(lastLocation);
        // Example: a 350 m step is added. A 450 m step is dropped, and because lastLocation still
        // moves to the new fix, that stretch never counts.
        if (delta > 400) {      // Ignore location updates with value greater than 400 meters
            timber.log.Timber.e("Too big distance value (" + delta + ").Ignoring...");
        } else {
            timber.log.Timber.d("Processed distance: " + delta);
            distanceMeters.set(delta + distanceMeters.get());
        }
    }
}
