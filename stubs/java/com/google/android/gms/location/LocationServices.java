// Stand-in for Google Play services' LocationServices. Without the fused location provider, fixes
// come from the platform's LocationManager: GPS for high-accuracy requests, the network provider
// otherwise. The settings check reports whether those providers are on; it never offers a
// resolution.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class LocationServices {
    public static final Api<Void> API = new Api<>("LocationServices.API");

    private static final Map<LocationListener, android.location.LocationListener> LISTENERS = new HashMap<>();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            try {
                Location gps = manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                return gps != null ? gps : manager(client).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException | IllegalArgumentException e) {
                return null;
            }
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                final LocationListener listener) {
            android.location.LocationListener platformListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                removeLocationUpdates(client, listener);
                // The request's interval is unused here. fastestInterval becomes the platform's
                // minimum time and smallestDisplacement its minimum distance, so a request with
                // fastestInterval 600000 gets fixes at most every ten minutes, on the main thread.
                manager(client).requestLocationUpdates(request.provider(), request.fastestInterval,
                        request.smallestDisplacement, platformListener, Looper.getMainLooper());
                synchronized (LISTENERS) {
                    LISTENERS.put(listener, platformListener);
                }
                return new PendingResult<>(Status.SUCCESS);
            } catch (SecurityException | IllegalArgumentException e) {
                return new PendingResult<>(new Status(13, e.getMessage()));
            }
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener platformListener;
            synchronized (LISTENERS) {
                platformListener = LISTENERS.remove(listener);
            }
            if (platformListener != null) {
                manager(client).removeUpdates(platformListener);
            }
            return new PendingResult<>(Status.SUCCESS);
        }
    };

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                LocationSettingsRequest request) {
            for (LocationRequest r : request.requests) {
                if (!manager(client).isProviderEnabled(r.provider())) {
                    // The first disabled provider ends the check with SETTINGS_CHANGE_UNAVAILABLE,
                    // whereas Play services reports RESOLUTION_REQUIRED so that the app can ask
                    // the user to turn location on.
                    return new PendingResult<>(new LocationSettingsResult(
                            new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, r.provider() + " is off")));
                }
            }
            return new PendingResult<>(new LocationSettingsResult(Status.SUCCESS));
        }
    };

    private LocationServices() {
    }
}
