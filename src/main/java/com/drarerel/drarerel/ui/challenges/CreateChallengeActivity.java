/*
 * Form screen that collects a challenge's title, goal, start and end dates and an optional image,
 * then creates the challenge through the presenter. onCreate restores or creates the view model,
 * injects the presenter and starts loading goals, which arrive in showGoals. Submitting checks the
 * title and shows a progress dialog. If there is an image, it is uploaded first and
 * onUploadSuccess creates the challenge with the returned URL; otherwise the challenge is created
 * straight away. Date and goal pickers report back through small listener classes that call
 * setStartDate, setEndDate and onGoalSelected.
 */
package com.drarerel.drarerel.ui.challenges;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityCreateChallengeBinding;
import com.drarerel.drarerel.di2.UiModule;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.ChallengeGoal;
import com.drarerel.drarerel.ui.actions.CreateChallengePresenter;
import com.drarerel.drarerel.ui.actions.CreateChallengeView;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.ui.widget.DatePickerFragment;
import com.drarerel.drarerel.viewModel.CreateChallengeViewModel;

import java.util.List;

public class CreateChallengeActivity extends BaseImagePickerActivity implements CreateChallengeView {

    CreateChallengePresenter presenter;

    private ActivityCreateChallengeBinding binding;

    private CreateChallengeViewModel viewModel;

    private ProgressDialog progressDialog;

