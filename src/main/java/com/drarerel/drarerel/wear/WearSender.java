/*
 * Pushes workout state, workout progress, calorie totals and water totals to a paired wearable as
 * Data Layer items on fixed paths. The constructor builds a GoogleApiClient and starts connecting.
 * The connection is asynchronous and its callbacks do nothing, so every send method checks
 * isConnected and silently drops its data until the connection is up. Available calories and the
 * water goal are read at send time rather than cached.
 */
package com.drarerel.drarerel.wear;

import android.content.Context;
import android.os.Bundle;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.UserParameters;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

public class WearSender implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public static int currentState = -1;

    private GoogleApiClient googleApiClient;

    public WearSender() {
        connect();
        // connect() only builds the client; this call starts the asynchronous connection, and any
        // send made before it completes is dropped.
        googleApiClient.connect();
    }

    private void connect() {
        // Uses the application context so the client does not hold a shorter-lived context.
        Context context = App.getInstance().getApplicationContext();
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi (Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) { }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) { }

    public void sendWorkoutState(int state) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            PutDataMapRequest dataMap = PutDataMapRequest.create("/workout/state");
            // Workout items are marked urgent so the Data Layer delivers them without its usual
            // batching delay; the calorie and water items below are not urgent.
            dataMap.setUrgent();
            dataMap.getDataMap().putInt("wearable_extra_workout_state", state);
            // Each put replaces the data item at this path, so the watch sees only the latest
            // state.
            Wearable.DataApi.putDataItem(googleApiClient, dataMap.asPutDataRequest());

        }
    }

    public void sendWorkoutData(long time, float distance, float calories, int measureType, String tracktitle) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Writes the same keys as sendWorkoutFinished but at /workout/data, so the watch tells
            // progress and completion apart by path.
            PutDataMapRequest dataMap = PutDataMapRequest.create("/workout/data");
            dataMap.setUrgent();
            dataMap.getDataMap().putLong("wearable_extra_workout_time", time);
            dataMap.getDataMap().putFloat("wearable_extra_workout_calories", calories);
            dataMap.getDataMap().putFloat("wearable_extra_workout_distance", distance);
            dataMap.getDataMap().putString("wearable_extra_workout_title", tracktitle);
            dataMap.getDataMap().putInt("wearable_extra_measure_type", measureType);
            Wearable.DataApi.putDataItem(googleApiClient, dataMap.asPutDataRequest());
        }
    }

    public void sendWorkoutFinished(long time, float distance, float calories, int measureType, String trackTitle) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            PutDataMapRequest dataMap = PutDataMapRequest.create("/workout/finished");
            dataMap.setUrgent();
            dataMap.getDataMap().putLong("wearable_extra_workout_time", time);
            dataMap.getDataMap().putFloat("wearable_extra_workout_calories", calories);
            dataMap.getDataMap().putFloat("wearable_extra_workout_distance", distance);
            dataMap.getDataMap().putString("wearable_extra_workout_title", trackTitle);
            dataMap.getDataMap().putInt("wearable_extra_measure_type", measureType);
            Wearable.DataApi.putDataItem(googleApiClient, dataMap.asPutDataRequest());
        }
    }

    public void sendCalories(double eaten, double burned) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Available calories come from stored preferences at send time, not from the eaten and
            // burned arguments.
            int available = AppPreferences.getAvailableCalories();
            PutDataMapRequest dataMap = PutDataMapRequest.create("/update/calories");
            dataMap.getDataMap().putDouble("wearable_extra_consumed", eaten);
            dataMap.getDataMap().putDouble("wearable_extra_burned", burned);
            dataMap.getDataMap().putInt("wearable_extra_available", available);
            Wearable.DataApi.putDataItem(googleApiClient, dataMap.asPutDataRequest());
        }
    }

    public void sendWater(int amount) {
        // Applies the same connection guard as the other senders, written as an early return.
        if (googleApiClient == null || !googleApiClient.isConnected()) return;
        PutDataMapRequest dataMap = PutDataMapRequest.create("/update/water");
        dataMap.getDataMap().putInt("wearable_extra_water", amount);
        // On each call, the water goal comes from the first stored UserParameters record.
        dataMap.getDataMap().putInt("wearable_extra_water_goal", UserParameters.loadFirst().getWaterGoal());
        Wearable.DataApi.putDataItem(googleApiClient, dataMap.asPutDataRequest());
    }
}
