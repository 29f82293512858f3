/*
 * Drives the live exercise-recording screen. onStart either starts and binds ExerciseRecordService
 * or first asks for fine-location permission. onServiceConnected stores the service, registers
 * this activity as its session callback and restores the buttons from the session state; the
 * service then reports state and location changes back through the ExerciseTrackingView methods.
 * The map arrives separately, through getMapAsync on each resume, so map and service steps check
 * both map and recordService for null, since either may arrive first. Starting, pausing or
 * resuming passes through a location-settings check (request 12) before toggleRecording acts on
 * the service state, and Play services connection failures go through a resolution flow (request
 * 88).
 */
package com.drarerel.drarerel.ui.exercise;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.view.MotionEvent;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.ExerciseAdapter;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.databinding.ActivityExerciseRecordBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.MapOverlays;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.PermissionUtils;
import com.drarerel.drarerel.services.ExerciseRecordBinder;
import com.drarerel.drarerel.services.ExerciseRecordService;
import com.drarerel.drarerel.services.ExerciseTrackingView;
import com.drarerel.drarerel.ui.actions.ButtonAnimationController;
import com.drarerel.drarerel.ui.actions.PlaybackStateListener;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.wear.WearSender;
import com.drarerel.core.layout.Exercise;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen that records a GPS exercise. It binds to ExerciseRecordService, mirrors the service state
 * on the buttons and the map, and draws the route. The service states are 0, 1 and 2, matching the
 * cases in onServiceConnected and toggleRecording. The map instance arrives in onMapReady(GoogleMap).
 */
