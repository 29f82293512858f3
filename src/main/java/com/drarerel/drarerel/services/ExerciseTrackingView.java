package com.drarerel.drarerel.services;

import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * A view for exercise recording activity, allowing to update
 * location, showing elapsed time and routes.
 */
public interface ExerciseTrackingView {
    /**
     * Shows the saved workout
     *
     * @param trackId local id of the saved exercise entry
     */
    void showExerciseInfo(long trackId);

    /**
     * Update view by location data
     *
     * @param location current location
     */
    void updateLocation(Location location, boolean accuracy);

    /**
     * Show connection error to user
     *
     * @param result contains the result of an unsuccessfull connection attempt.
     */
    void showConnectionError(final ConnectionResult result);

    /**
     * Draw location route on map where user moved
     *
     * @param polylineOptions required options
     */
    void drawRoute(final PolylineOptions polylineOptions);

    /**
     * Reflect on user interface whether service is recording user location.
     */
    void showRecording();

    /**
     * When recording is paused
     */
    void showPaused();

    /**
     * When recording is stopped
     */
    void showStopped();

    /**
     * Hide progress indicator
     */
    void hideProgress();
}
