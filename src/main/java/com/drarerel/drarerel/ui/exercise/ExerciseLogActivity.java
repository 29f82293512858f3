/*
 * Form for logging a new exercise or editing a stored one chosen by extra_track_id. A
 * LogExerciseViewModel holds the exercise, start time, duration and calories; it is bound to the
 * layout, built from the entry when editing, and kept across recreation under ss_view_model.
 * Saving validates the input, then either updates the existing entry through DiaryTrackRemote or
 * asks the ExerciseSessionManager to log a new one, with a Google API session when the client is
 * connected. The ExerciseListener callbacks finish the screen after a save or delete, and deletion
 * first asks for confirmation. Non-premium users get an interstitial ad prepared.
 */
package com.drarerel.drarerel.ui.exercise;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.ExerciseAdapter;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.databinding.ActivityExerciseLogBinding;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.actions.ExerciseListener;
import com.drarerel.drarerel.ui.actions.ExerciseSessionManager;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.widget.DatePickerFragment;
import com.drarerel.drarerel.viewModel.LogExerciseViewModel;
import com.drarerel.drarerel.wear.WearSender;
import com.drarerel.core.layout.AdvancedSession;
import com.drarerel.core.layout.Exercise;
import com.drarerel.core.layout.ExerciseType;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseLogActivity extends BaseActivity implements ExerciseListener {

    /**
     * diaryService and wearDataSender go to the session manager and to DiaryTrackRemote updates,
     * while exerciseTypes supplies the spinner's exercises; all three are read after the component
     * inject call in onCreate.
     */
    DiaryService diaryService;
    WearSender wearDataSender;
    ExerciseCatalog exerciseTypes;

    /**
     * Connected only through connectApiClientIfAvailable; while unconnected, saving and deleting
     * skip the session calls.
     */
    private com.google.android.gms.common.api.GoogleApiClient apiClient;
    private LogExerciseViewModel viewModel;
    private ExerciseSessionManager presenter;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Non-null only when editing; it chooses update over insert, locks the exercise spinner and
     * shows the delete action.
     */
    private FoodEntry track;
    private ActivityExerciseLogBinding binding;

    public static void launchForResult(final Activity activity, final long trackId) {
        Intent intent = new Intent(activity, ExerciseLogActivity.class)
                .putExtra("extra_track_id", trackId);
        // Request code 3 is the one ExerciseInfoActivity checks in onActivityResult.
        activity.startActivityForResult(intent, 3);
    }

    public static void launch(final Context context) {
        Intent intent = new Intent(context, ExerciseLogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);

        // Setup dependency injection
        App.getComponent().inject(this);

        // Setup UI
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_exercise_log);
        setupToolbar(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.log_exercise);

        // Setup exercise list
        apiClient = ExerciseItemUtils.buildApiClient();
        loadExerciseTypes();
        List<Exercise> exercises = exerciseTypes.getExerciseList(this);
        // Sorted in place before the adapter is built, so spinner positions follow the sorted
        // order that the edit branch below searches.
        Collections.sort(exercises, ExerciseLogComparator.create(this));

        // Setup view model
        presenter = new ExerciseSessionManager(this, diaryService, wearDataSender);
        binding.exerciseSpinner.setAdapter(new ExerciseAdapter(this, exercises));
        setupAds();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            long trackId = extras.getLong("extra_track_id");
            // launch passes no extras, so new entries leave track null; a missing id extra is
            // looked up as 0.
            track = FoodEntry.findById(trackId);
        }
        // After a restore, the view model comes from the bundle; track is looked up either way.
        if (savedInstanceState != null) {
            if (track != null) {
                // Edited entries keep their exercise, so the spinner stays locked after recreation
                // as well.
                binding.exerciseSpinner.setEnabled(false);
            }
            // Get view model from the bundle
            final LogExerciseViewModel vm = savedInstanceState.getParcelable("ss_view_model");
            viewModel = vm;
            binding.setViewModel(viewModel);
            bindViewModel(vm);
        } else {
            if (track != null) {
                // Editing an existing track
                invalidateOptionsMenu();
                viewModel = new LogExerciseViewModel(track);
                binding.setViewModel(viewModel);
                bindViewModel(viewModel);
                binding.exerciseSpinner.setEnabled(false);

                // Select the track's exercise in the spinner
                String sportKey = track.getSport();
                try {
                    // Entries without a sport field keep the key in item data under activity; on a
                    // parse failure sportKey keeps its empty value and the loop may find no match,
                    // leaving the default selection.
                    sportKey = TextUtils.isEmpty(sportKey) ? new JSONObject(track.getItemData()).getString("activity") : sportKey;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExerciseAdapter adapter = (ExerciseAdapter) binding.exerciseSpinner.getAdapter();
                // Picks the first exercise whose key equals sportKey; a complex exercise also
                // fills the note with its default note.
                for (int i = 0; i < adapter.getCount(); ++i) {
                    Exercise item = adapter.getExercises().get(i);
                    if (item.getKey().equals(sportKey)) {
                        binding.exerciseSpinner.setSelection(i);
                        if (item.getType() == ExerciseType.COMPLEX) {
                            viewModel.setNote(((AdvancedSession) item).getDefaultNote());
                        }
                        break;
                    }
                }
            } else {
                // We are logging new exercise
                viewModel = new LogExerciseViewModel();
                binding.setViewModel(viewModel);
                bindViewModel(viewModel);
            }
        }
    }

    /**
     * Compares localized names with String.compareTo, which orders by UTF-16 code units rather
     * than locale rules: Yoga sorts before aerobics because 'Y' is 89 and 'a' is 97.
     */
    int compareByName(final Exercise o1, final Exercise o2) {
        String title1 = getString(o1.getNameRes());
        String title2 = getString(o2.getNameRes());
        return title1.compareTo(title2);
    }

    /**
     * Copies the model's duration parts into the three inputs as plain numbers, for example 0, 45
     * and 0.
     */
    private void bindViewModel(final LogExerciseViewModel vm) {
        binding.hoursInput.setText(String.valueOf(vm.getHours()));
        binding.minutesInput.setText(String.valueOf(vm.getMinutes()));
        binding.secondsInput.setText(String.valueOf(vm.getSeconds()));
    }

    /**
     * Sets up the interstitial ad for non-premium users
     */
    private void setupAds() {
        User user = User.getCurrentUser();
        // The ad object is created for every non-premium user, but a request is sent only when
        // more than one entry of type 3 exists; showAd checks isLoaded, so without a request no ad
        // appears.
        if (!user.isPremium()) {
            final long trackCount = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(FoodEntry.class)
                    .where(TrackProperties.typeProperty.eq(3))
                    .query()
                    .getCount();
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_exercise));
            if (trackCount > 1) {
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                        .build();
                interstitialAd.loadAd(adRequest);
            }
        }
    }

    private void loadExerciseTypes() {
        // Starts ExerciseLogRefreshTask on a new thread and returns at once, so onCreate continues
        // without waiting for it.
        Thread thread = new Thread(ExerciseLogRefreshTask.create(this));
        thread.start();
    }

    final void connectApiClientIfAvailable() {
        // An unconnected client reports isConnected false, which sends saves down the path without
        // a session.
        if (ExerciseItemUtils.isGooglePlayAvailable()) {
            apiClient.connect();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Stored under the key onCreate reads back after recreation.
            outState.putParcelable("ss_view_model", viewModel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_update_delete, menu);
        if (track != null) {
            // Shown only when an existing entry is being edited.
            menu.findItem(R.id.action_delete_track).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_done:
                saveEntry();
                break;
            case R.id.action_delete_track:
                showDeleteConfirmation();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void saveEntry() {
        if (validateInput()) {
            // Existing tracks are updated locally. New entries get a session through insertSession
            // when apiClient.isConnected() holds, and otherwise are logged with no session id.
            if (track != null) {
                updateTrack();
            } else if (!apiClient.isConnected()) {
                presenter.logExercise(null, viewModel);
            } else {
                presenter.insertSessionAsync(apiClient, viewModel);
            }
        }
    }

    /**
     * Checks that the calories are not negative, the exercise has been added in the past and
     * there is duration above zero hours, minutes or seconds.
     *
     * @return false if the request to save the exercise will finish up with an error
     */
    public boolean validateInput() {
        boolean valid = true;

        // Checks run in order and stop at the first failure, so only one message is shown.
        if (viewModel.getCalories() < 0) {
            showLongMessage(R.string.error_wrong_calories);
            valid = false;
        } else {
            // Check if exercise is added in the future
            final long durationMillis = viewModel.getDurationMillis();
            // The end time must not be in the future: a start 10 minutes ago with a 15-minute
            // duration ends 5 minutes from now and is rejected.
            if (viewModel.getTimestamp() + durationMillis > System.currentTimeMillis()) {
                showLongMessage(R.string.error_add_exercise_in_future);
                valid = false;
            } else if (durationMillis == 0) {
                showLongMessage(R.string.error_duration_not_set);
                valid = false;
            }
        }

        return valid;
    }

    private void showDeleteConfirmation() {
        // The positive button's listener is built from this activity, while the negative one is a
        // shared instance.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.want_to_delete_track)
                .setPositiveButton(R.string.yes, ExerciseLogDialogClickListener.create(this))
                .setNegativeButton(R.string.no, DialogDismissListener.getInstance())
                .show();
    }


    final void onDeleteConfirmed(final DialogInterface dialog, final int which) {
        if (track == null) {
            // Without a track there is nothing stored, so the screen just closes.
            finish();
        } else {
            // Delete the exercise session through the connected API client
            if (apiClient.isConnected()) {
                // The session is only handled when apiClient.isConnected() holds, while deleteDiaryEntry
                // always runs for the track.
                presenter.deleteSessionAsync(apiClient, track);
            }

            presenter.deleteDiaryEntry(track);
        }
    }

    static void onDeleteCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Writes start time, total minutes and calories into the loaded entry, starts an asynchronous
     * remote update and returns RESULT_OK at once, which also closes ExerciseInfoActivity. The
     * sport is left as it was, matching the locked spinner.
     */
    private void updateTrack() {
        if (track != null) {
            track.setDate(viewModel.getTimestamp());
            track.setCount(viewModel.getTotalMinutes());
            track.setCalories((float) viewModel.getCalories());
            DiaryTrackRemote.updateTrackAsync(diaryService, wearDataSender, track);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onExerciseLogged() {
        // runOnUiThread runs the task immediately when already on the main thread and otherwise
        // posts it, so the task may run after finish has been called.
        runOnUiThread(ExerciseLogStopTask.create(this));
        setResult(RESULT_OK);
        finish();
    }

    final void showAd() {
        // After the session is saved show ad
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onSaveFailed() {
        showError(R.string.error_while_inserting_exercise);
    }

    @Override
    public void onSessionCreated(final String sessionId) {
        final String key = viewModel.getExercise().getKey();
        float duration = viewModel.getTotalMinutes();
        // With a track, the session id is merged into the entry's JSON item data, starting from an
        // empty object when there is none, together with the sport key, minutes and calories; the
        // update is then sent and the screen closes. A JSON error is printed and the screen stays
        // open. Without a track, the session id goes into the new log entry.
        if (track != null) {
            try {
                track.setCalories((float) viewModel.getCalories());
                JSONObject itemData = track.getItemData() == null ? new JSONObject() : new JSONObject(track.getItemData());
                itemData.put("sessionId", sessionId);
                track.setSport(key);
                track.setItemData(itemData.toString());
                track.setCount(duration);
                DiaryTrackRemote.updateTrackAsync(diaryService, wearDataSender, track);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            presenter.logExercise(sessionId, viewModel);
        }
    }

    @Override
    public void onDiaryEntryDeleted() {
        // Opens the main screen when this was the only activity in the task, then returns
        // RESULT_OK.
        if (isTaskRoot()) {
            MainActivity.start(this);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs date picker to allow user to select date.
     *
     * @param view clicked
     */
    public void onStartDateClick(final View view) {
        final DatePickerDialog.OnDateSetListener listener = ExerciseLogDateListener.create(this);
        // Picker range: the latest day is now, the earliest is the start of today moved to the
        // fixed minimum year.
        final long maxDate = org.joda.time.DateTime.now().getMillis();
        final long minDate = org.joda.time.DateTime.now().withTimeAtStartOfDay().withYear(1920).getMillis();
        org.joda.time.DateTime date = new org.joda.time.DateTime(viewModel.getTimestamp());
        final DatePickerFragment dp = DatePickerFragment.newInstance(
                date.getDayOfMonth(),
                date.getMonthOfYear() - 1, // The date's months start at 1, the picker's at 0
                date.getYear(),
                maxDate,
                minDate);
        dp.setDateSetListener(listener);
        dp.show(getSupportFragmentManager(), null);
    }

    void onDatePicked(final DatePicker view, final int year, final int month, final int day) {
        // The picker's months run 0 to 11, so 0 becomes 1 and 11 becomes 12; the clamp keeps any
        // other value in 1..12.
        int fixedMonth = month + 1;

        // Clamp the month to 1..12
        if (fixedMonth < 1)
            fixedMonth = 1;

        if (fixedMonth > 12)
            fixedMonth = 12;

        // Update stored timestamp
        final org.joda.time.DateTime date = new org.joda.time.DateTime(viewModel.getTimestamp())
                .withYear(year)
                .withMonthOfYear(fixedMonth)
                .withDayOfMonth(day);
        viewModel.setTimestamp(date.getMillis());
    }

    /**
     * Runs time picker to allow user to select time
     *
     * @param view clicked
     */
    public void onStartTimeClick(final View view) {

        final TimePickerDialog.OnTimeSetListener listener = ExerciseLogTimeListener.create(this);
        final org.joda.time.DateTime date = new org.joda.time.DateTime(viewModel.getTimestamp());
        // true requests a 24-hour clock; the initial hour and minute come from the stored
        // timestamp.
        new TimePickerDialog(this, listener, date.getHourOfDay(), date.getMinuteOfHour(), true).show();
    }

    void onTimePicked(final TimePicker view, final int hour, final int minute) {
        // Update stored timestamp
        final org.joda.time.DateTime date = new org.joda.time.DateTime(viewModel.getTimestamp())
                .withMinuteOfHour(minute)
                .withHourOfDay(hour);
        viewModel.setTimestamp(date.getMillis());
    }
}
