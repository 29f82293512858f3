/*
 * Lets the user enter a new body weight, which is checked and saved in kilograms. onCreate
 * pre-fills the field from the stored profile in pounds when the measure type is 1, and starts
 * ConnectFitnessClientRunnable on a new thread. updateWeight validates the text, then saveWeight
 * records a diary entry, updates the profile and writes to the GoogleApiClient when it is
 * connected. finishWithResult compares the weight with the best goal weight and finishes with
 * RESULT_OK or RESULT_CANCELED.
 */
package com.drarerel.drarerel.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.SimpleTransitionListener;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.UpdateWeightBinding;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.WeightTrackService;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.google.android.gms.common.ConnectionResult;

import java.util.Locale;

import javax.inject.Inject;

public class UpdateWeightActivity
        extends BaseActivity
        implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built in onCreate but connected only when isFitEnabled() is true, so saveWeight and onStop
     * check isConnected() before using it.
     */
    private com.google.android.gms.common.api.GoogleApiClient fitnessClient;

    @Inject
    DiaryService diaryService;
    @Inject
    UserService userService;

    /**
     * Set by populateWeight from the measure type, where 1 means pounds; saveWeight uses it to
     * turn the input back into kilograms.
     */
    private
    boolean usePounds;

    UpdateWeightBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().inject(this);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_weight);

        final Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        applyFullscreenLayout(toolbar);
        setupBackToolbar(toolbar);

        binding.collapsingToolbarLayout.setTitle(getString(R.string.side_bar_register_weight));

        App.trackScreen("Update Weight");

        applyFullscreenLayout(binding.coordinatorLayout);
        // The client is created here on the main thread, while connecting is left to the separate
        // thread that connectFitnessClientAsync starts.
        fitnessClient = ExerciseItemUtils.buildApiClient(this, this);
        connectFitnessClientAsync();
        bindFocusListener();
        // populateWeight sets usePounds, so the unit label check below has to come after it.
        populateWeight();

        if (usePounds) {
            binding.tvMeasureUnit.setText("lb");
        }

        boolean hasTransition = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            hasTransition = extras.getBoolean("has_shared_element_transition", false);
        }

        // Only a fresh launch with a shared-element transition on Lollipop or later waits for the
        // enter transition to end before showing the FAB; restored instances and every other case
        // show it at once.
        if (savedInstanceState == null) {
            if (hasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getSharedElementEnterTransition().addListener(new SimpleTransitionListener() {
                    @Override public void onTransitionEnd(Transition transition) {
                        showFab();
                    }
                });
            } else {
                showFab();
            }
        } else {
            showFab();
        }
    }

    /**
     * ConnectFitnessClientRunnable runs on its own thread, not the main thread.
     */
    private void connectFitnessClientAsync() {
        new Thread(ConnectFitnessClientRunnable.create(this)).start();
    }

    /**
     * Does nothing unless ExerciseItemUtils.isFitEnabled() returns true.
     */
    final void connectFitnessClient() {
        if (ExerciseItemUtils.isFitEnabled()) {
            fitnessClient.connect();
        }
    }

    /**
     * Back is intercepted and super.onBackPressed is never called; hideFab finishes the activity
     * from its onHidden callback, and no result is set, so the caller sees RESULT_CANCELED.
     */
    @Override public void onBackPressed() {
        hideFab();
    }

    final void showFab() {
        // Posting to the FAB's own queue runs the setup on a later pass of its message queue
        // rather than inline during onCreate.
        binding.fabUpdateWeight.post(SetupFabBehaviorRunnable.create(this));
    }

    /**
     * Anchors the FAB to the app bar with the standard FloatingActionButton.Behavior, then shows
     * it on the next pre-draw; the listener removes itself first, so show() runs once.
     */
    final void setupFabBehavior() {
        final android.support.design.widget.CoordinatorLayout.LayoutParams layoutParams =
                (android.support.design.widget.CoordinatorLayout.LayoutParams) binding.fabUpdateWeight.getLayoutParams();
        layoutParams.setBehavior(new FloatingActionButton.Behavior());

        layoutParams.setAnchorId(R.id.appBar);
        binding.fabUpdateWeight
                .getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override public boolean onPreDraw() {
                        binding.fabUpdateWeight.getViewTreeObserver().removeOnPreDrawListener(this);
                        binding.fabUpdateWeight.show();
                        return true;
                    }
                });
    }

    /**
     * GONE and the finish both happen inside the callback passed to hide, not at the time of the
     * call.
     */
    private void hideFab() {
        binding.fabUpdateWeight.hide(new android.support.design.widget.FloatingActionButton.OnVisibilityChangedListener() {
            @Override public void onHidden(FloatingActionButton fab) {
                binding.fabUpdateWeight.setVisibility(View.GONE);
                supportFinishAfterTransition();
            }
        });
    }

    /**
     * The three connection callbacks are empty, so nothing retries or resolves a failed
     * connection; the client's state is only checked through isConnected() when saving or
     * stopping.
     */
    @Override public void onConnectionSuspended(int status) {}

    @Override public void onConnected(Bundle bundle) {}

    @Override public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public
    void onStop() {
        super.onStop();
        // Skipped when the client was never created or when isConnected() returns false.
        if (fitnessClient != null && fitnessClient.isConnected()) {
            fitnessClient.disconnect();
        }
    }

    /**
     * Saves the entered weight if it is valid, otherwise shows an error.
     */
    public void updateWeight(View view) {
        final NotificationSettings settings = NotificationSettings.loadFirst();
        // saveWeight runs only after isValidWeight accepted the same EditText text, so its own
        // parseFloat never sees empty or malformed input.
        if (isValidWeight(settings.getMeasureType())) {
            saveWeight();
        } else {
            showError(R.string.error_invalid_weight);
        }
    }

    private
    void populateWeight() {
        final NotificationSettings notification = NotificationSettings.loadFirst();
        final UserParameters user = UserParameters.loadFirst();
        // Any measure type other than 1 leaves the weight in kilograms, as stored in the profile.
        usePounds = notification.getMeasureType() == 1;
        double weight = user.getWeightCurrent();
        if (usePounds) {
            weight *= 2.20462262; // lbs in kg
        }

        // Formats with one decimal in the default locale, then turns a comma separator into a dot;
        // 72.46 kg shows as "72.5", or "159.7" in pounds.
        binding.etNewWeight
                .setText(String.format(Locale.getDefault(), "%.1f", weight).replace(",", "."));
        final Editable text = binding.etNewWeight.getText();
        if (text != null) {
            binding.etNewWeight.setSelection(text.length());
        }
    }

    private
    void bindFocusListener() {
        binding.etNewWeight.setOnFocusChangeListener((view, hasFocus) -> { onWeightFocusChanged(view, hasFocus); });
    }

    private
    void onWeightFocusChanged(View view, boolean hasFocus) {
        // The hint is cleared and the keyboard opened only when the field gains focus while empty;
        // a pre-filled value leaves both alone.
        if (hasFocus && TextUtils.isEmpty(binding.etNewWeight.getText())) {
            binding.etNewWeight.setHint("");
            NetworkUtils.showKeyboard(binding.etNewWeight);
        }
    }

    /**
     * Checks if the entered weight, converted to kg when the measure type is 1, lies in the open
     * interval (10, 300)
     *
     * @return true if the weight is valid else false
     */
    public
    boolean isValidWeight(int settings) {
        final String input = binding.etNewWeight.getText().toString();

        if (TextUtils.isEmpty(input)) {
            return false;
        }

        try {
            // A comma decimal is accepted by turning it into a dot, so "154,3" lb becomes 154.3 /
            // 2.20462262, about 70.0 kg, which passes; text that still fails to parse counts as
            // invalid.
            final float value = Float.parseFloat(input.replace(",", "."));
            float weight;
            if (settings == 1) {
                weight = (float) (value / 2.20462262);
            } else {
                weight = value;
            }

            return weight > 10 && weight < 300;
        } catch (NumberFormatException doNotCare) {
            return false;
        }
    }

    private
    void saveWeight() {
        final DiaryEntry record = new DiaryEntry();
        record.setId(-1L);
        record.setDate(System.currentTimeMillis());
        // Parses the validated text again and divides by 2.20462262 when usePounds is set, so
        // everything after this step works in kilograms.
        float weight = Float.parseFloat(binding.etNewWeight.getText().toString().replace(",", "."));
        if (usePounds) {
            weight = (float) (weight / 2.20462262);
        }
        AppPreferences.onWeightUpdated();

        record.setCount(weight);

        // Order is the diary entry, then the user profile, then the fitness write only when isConnected() is
        // true, then the result.
        WeightTrackService.addWeightTrack(diaryService, record);

        //upload current weight to his 'profile'
        final UserParameters user = UserParameters.loadFirst();
        user.setWeightCurrent(weight);
        DietController.updateUserParams(userService, user);

        // The write is skipped whenever the client is not connected, including when isFitEnabled()
        // kept connect() from ever being called.
        if (fitnessClient.isConnected()) {
            ExerciseItemUtils.insertWeight(fitnessClient, weight);
        }

        finishWithResult(weight);
    }

    private
    void finishWithResult(double weight) {
        // Weight trend 1 always finishes with RESULT_CANCELED and leaves the best weight alone;
        // trend 0 treats lower as better and trend 2 treats higher as better, with -1 meaning no
        // best yet; any other trend sets no result and does not finish.
        float bestGoalWeight = AppPreferences.getBestGoalWeight();
        final int goal = UserParameters.loadFirst().getWeightTrend();
        if (goal == 1) {
            setResult(Activity.RESULT_CANCELED);
            supportFinishAfterTransition();
        } else if (goal == 0) {
            // a weight lower than the best one so far (or the first one) becomes the new best
            if ((weight < bestGoalWeight) || bestGoalWeight == -1) {
                AppPreferences.setBestGoalWeight((float) weight);
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
            supportFinishAfterTransition();
        } else if (goal == 2) {
            // With a best of 80 kg on trend 2, saving 82 stores 82 and returns RESULT_OK, while 79
            // returns RESULT_CANCELED.
            if ((weight > bestGoalWeight) || bestGoalWeight == -1) {
                // update because it's the best score
                AppPreferences.setBestGoalWeight((float) weight);
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }

            supportFinishAfterTransition();
        }
    }

    @Override protected boolean useSlideTransition() {
        return true;
    }

    public static
    void start(Activity context) {
        // Callers must match request code 1145 in onActivityResult; RESULT_OK comes back only when
        // a new best goal weight was stored.
        context.startActivityForResult(new Intent(context, UpdateWeightActivity.class), 1145);
    }
}
