/*
 * Wraps Google Fit for the rest of the app: buildApiClient makes a client with the sessions,
 * history and recording APIs plus the activity and body scopes, and every other Fit method here
 * takes or builds such a client. The reads (isFitEnabled, readDailySteps, readStepData) block for
 * up to 30 seconds per request. Apart from isFitEnabled, which connects and disconnects its own
 * client, they need a client that is already connected. subscribe and the body inserts return at
 * once and only log failures. hasRoute stands apart as a plain string test on exercise keys.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.models.steps.StepData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

import org.joda.time.DateTime;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Google Fit helpers: the Fit client, the "Fit enabled" check, subscriptions, step reads and body
 * measurements; plus which exercise keys record a route.
 */
public class ExerciseItemUtils {

    /**
     * Base keys match exactly or as a prefix followed by a dot, so "biking" also covers any key
     * that begins with "biking.".
     */
    private static final String[] ROUTE_SPORTS = {"biathlon", "biking", "hiking", "horseback_riding", "kayaking",
            "rowing", "running", "skateboarding", "skating.inline", "skiing.cross_country", "walking"};

    public static GoogleApiClient buildApiClient() {
        return buildApiClient(null, null);
    }

    /**
     * Either listener may be null and is then not registered; the client comes back unconnected,
     * so the caller must connect it before using any Fit call here.
     */
    public static GoogleApiClient buildApiClient(GoogleApiClient.ConnectionCallbacks callbacks,
                                                 GoogleApiClient.OnConnectionFailedListener failedListener) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(App.getContext())
                .addApi(Fitness.SESSIONS_API)
                .addApi(Fitness.HISTORY_API)
                .addApi(Fitness.RECORDING_API)
                .addScope(Fitness.SCOPE_ACTIVITY_READ_WRITE)
                .addScope(Fitness.SCOPE_BODY_READ_WRITE);
        if (callbacks != null) {
            builder.addConnectionCallbacks(callbacks);
        }
        if (failedListener != null) {
            builder.addOnConnectionFailedListener(failedListener);
        }
        return builder.build();
    }

    /**
     * Blocks: Fit counts as enabled when a Fit client connects and the app records at least one
     * data type. Call it off the main thread.
     */
    public static boolean isFitEnabled() {
        // A fresh client on each call, so the check never depends on another client's connection
        // state.
        GoogleApiClient client = buildApiClient();
        try {
            // A failed connection, or one that takes more than 30 seconds, counts as not enabled.
            if (!client.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
                return false;
            }
            ListSubscriptionsResult result = Fitness.RecordingApi.listSubscriptions(client).await(30, TimeUnit.SECONDS);
            // A connected app with no recording subscriptions also reports false; subscribe is
            // what adds them.
            return result.getStatus().isSuccess() && !result.getSubscriptions().isEmpty();
        } finally {
            // Runs on every return path, so the check never leaves a connected client behind.
            client.disconnect();
        }
    }

    public static boolean isGooglePlayAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.getContext()) == ConnectionResult.SUCCESS;
    }

    public static void subscribe(GoogleApiClient client, final DataType dataType) {
        // Returns at once and the result arrives later on the callback; a failure is only logged,
        // so callers never learn of it.
        Fitness.RecordingApi.subscribe(client, dataType).setResultCallback((Status status) -> {
            if (!status.isSuccess()) {
                Timber.w("Fit subscription to " + dataType + " failed: " + status);
            }
        });
    }

    /**
     * Blocks. Steps of the last seven days, oldest first, keyed by day of year.
     */
    public static Map<Integer, Integer> readDailySteps(GoogleApiClient client) {
        Map<Integer, Integer> stepsByDay = new LinkedHashMap<>();
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        // Counting i down from 6 inserts the oldest day first, and LinkedHashMap keeps that order.
        // When today is day 100 the keys run 94 to 100; across New Year they run 362, 363, 364,
        // 365, 1, 2, 3 and stay distinct.
        for (int i = 6; i >= 0; i--) {
            DateTime day = today.minusDays(i);
            // Seven blocking reads in sequence; ending one millisecond before the next midnight
            // keeps any instant from belonging to two days.
            StepData data = readStepData(client, day.getMillis(), day.plusDays(1).getMillis() - 1);
            // A failed read gives 0 for that day instead of dropping the key, so the map always
            // has seven entries.
            stepsByDay.put(day.getDayOfYear(), data == null ? 0 : data.getStepsCount());
        }
        return stepsByDay;
    }

    /**
     * Blocks. Steps, distance (m), calories and active seconds recorded between the two times, or
     * null when Fit could not be read.
     */
    public static StepData readStepData(GoogleApiClient client, long fromMillis, long toMillis) {
        DataReadRequest request = new DataReadRequest.Builder()
                .read(DataType.TYPE_STEP_COUNT_DELTA)
                .read(DataType.TYPE_DISTANCE_DELTA)
                .read(DataType.TYPE_CALORIES_EXPENDED)
                .read(DataType.TYPE_ACTIVITY_SEGMENT)
                .setTimeRange(fromMillis, toMillis, TimeUnit.MILLISECONDS)
                .build();
        // A timeout yields a result whose status is not success, which is treated like any other
        // error.
        DataReadResult result = Fitness.HistoryApi.readData(client, request).await(30, TimeUnit.SECONDS);
        if (!result.getStatus().isSuccess()) {
            return null;
        }
        StepData data = new StepData();
        data.setDate(fromMillis);
        int steps = 0;
        // Each type is summed over all points in the range; a type with no points adds nothing and
        // stays 0.
        for (DataPoint point : result.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).getDataPoints()) {
            steps += point.getValue(Field.FIELD_STEPS).asInt();
        }
        data.setStepsCount(steps);
        float distance = 0, calories = 0;
        for (DataPoint point : result.getDataSet(DataType.TYPE_DISTANCE_DELTA).getDataPoints()) {
            distance += point.getValue(Field.FIELD_DISTANCE).asFloat();
        }
        data.setDistance(distance);
        for (DataPoint point : result.getDataSet(DataType.TYPE_CALORIES_EXPENDED).getDataPoints()) {
            calories += point.getValue(Field.FIELD_CALORIES).asFloat();
        }
        data.setCalories(calories);
        long activeMillis = 0;
        for (DataPoint point : result.getDataSet(DataType.TYPE_ACTIVITY_SEGMENT).getDataPoints()) {
            activeMillis += point.getEndTime(TimeUnit.MILLISECONDS) - point.getStartTime(TimeUnit.MILLISECONDS);
        }
        // Integer division truncates, so 90999 ms gives 90 seconds.
        data.setActiveSeconds((int) (activeMillis / 1000));
        return data;
    }

    public static void insertWeight(GoogleApiClient client, float kg) {
        insertBodyValue(client, DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, kg);
    }

    public static void insertHeight(GoogleApiClient client, float meters) {
        insertBodyValue(client, DataType.TYPE_HEIGHT, Field.FIELD_HEIGHT, meters);
    }

    /**
     * Writes one raw point stamped with the current time and attributed to this app's package; the
     * value is stored in whatever unit the caller passes, kg or metres per the public wrappers.
     */
    private static void insertBodyValue(GoogleApiClient client, final DataType dataType, Field field, float value) {
        DataSet dataSet = DataSet.create(new DataSource.Builder()
                .setAppPackageName(App.getContext())
                .setDataType(dataType)
                .setType(DataSource.TYPE_RAW)
                .build());
        DataPoint point = dataSet.createDataPoint().setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        point.getValue(field).setFloat(value);
        dataSet.add(point);
        // Like subscribe, this returns before the write finishes and only logs a failure.
        Fitness.HistoryApi.insertData(client, dataSet).setResultCallback((Status status) -> {
            if (!status.isSuccess()) {
                Timber.w("Fit insert of " + dataType + " failed: " + status);
            }
        });
    }

    /** Whether the exercise moves over ground or water, so it is tracked by GPS and has a route. */
    public static boolean hasRoute(String key) {
        // Stationary, machine and treadmill variants are rejected first, so "running.treadmill"
        // fails even though it starts with "running.".
        if (key == null || key.contains("stationary") || key.contains("machine") || key.contains("treadmill")) {
            return false;
        }
        for (String sport : ROUTE_SPORTS) {
            // The dot is required after the base key, so "bikingx" does not match "biking".
            if (key.equals(sport) || key.startsWith(sport + ".")) {
                return true;
            }
        }
        return false;
    }
}
