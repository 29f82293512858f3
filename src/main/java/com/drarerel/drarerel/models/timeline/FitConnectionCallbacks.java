/*
 * Refreshes a stepper card once its Google API client connects, unless a load is already running.
 * It then unregisters itself so that later reconnects do not trigger another refresh.
 */
package com.drarerel.drarerel.models.timeline;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class FitConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final TimelineStepperItem stepper;
    final GoogleApiClient client;

    FitConnectionCallbacks(TimelineStepperItem stepperItem, GoogleApiClient gClient) {
        stepper = stepperItem;
        client = gClient;
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (!stepper.isLoading()) {
            stepper.refresh();
        }

        // Unregistering inside the callback makes this a one-shot listener for the first
        // connection only.
        client.unregisterConnectionCallbacks(this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