public class ExerciseRecordActivity extends BaseActivity
        implements ServiceConnection, ExerciseTrackingView, com.google.android.gms.maps.OnMapReadyCallback
{
    /**
     * Source of the exercise list shown in the spinner; it is injected in onCreate before it is
     * read.
     */
    @Inject
    ExerciseCatalog prefs;

    @Inject
    WearSender wearSync;

    /**
     * Data-binding object for the layout; set in onCreate and used for all view access afterwards.
     */
    ActivityExerciseRecordBinding binding;
    @Inject
    DiaryService diaryService;
    /**
     * Created and attached in onCreate, then asked for the map on each onResume.
     */
    private com.google.android.gms.maps.SupportMapFragment mapFragment;
    /**
     * Bound service; null before onServiceConnected, after onServiceDisconnected, and after onStop
     * finds no active session.
     */
    private ExerciseRecordService recordService;
    /**
     * Null until onMapReady and again after onDestroy, which is why map code checks it first.
     */
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * True while the show-route button is held; while it is set, camera moves keep the current
     * zoom instead of zooming to 17.
     */
    private boolean mapTouched;

    /**
     * Set while a connection-resolution activity is open so showConnectionError does not launch a
     * second one; cleared when result 88 comes back.
     */
    private boolean resolvingConnection;
    ExerciseAdapter adapter;
    /**
     * Route colour and width are resolved once in onCreate and applied to every polyline in
     * drawRoute.
     */
    private int orangeColor;
    private float lineWidth;

    private PlaybackStateListener statePresenter;
    /**
     * Count of route points already added to polylineBuilder; fitCameraToRoute starts at this
     * index so each point is included only once. It is reset with the builder when a new session
     * starts.
     */
    private int drawnPointCount;
    /**
     * Start-of-route marker; added at most once per recording and set back to null in hideProgress
     * when the map is cleared.
     */
    private com.google.android.gms.maps.model.Polyline startMarker;
    private int strokeWidth;
    /**
     * Accumulated bounds of the route; created lazily in fitCameraToRoute and discarded when a new
     * session starts.
     */
    private com.google.android.gms.maps.model.LatLngBounds.Builder polylineBuilder;

    /**
     * Starts this activity.
     * @param context The context that requests starting this activity.
     * @param newTask true to start this activity in new task. False otherwise.
     */
    public static void launch(Context context, boolean newTask) {
        Intent i = new Intent(context, ExerciseRecordActivity.class);
        if (newTask) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    @Override
    protected boolean useSlideTransition()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to run before prefs is read below; otherwise prefs would still be null.
        App.getInstance().getComponent().inject(this);

        getWindow().setBackgroundDrawable(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_record);
        applyFullscreenLayout(binding.toolbar.toolbar);

        setupBackToolbar(binding.toolbar.toolbar);
        statePresenter = new ButtonAnimationController(binding);

        List<Exercise> exercises = prefs.getExerciseList(this);
        // Sorts the returned list in place by localized display name, comparing getString of each
        // exercise's name resource, so the order follows the device language.
        Collections.sort(exercises, this::compareByName);
        adapter = new ExerciseAdapter(this, exercises);

        orangeColor = getResources().getColor(R.color.orange_800);
        // Sizes are converted from dp to pixels so they look the same across screen densities;
        // strokeWidth is used for the start marker and lineWidth for the route line.
        strokeWidth = NetworkUtils.dpToPx(6);
        lineWidth = NetworkUtils.dpToPx(5);

        binding.spinnerExercise.setAdapter(adapter);
        binding.spinnerExercise.setOnItemSelectedListener(
                new ExerciseSpinnerListener(this));

        // Preselects the last used exercise by its key; a null key leaves the adapter's default
        // selection.
        selectExerciseByName(AppPreferences.getLastRunningFitnessActivity());
        // The route button reacts to touch down and up rather than to clicks: holding it shows the
        // whole route, and releasing it returns to the current position.
        binding.fabShowAllRoute.setOnTouchListener(this::onMapTouch);

        // The fragment is added in code here, but the map itself is requested later, in onResume.
        mapFragment = new com.google.android.gms.maps.SupportMapFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerMap, mapFragment)
                .commit();
    }

    private int compareByName(Exercise lhs, Exercise rhs)
    {
        return getString(lhs.getNameRes()).compareTo(getString(rhs.getNameRes()));
    }

    /**
     * Returns true for down and up, which consumes the gesture so that the up event is delivered;
     * other actions return false.
     */
    boolean onMapTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mapTouched = true;
                fitCameraToRoute();
                return true;
            case MotionEvent.ACTION_UP:
                // Cleared before the camera moves, so later location updates zoom to 17 again.
                mapTouched = false;
                moveToCurrentLocation();
                return true;
            default:
        }
        return false;
    }

    // Moves the camera so that the whole recorded route is visible.
    private void fitCameraToRoute()
    {
        if (recordService != null)
        {
            PolylineOptions route = recordService.getRoute();
            if (route != null)
            {
                List<LatLng> points = route.getPoints();
                if (points != null)
                {
                    // Created lazily; toggleRecording sets it back to null when a new session
                    // starts.
                    if (polylineBuilder == null)
                    {
                        polylineBuilder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
                    }
                    // only points not yet added to the bounds
                    for (int i = drawnPointCount; i < points.size(); i++)
                    {
                        polylineBuilder.include(points.get(i));
                        drawnPointCount++;
                    }
                    // A single point has no extent, so the camera moves only once at least two
                    // points have been included: with 1 point nothing happens, and with 2 the map
                    // fits both with 8 dp padding.
                    if (drawnPointCount > 1)
                    {
                        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(polylineBuilder.build(),
                                NetworkUtils.dpToPx(8)));
                    }
                }
            }
        }
    }

    private void moveToCurrentLocation()
    {
        // Jumps without animation to the latest fix at zoom 17, and does nothing until the service
        // has a location.
        if (recordService != null && recordService.getLastLocation() != null)
        {
            Location loc = recordService.getLastLocation();
            LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        }
    }

    private void startAndBindService()
    {
        Intent intent = new Intent(this, ExerciseRecordService.class);
        // The service is started as well as bound, so it keeps running after unbinding; onStop
        // stops it explicitly only when no session is active.
        startService(intent);
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    private void selectExerciseByName(String name)
    {
        if (name == null)
        {
            return;
        }
        // Linear scan that matches the exercise key, not the display name. The first match is
        // selected, and no match leaves the spinner unchanged.
        for (int i = 0; i < adapter.getCount(); i++)
        {
            Exercise exercise = adapter.getExercise(i);
            if (name.equals(exercise.getKey()))
            {
                binding.spinnerExercise.setSelection(i);
                break;
            }
        }
    }

    public void onMyLocationClick(View view)
    {
        centerOnLocation();
    }

    private void centerOnLocation()
    {
        if (map != null && recordService != null)
        {
            Location loc = recordService.getLastLocation();
            if (loc != null)
            {
                LatLng latLng =
                        new LatLng(loc.getLatitude(), loc.getLongitude());
                // Unlike moveToCurrentLocation this animates, and it keeps the user's zoom while
                // the route button is held.
                if (!mapTouched)
                {
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f));
                }
                else
                {
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
                }
            }
        }
    }

    public void onStopClick(View view)
    {
        // Requires a bound service, because recordService is null before onServiceConnected.
        recordService.stopSession();
    }

    public void onStartClick(View view)
    {
        // Start, pause and resume all go through the settings check; toggleRecording then picks
        // the action from the session state.
        requestLocationSettings();
    }

    @Override
    public void onBackPressed()
    {
        // When this screen is the only one in its task, for example after launch with newTask,
        // back opens MainActivity instead of leaving the app.
        if (isTaskRoot())
        {
            MainActivity.start(this);
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Requested again on every resume, so onMapReady runs again and replays the location and
        // route.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Without permission, the service is bound later in onRequestPermissionsResult, whatever
        // the answer.
        if (hasLocationPermission())
        {
            startAndBindService();
        }
        else
        {
            requestLocationPermission();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (recordService != null)
        {
            // State 0 means no session, so the service is stopped and does not outlive the screen;
            // during a session it keeps running and only the binding is dropped.
            if (recordService.getSessionState() == 0)
            {
                recordService = null;
                stopService(new Intent(this, ExerciseRecordService.class));
            }
            unbindService(this);
        }

        if (map != null && hasLocationPermission())
        {
            // Turns off the my-location layer while the screen is hidden; onMapReady turns it back
            // on.
            map.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        map = null;
        if (recordService != null)
        {
            // Detaches the callback so the service stops calling into the destroyed activity.
            recordService.setSessionCallback(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // 12 is the request code used by handleSettingsResult; after the user fixes the
            // settings, the check runs again and on success toggles recording.
            case 12:
                if (resultCode == RESULT_OK)
                {
                    requestLocationSettings();
                }
                break;
            // 88 comes from the resolution in showConnectionError; the flag is cleared whatever
            // the result, so a later failure can try again.
            case 88:
                resolvingConnection = false;
                if (resultCode == RESULT_OK && recordService != null)
                {
                    // If the client is already connected, the start flow continues; otherwise only
                    // a reconnect is started.
                    if (recordService.getApiClient().isConnected())
                    {
                        requestLocationSettings();
                    }
                    else
                    {
                        recordService.getApiClient().connect();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        // The cast requires ExerciseRecordService to return an ExerciseRecordBinder from its bind.
        ExerciseRecordBinder binder = (ExerciseRecordBinder) service;
        recordService = binder.getService();
        // Registered before the state switch so that later session events reach this activity.
        recordService.setSessionCallback(this);

        recordService.connectApiClient();
        recordService.getApiClient().connect();

        binding.exerciseRecordData.setExerciseRecord(recordService);
        // Restores the UI: 0 shows idle, 1 recording and 2 paused; for 1 and 2 the spinner is
        // reselected to the session's exercise.
        switch (recordService.getSessionState())
        {
            case 0:
                hideProgress();
                break;
            case 1:
                selectExerciseByName(recordService.getSession().getKey());
                showRecording();
                break;
            case 2:
                selectExerciseByName(recordService.getSession().getKey());
                showPaused();
                break;
            default:
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        recordService = null;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap)
    {
        this.map = googleMap;
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.getUiSettings().setCompassEnabled(true);
        // setMyLocationEnabled needs the location permission, hence the check.
        if (hasLocationPermission())
        {
            this.map.setMyLocationEnabled(true);
        }

        // Replays the current position and route when the service was bound before the map
        // arrived; smoothZoom false makes the camera jump rather than animate.
        if (recordService != null)
        {
            Location loc = recordService.getLastLocation();
            if (loc != null)
            {
                updateLocation(loc, false);
            }

            PolylineOptions route = recordService.getRoute();
            if (route != null)
            {
                drawRoute(route);
            }
        }
    }

    private void requestLocationPermission()
    {
        // Request code 8 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                8);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults)
    {
        switch (requestCode)
        {
            case 8:
                // A denial only shows a message; the service is bound either way, and map code
                // checks the permission itself.
                if (!PermissionUtils.allGranted(grantResults))
                {
                    showLongMessage(R.string.location_permission_not_granted);
                }
                startAndBindService();
                break;
            default:
        }

        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    private void requestLocationSettings()
    {
        // Each failed precondition only logs or starts a connection, and nothing in this method
        // retries the settings check afterwards.
        if (map == null)
        {
            timber.log.Timber.e("Map is null");
        }
        else if (recordService == null)
        {
            timber.log.Timber.e("Services is not connected yet");
        }
        else if (!recordService.getApiClient().isConnected())
        {
            recordService.getApiClient().connect();
            timber.log.Timber.i("GoogleApiClient not connected. Start connection...");
        }
        else
        {
            Exercise selectedItem =
                    (Exercise) binding.spinnerExercise.getSelectedItem();
            // The location request is built by the service from the exercise currently selected in
            // the spinner.
            LocationRequest request =
                    recordService.createLocationRequest(selectedItem);
            com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder().addLocationRequest(
                    request);
            // The result arrives asynchronously in handleSettingsResult.
            com.google.android.gms.location.LocationServices.SettingsApi
                    .checkLocationSettings(recordService.getApiClient(), builder.build())
                    .setResultCallback(this::handleSettingsResult);
        }
    }

    void handleSettingsResult(LocationSettingsResult locationResult)
    {
        Status status = locationResult.getStatus();
        // SUCCESS and SETTINGS_CHANGE_UNAVAILABLE both go on to toggleRecording.
        // RESOLUTION_REQUIRED shows the system dialog, whose result returns as request 12, and
        // other codes do nothing.
        switch (status.getStatusCode())
        {
            case LocationSettingsStatusCodes.SUCCESS:
                toggleRecording();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try
                {
                    // If the dialog cannot be launched, the exception is swallowed and recording
                    // does not toggle.
                    status.startResolutionForResult(this,
                            12);
                }
                catch (IntentSender.SendIntentException ignore)
                {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                toggleRecording();
                break;
            default:
        }
    }

    private void toggleRecording()
    {
        if (recordService == null)
        {
            timber.log.Timber.e(ExerciseRecordService.class.getSimpleName() +
                    " is null due to disconnect.");
        }
        else
        {
            // 0 starts a new session, 1 pauses and 2 resumes.
            switch (recordService.getSessionState())
            {
                case 0:
                    // Before a new session, the old drawing, bounds and point counter are cleared
                    // so fitCameraToRoute begins at the new route's first point.
                    map.clear();
                    polylineBuilder = null;
                    drawnPointCount = 0;
                    Exercise exercise =
                            (Exercise) binding.spinnerExercise.getSelectedItem();
                    recordService.startSession(exercise);
                    break;
                case 1:
                    recordService.pauseSession();
                    break;
                case 2:
                    recordService.resumeSession();
                    break;
                default:
            }
        }
    }

    @Override
    public void showExerciseInfo(long trackId)
    {
        ExerciseInfoActivity.launch(this, trackId);
    }

    @Override
    public void drawRoute(PolylineOptions polylineOptions)
    {
        if (map != null)
        {
            // Colour and width are set on the passed options, which are then added as a new
            // polyline; each call adds another line rather than replacing one.
            map.addPolyline(polylineOptions
                    .color(orangeColor).width(lineWidth));
        }
    }

    @Override
    public void updateLocation(Location loc, boolean smoothZoom)
    {
        if (map != null && loc != null)
        {
            LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
            // smoothZoom animates and otherwise the camera jumps; in both cases zoom 17 is used
            // unless the route button is held, when only the centre changes.
            if (smoothZoom)
            {
                if (!mapTouched)
                {
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f));
                }
                else
                {
                    map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
                }
            }
            else
            {
                if (!mapTouched)
                {
                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f));
                }
                else
                {
                    map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
                }
            }
        }
    }

    @Override
    public void showRecording()
    {
        // View callbacks may come off the main thread, so such a call is posted whole to the UI
        // thread.
        if (!isOnMainThread())
        {
            runOnUiThread(this::showRecording);
            return;
        }
        else
        {
            statePresenter.onStateChanged(1);
        }

        // From here on the method runs on the main thread and expects a bound service with a
        // session.
        selectExerciseByName(recordService.getSession().getKey());

        if (map != null)
        {
            // Top padding is the data panel height minus the spinner height, so centring allows
            // for the panel over the map; for example, a 300 px panel and a 60 px spinner give 240
            // px.
            int height = binding.layoutExerciseData.getHeight() -
                    binding.spinnerExercise.getHeight();
            map.setPadding(0, height, 0, 0);
            centerOnLocation();

            // The marker is added only once per recording, only for exercise keys that have a
            // route, and only when a fix exists; otherwise a later call tries again.
            if (startMarker == null && ExerciseItemUtils.hasRoute(
                    recordService.getSession().getKey()))
            {
                Location loc = recordService.getLastLocation();
                if (loc != null)
                {
                    LatLng latLng =
                            new LatLng(loc.getLatitude(), loc.getLongitude());

                    startMarker = MapOverlays.addMarker(map,
                            getResources().getColor(R.color.colorAccent),
                            strokeWidth, latLng);
                }
            }
        }
    }

    /**
     * Applies the recording button state without the spinner or map updates.
     */
    void updateRecordingState()
    {
        statePresenter.onStateChanged(1);
    }

    @Override
    public void showPaused()
    {
        if (!isOnMainThread())
        {
            runOnUiThread(this::showPaused);
            return;
        }
        else
        {
            statePresenter.onStateChanged(2);
        }

        // Same padding and centring as showRecording, but without the start marker.
        if (map != null)
        {
            int height = binding.layoutExerciseData.getHeight() -
                    binding.spinnerExercise.getHeight();
            map.setPadding(0, height, 0, 0);
            centerOnLocation();
        }
    }

    void showPausedOnUiThread()
    {
        statePresenter.onStateChanged(2);
    }

    @Override
    public void showStopped()
    {
        // Only the button update is posted, and execution continues into the map code below.
        if (!isOnMainThread())
        {
            runOnUiThread(this::showStoppedOnUiThread);
        }
        else
        {
            statePresenter.onStateChanged(1);
        }

        if (map != null)
        {
            int height = binding.layoutExerciseData.getHeight() -
                    binding.spinnerExercise.getHeight();
            map.setPadding(0, height, 0, 0);
            centerOnLocation();
        }
    }

    void showStoppedOnUiThread()
    {
        statePresenter.onStateChanged(1);
    }

    @Override
    public void hideProgress()
    {
        if (!isOnMainThread())
        {
            runOnUiThread(this::showResumedOnUiThread);
        }
        else
        {
            statePresenter.onStateChanged(0);
        }

        if (map != null)
        {
            // Clears all overlays together with the marker reference, so showRecording adds a new
            // marker for the next session.
            map.clear();
            startMarker = null;
            // The full panel height is used here, without subtracting the spinner as the recording
            // and paused layouts do.
            int height = binding.layoutExerciseData.getHeight();
            map.setPadding(0, height, 0, 0);
            centerOnLocation();
        }
    }

    void showResumedOnUiThread()
    {
        statePresenter.onStateChanged(0);
    }

    @Override
    public void showConnectionError(ConnectionResult connectionResult)
    {
        // Errors without a resolution show the Play services error dialog with request code 0,
        // which onActivityResult does not handle.
        if (!connectionResult.hasResolution())
        {
            GooglePlayServicesUtil
                    .getErrorDialog(connectionResult.getErrorCode(), this, 0).show();
        }
        else if (!resolvingConnection)
        {
            try
            {
                timber.log.Timber.d("Attempting to resolve failed connection");
                // Set before launching, so a second failure during the resolution is ignored; case
                // 88 in onActivityResult clears it.
                resolvingConnection = true;
                connectionResult.startResolutionForResult(this, 88);
            }
            catch (IntentSender.SendIntentException e)
            {
                timber.log.Timber.e("Exception while starting resolution activity");
            }
        }
    }
}