    /**
     * Null until showGoals runs; the goal picker opens only when this holds at least one goal.
     */
    private List<ChallengeGoal> goals;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateChallengeActivity.class));
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_challenge);

        // After a recreate, the model is read back from the key written in onSaveInstanceState,
        // and its image is set to the base class's photoUri.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("ss_model");
            if (viewModel != null) {
                viewModel.setImageUri(photoUri);
            }
        } else {
            viewModel = new CreateChallengeViewModel();
        }

        binding.setViewModel(viewModel);
        applyFullscreenLayout(binding.toolbar);
        setupBackToolbar(binding.toolbar);

        // The presenter is null until injection, so this must come before loadGoals.
        injectDependencies();
        presenter.loadGoals();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ss_model", viewModel);
    }

    private void injectDependencies() {
        App.getInstance().getAppComponent().plus(new UiModule(this))
                .inject(this);
    }

    /**
     * Before goals arrive, or when the loaded list is empty, a tap only shows a wait message.
     */
    public void onChallengeGoalClick(View view) {
        if (goals != null && !goals.isEmpty()) {
            showGoalPicker(goals);
        } else {
            showMessage("Goals loading. Wait please...");
        }
    }

    /**
     * An empty title sets an error on the input layout, focuses the field and stops. A valid title
     * clears any earlier error.
     */
    public void createChallenge(View view) {
        if (TextUtils.isEmpty(viewModel.getTitle())) {
            binding.titleInputLayout.setError(getString(R.string.food_field_is_required));
            binding.titleEdit.requestFocus();
            return;
        }
        binding.titleInputLayout.setError(null);
        // Despite its name, this shows the non-cancelable progress dialog and calls
        // NetworkUtils.checkConnection. The dialog stays up until a success or error callback
        // calls hideProgress.
        requestStoragePermissions();

        // With an image, creation waits for onUploadSuccess to supply the file URL; without one,
        // the challenge is sent at once.
        if (viewModel.getImageUri() != null) {
            uploadImage(viewModel.getImageUri());
        } else {
            presenter.createChallenge(viewModel.toChallenge());
        }
    }

    private void showGoalPicker(List<ChallengeGoal> list) {
        GoalsAdapter adapter = new GoalsAdapter(this, list);
        new AlertDialog.Builder(this)
                .setAdapter(adapter, GoalSelectionClickListener.create(this, adapter))
                .show();
    }

    /**
     * pos is the tapped row, so it indexes the same list the adapter was built from; the chosen
     * goal is stored as the model's food.
     */
    void onGoalSelected(GoalsAdapter adapter, DialogInterface dialog, int pos) {
        ChallengeGoal item = adapter.getItem(pos);
        viewModel.setFood(item);
    }

    public void requestStoragePermissions() {
        // The dialog is created once and reused on later submits.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.loading));
        }

        // Showing a dialog on a finishing activity is skipped, because its window is being torn
        // down.
        if (!isFinishing()) {
            progressDialog.show();
        }
        NetworkUtils.checkConnection(this);
    }

    public void hideProgress() {
        // hideProgress can be called from onDestroy and from every result callback, so it checks
        // that the dialog exists, is showing and that the activity is not finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    public void onChallengeStartDateClick(View view) {
        DatePickerDialog.OnDateSetListener dateSetListener = StartDatePickerListener.create(this);

        // The picker opens on the model's start time, and the month is converted to the picker's
        // 0-based form: month 3 becomes 2.
        final org.joda.time.DateTime c = org.joda.time.DateTime.now()
                .withMillis(viewModel.getStartTime());
        // Selectable dates run from now to three years ahead; note that newInstance takes the
        // maximum before the minimum.
        final long minDate = System.currentTimeMillis();
        final long maxDate = org.joda.time.DateTime.now()
                .plusYears(3).getMillis();
        final DatePickerFragment dialog = DatePickerFragment.newInstance(
                c.getDayOfMonth(),
                c.getMonthOfYear() - 1,
                c.getYear(),
                maxDate,
                minDate);
        dialog.setDateSetListener(dateSetListener);
        dialog.show(fragmentManager, null);
    }

    /**
     * The picker's month is 0-based: 0 becomes 1 and 11 becomes 12, and the clamp keeps the result
     * within 1..12. Fields are set year, then month, then day. Joda adjusts an out-of-range
     * current day when the month changes, and the final withDayOfMonth then sets the chosen day.
     * The time of day comes from now.
     */
    final void setStartDate(DatePicker view, int year, int month, int day) {
        month = month + 1;
        if (month <= 1) {
            month = 1;
        }
        if (month > 12) {
            month = 12;
        }

        long startTime = org.joda.time.DateTime.now()
                .withYear(year)
                .withMonthOfYear(month)
                .withDayOfMonth(day)
                .getMillis();
        viewModel.setStartTime(startTime);
    }

    public void onChallengeEndDateClick(View view) {
        // Works like the start-date picker, but opens on the model's end time with the same
        // now-to-three-years range.
        DatePickerDialog.OnDateSetListener dateSetListener = EndDatePickerListener.create(this);

        final org.joda.time.DateTime c = org.joda.time.DateTime.now()
                .withMillis(viewModel.getEndTime());
        final long minDate = System.currentTimeMillis();
        final long maxDate = org.joda.time.DateTime.now()
                .plusYears(3)
                .getMillis();
        final DatePickerFragment dialog = DatePickerFragment.newInstance(
                c.getDayOfMonth(),
                c.getMonthOfYear() - 1,
                c.getYear(),
                maxDate,
                minDate);
        dialog.setDateSetListener(dateSetListener);
        dialog.show(fragmentManager, null);
    }

    /**
     * Same conversion as setStartDate: 0-based month plus 1, clamped to 1..12, time of day from
     * now, result stored as the end time.
     */
    void setEndDate(DatePicker view, int year, int month, int day) {
        month = month + 1;
        if (month <= 1) {
            month = 1;
        }
        if (month > 12) {
            month = 12;
        }

        long endTime = org.joda.time.DateTime.now()
                .withYear(year)
                .withMonthOfYear(month)
                .withDayOfMonth(day)
                .getMillis();
        viewModel.setEndTime(endTime);
    }

    public void onPickChallengeImageClick(View view) {
        // The picked and cropped image comes back through onImageCropped; nothing is uploaded
        // until the user submits.
        pickImage();
    }

    @Override
    public void onImageCropped(Uri croppedImageUri) {
        // Only the Uri is stored here; createChallenge decides whether to upload it.
        viewModel.setImageUri(croppedImageUri);
    }

    @Override
    public void onImageCropFailed() {
        // Hides the progress dialog in case the crop failed while it was showing.
        hideProgress();
        showError(R.string.error_unknown);
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        // A new Challenge is built from the model and given the uploaded file's URL before it is
        // sent.
        Challenge challenge = viewModel.toChallenge();
        challenge.setImageUrl(fileUrl);
        presenter.createChallenge(challenge);
    }

    @Override
    public void onUploadFailed() {
        hideProgress();
        showError(R.string.error_unknown);
    }

    @Override
    public void showChallenge(Challenge challenge) {
        // A created challenge closes the screen after the dialog is dismissed.
        hideProgress();
        finish();
    }

    @Override
    public void showError() {
        hideProgress();
        showError(R.string.error_create_challenge);
    }

    @Override
    public void showGoals(List<ChallengeGoal> list) {
        // First goal is preselected only when the model has none, so a restored or already chosen
        // goal is kept. list must be non-null, which GoalsCallback ensures.
        goals = list;
        if (viewModel != null && viewModel.getFood() == null && !list.isEmpty()) {
            viewModel.setFood(list.get(0));
        }
    }

    @Override
    public void showNotCreated() {

    }
}
