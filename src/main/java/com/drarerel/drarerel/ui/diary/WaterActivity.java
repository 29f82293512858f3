package com.drarerel.drarerel.ui.diary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.databinding.WaterBinding;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.viewModel.WaterViewModel;
import com.drarerel.drarerel.wear.WearSender;

import org.joda.time.DateTime;

/**
 * Logs a water entry (type 1, the amount in millilitres stored in count), or edits or deletes
 * one given by its local id.
 */
public class WaterActivity extends BaseActivity {

    private static final String EXTRA_DAY_MILLIS = "extra_day_millis";
    private static final String EXTRA_LOCAL_ID = "extra_local_id";

    DiaryService diaryService;
    WearSender wearSync;

    private WaterBinding binding;
    private WaterViewModel viewModel;
    private FoodEntry entry;
    private long dayMillis;

    /**
     * Also started from a service, so it runs in a new task.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WaterActivity.class)
                .putExtra(EXTRA_DAY_MILLIS, System.currentTimeMillis())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void start(Context context, long dayMillis) {
        context.startActivity(new Intent(context, WaterActivity.class).putExtra(EXTRA_DAY_MILLIS, dayMillis));
    }

    public static void startEdit(Context context, long localId) {
        context.startActivity(new Intent(context, WaterActivity.class).putExtra(EXTRA_LOCAL_ID, localId));
    }

    static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new WaterViewModel();
        long localId = getIntent().getLongExtra(EXTRA_LOCAL_ID, -1L);
        dayMillis = getIntent().getLongExtra(EXTRA_DAY_MILLIS, System.currentTimeMillis());
        if (localId != -1L) {
            entry = FoodEntry.findById(localId);
            if (entry == null) {
                showError(R.string.error_unknown);
                finish();
                return;
            }
            dayMillis = entry.getDate();
            viewModel.setWaterAmount(entry.getCount());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.includedToolbar.toolbar);
        setupBackToolbar(binding.includedToolbar.toolbar);
        binding.includedToolbar.toolbarTitle.setText(R.string.main_water);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_update_delete, menu);
        menu.findItem(R.id.action_delete_track).setVisible(entry != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                saveWater();
                return true;
            case R.id.action_delete_track:
                new android.support.v7.app.AlertDialog.Builder(this)
                        .setMessage(R.string.want_to_delete_track)
                        .setPositiveButton(R.string.yes, this::onDeleteConfirmed)
                        .setNegativeButton(R.string.no, WaterDialogListener.getInstance())
                        .show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        DiaryTrackRemote.deleteTrackAsync(diaryService, wearSync, entry);
        finishWithDay();
    }

    private void saveWater() {
        if (!viewModel.hasWaterAmount()) {
            binding.editTextAmount.setError(getString(R.string.error_select_serving_size));
            return;
        }
        if (entry == null) {
            DateTime now = DateTime.now();
            dayMillis = new DateTime(dayMillis).withHourOfDay(now.getHourOfDay()).withMinuteOfHour(now.getMinuteOfHour()).getMillis();
            DiaryTrackRemote.createTrackAsync(diaryService, wearSync, TimelineItemFactory.createWaterEntry(viewModel.getWaterAmount(), dayMillis));
        } else {
            entry.setCount(viewModel.getWaterAmount());
            DiaryTrackRemote.updateTrackAsync(diaryService, wearSync, entry);
        }
        finishWithDay();
    }

    private void finishWithDay() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DAY_MILLIS, dayMillis));
        finish();
    }
}
