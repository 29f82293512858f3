/*
 * Shows one stored exercise entry, looked up by the id passed as extra_track_id. showTrack fills
 * the calories, distance, duration, average speed, date and icon from the entry and its JSON item
 * data, and drawRoute draws its encoded path on a Google map. The map is requested on each resume,
 * and onMapReady stores it and registers a map-loaded callback. Sharing moves the camera onto the
 * route; onCameraIdle, setupMapListeners, processSnapshot and shareSnapshot then step through
 * detaching listeners, snapshotting the map and handing a PNG plus the exercise figures to
 * PostActivity. Editing opens ExerciseLogActivity with request code 3, and a successful edit
 * closes this screen as well.
 */
package com.drarerel.drarerel.ui.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityExerciseInfoBinding;
import com.drarerel.drarerel.exercise.BitmapFileWriter;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.MapOverlays;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.ExerciseData;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.core.layout.Exercise;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ExerciseInfoActivity extends BaseActivity implements com.google.android.gms.maps.OnMapReadyCallback {

    /**
     * Maps a sport key to an Exercise for the header icon; showTrack reads it, and showTrack runs
     * after the component inject call in onCreate.
     */
    ExerciseCatalog exerciseTypes;

    private ActivityExerciseInfoBinding binding;
    private com.google.android.gms.maps.SupportMapFragment mapFragment;
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Stays null until drawRoute decodes at least one point; onShareExerciseClick uses it to
     * choose between sharing a map snapshot and opening PostActivity with no image.
     */
    private LatLngBounds routeBounds;
    /**
     * activityType, durationMillis and distanceMeters are filled by showTrack and reused by
     * shareSnapshot to build ExerciseData.
     */
    private String activityType;
    private long durationMillis;
    private float distanceMeters;
    private FoodEntry track;

    /**
     * Request code 4449 labels this screen's result for the caller; this activity itself only
     * handles code 3 in onActivityResult.
     */
    public static void launchForResult(final Activity activity, final long trackId) {
        Intent intent = new Intent(activity, ExerciseInfoActivity.class)
                .putExtra("extra_track_id", trackId);
        activity.startActivityForResult(intent, 4449);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it; the screen may then be the task
     * root, which onBackPressed and finishWithError handle by opening MainActivity.
     */
    public static void launch(final Context context, final long trackId) {
        Intent intent = new Intent(context, ExerciseInfoActivity.class)
                .putExtra("extra_track_id", trackId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup dependency injection
        App.getComponent().inject(this);

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_exercise_info);
        setupToolbar(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);

        // Setup map
        mapFragment = new com.google.android.gms.maps.SupportMapFragment();
        replaceFragment(mapFragment, R.id.containerMap, false);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finishWithError();
        } else {
            // getLong returns 0 when the extra is absent, so a missing id is looked up as 0.
            long trackId = extras.getLong("extra_track_id");
            track = FoodEntry.findById(trackId);
            if (track == null) {
                finishWithError();
            } else {
                showTrack(track);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // As the only activity in its task, backing out would leave the app, so the main screen is
        // started before finishing.
        if (isTaskRoot()) {
            MainActivity.start(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The map arrives later through onMapReady below, so map stays null
        // until then.
        mapFragment.getMapAsync(this);
    }

    private void finishWithError() {
        // No track to show: report the error and leave
        showError(R.string.error_unknown);
        if (isTaskRoot()) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.exercise_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_edit:
                // Uses request code 3, which onActivityResult checks; RESULT_OK from the edit
                // screen closes this one too.
                ExerciseLogActivity.launchForResult(this, track.getLocalId());
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }


    /**
     * Displays the selected track info on the screen
     *
     * @param track the track to display
     */
    private void showTrack(final FoodEntry track) {

        try {
            // Any exception below, such as malformed item data or a missing activity key, is
            // caught at the end and only printed, leaving the views filled up to that point.
            JSONObject itemData = new JSONObject(track.getItemData());

            // Duration
            durationMillis = (long) (track.getCount() * 60F * 1000F);
            // A missing distance key gives 0, which later shows 0.0 for both distance and speed.
            distanceMeters = itemData.has("distance") ? (float) itemData.getDouble("distance") : 0F;

            // Calories burned
            binding.caloriesBurned.setText(String.format(Locale.getDefault(), "%.0f", track.getCalories()));

            // Distance
            float distance = distanceMeters / 1000F;
            // Measure type 1 selects miles; any other value keeps kilometres.
            boolean isMeasureInMiles = NotificationSettings.loadFirst().getMeasureType() == 1;
            if (isMeasureInMiles) {
                // Converts kilometres to miles: 5000 m is 5.0 km, times 0.621371192 gives about
                // 3.1 mi.
                distance *= 0.621371192;
            }
            String units = isMeasureInMiles ? "mi" : "km";
            binding.distance.setText(String.format(Locale.getDefault(), "%.1f" + units, distance));

            // Duration
            int seconds = (int) (durationMillis / 1000) % 60;
            int minutes = (int) ((durationMillis / 1000 / 60) % 60);
            int hours = (int) ((durationMillis / 1000 / 60 / 60) % 24);
            binding.timeSpent.setText(String.format(Locale.getDefault(), "%02dh %02dm %02ds", hours, minutes, seconds));

            // Average speed
            float averageSpeed = (durationMillis / 1000F / 60F / 60F);
            if (averageSpeed == 0F)
                averageSpeed = 0F;
            else
                averageSpeed = distance / averageSpeed;
            units = isMeasureInMiles ? "mph" : "kph";
            binding.averageSpeed.setText(String.format(Locale.getDefault(), "%.1f" + units, averageSpeed));

            // Date
            org.joda.time.DateTime day = new org.joda.time.DateTime(track.getDate());
            binding.title.setText(track.getTitle());
            binding.trackTime.setText(String.format(
                    Locale.getDefault(),
                    "%1$02d:%2$02d, %3$02d %4$s %5$d",
                    day.getHourOfDay(),
                    day.getMinuteOfHour(),
                    day.getDayOfMonth(),
                    day.monthOfYear().getAsShortText(),
                    day.getYear()));

            // Exercise
            activityType = this.track.getSport();
            // Entries with no sport field keep the key in item data under activity; getString
            // throws if that is missing too.
            if (activityType == null) {
                activityType = itemData.getString("activity");
            }
            Exercise activity = exerciseTypes.getExercise(activityType);
            // An unknown key leaves the layout's default icon in place.
            if (activity != null) {
                binding.exerciseIcon.setImageResource(activity.getIconRes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 3 is the request code ExerciseLogActivity.launchForResult uses; the entry's date in
            // millis is passed back as extra_day_millis.
            case 3:
                if (resultCode == RESULT_OK) {
                    Intent result = new Intent()
                            .putExtra("extra_day_millis", track.getDate());
                    setResult(RESULT_OK, result);
                    finish();
                }
                break;
        }
    }

    public void onShareExerciseClick(final View view) {
        if (routeBounds != null) {
            // The listener is attached before fitRouteBounds animates the camera, so the camera
            // changes of that animation reach it.
            map.setOnCameraChangeListener(ExerciseInfoCameraListener.create(this));
            fitRouteBounds();
        } else {
            // There was no path recorded. Start post view without image.
            PostActivity.start(this);
        }
    }

    void onCameraIdle(final CameraPosition position) {
        // Detach the camera listener
        map.setOnCameraChangeListener((com.google.android.gms.maps.GoogleMap.OnCameraChangeListener) null);

        // Wait for the next map callback before taking the snapshot
        map.setOnMapLoadedCallback(ExerciseInfoRetryAction.create(this));
    }

    /**
     * Clears the loaded callback so it does not stay registered, then GoogleMap.snapshot delivers
     * the bitmap asynchronously to the listener built from this activity.
     */
    final void setupMapListeners() {
        // Detach the previous listener
        map.setOnMapLoadedCallback((com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback) null);

        // Request a snapshot of the map to share it on the post screen
        map.snapshot(ExerciseInfoSnapshotListener.create(this));
    }

    void processSnapshot(final Bitmap bitmap) {
        // Hands the bitmap to a BitmapRunnable on a newly started thread rather than the calling
        // one.
        Thread thread = new Thread(BitmapRunnable.create(this, bitmap));
        thread.start();
    }

    /**
     * Crops the snapshot to a square thumbnail, writes it as a PNG into a new temp file under the
     * cache directory, and opens PostActivity with the file path and an ExerciseData built from
     * the fields showTrack set. The quality 100 has no effect on PNG, which is lossless. A failed
     * write shows an error; an IOException from creating the file is only printed.
     */
    void shareSnapshot(final Bitmap bitmap) {
        try {
            Bitmap thumbnail = BitmapFileWriter.extractSquareThumbnail(bitmap);
            File tempFile = File.createTempFile("tempMapSnapshot", ".png", getCacheDir());
            if (BitmapFileWriter.saveToFile(thumbnail, tempFile, Bitmap.CompressFormat.PNG, 100)) {
                ExerciseData data = new ExerciseData(activityType,
                        track.getCalories(),
                        distanceMeters,
                        durationMillis,
                        UserParameters.loadFirst().getGender());
                PostActivity.startWithImage(this, tempFile.getPath(), data);
            } else {
                showError(R.string.error_unknown);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void fitRouteBounds() {
        // Width and height are both the map height dimension, so the route is fit into a square
        // with 16 dp padding; passing an explicit size means the update does not depend on the map
        // view's laid-out size.
        int mapSize = getResources().getDimensionPixelSize(R.dimen.exercise_track_info_map_height);
        int padding = NetworkUtils.dpToPx(16);
        com.google.android.gms.maps.CameraUpdate bounds =
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(routeBounds, mapSize, mapSize, padding);
        map.animateCamera(bounds);
    }

    @Override
    public void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
        // Replaced by each resume's callback; the map-loaded callback registered here takes over
        // once the map has loaded.
        map = googleMap;

        map.setOnMapLoadedCallback(ExerciseInfoRefreshAction.create(this));
    }

    /**
     * Needs map to be set, since it moves the camera and adds overlays; onMapReady is the only
     * place that sets it.
     */
    final void drawRoute() {
        final String path = this.track.getPath();
        final String sport = this.track.getSport();

        // A route is drawn only for sports ExerciseItemUtils reports as having one and when the
        // encoded path is non-empty; otherwise a placeholder replaces the map.
        if (ExerciseItemUtils.hasRoute(sport) && !TextUtils.isEmpty(path)) {
            // Overlays
            final List<LatLng> geoPoints = MapOverlays.decodePolyline(path);
            if (geoPoints == null || geoPoints.isEmpty()) {
                // Show no path recorded symbol
                binding.stubExerciseImage.setVisibility(View.VISIBLE);
                // INVISIBLE hides the map but keeps its space in the layout, unlike GONE.
                binding.containerMap.setVisibility(View.INVISIBLE);
            } else {
                // Add polyline to map
                final PolylineOptions routeOverlay = new PolylineOptions();
                final com.google.android.gms.maps.model.LatLngBounds.Builder boundsBuilder =
                        new com.google.android.gms.maps.model.LatLngBounds.Builder();
                // Geodesic segments follow great-circle arcs between points.
                routeOverlay.addAll(geoPoints).geodesic(true);
                // Every point widens the bounds, so routeBounds is the smallest box holding the
                // whole route, later reused by fitRouteBounds when sharing.
                for (int i = 0; i < geoPoints.size(); ++i) {
                    boundsBuilder.include(geoPoints.get(i));
                }
                this.routeBounds = boundsBuilder.build();
                int padding = NetworkUtils.dpToPx(16);
                // The size-less newLatLngBounds needs the map view already laid out, or the Maps
                // API throws IllegalStateException.
                com.google.android.gms.maps.CameraUpdate bounds = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(routeBounds, padding);
                map.moveCamera(bounds);

                // Style the polyline and add it to the map
                int routeColor = getResources().getColor(R.color.orange_800);
                int routeWidth = NetworkUtils.dpToPx(4);
                // color and width change the same options object, which is then added to the map
                // once.
                PolylineOptions stylingOptions = routeOverlay.color(routeColor).width((float) routeWidth);
                map.addPolyline(stylingOptions);

                // Add start and finish markers. If the start and end locations are at the same place,
                // the end one is drawn over the start one.
                int startColor = getResources().getColor(R.color.colorAccent);
                int markerSize = NetworkUtils.dpToPx(6);
                MapOverlays.addMarker(map, startColor, markerSize, geoPoints.get(0)); // Start
                // Index size - 1 is the last point, so a one-point route puts both markers on it.
                MapOverlays.addMarker(map, routeColor, markerSize, geoPoints.get(geoPoints.size() - 1)); // End
            }
        } else {
            // Show no path recorded symbol
            binding.stubExerciseImage.setVisibility(View.VISIBLE);
            binding.containerMap.setVisibility(View.INVISIBLE);
        }
    }
}
