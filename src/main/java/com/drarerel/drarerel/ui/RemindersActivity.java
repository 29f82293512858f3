/*
 * Screen for editing five meal reminder times and the reminders switch. On create it loads the
 * stored NotificationSettings into five DateTime fields and shows them as HH:MM labels. Each label
 * click opens a TitledTimePickerDialog preset to that meal's time. The on...TimeSet methods then
 * move the time to today, refresh the labels, store the new millis and reschedule that meal's
 * reminder by its index 0 to 4. On every pause the stored settings are sent through
 * DietController.updateUserSettings with the injected UserService.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;
import android.widget.TimePicker;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.ActivityRemindersBinding;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.exercise.DietController;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class RemindersActivity extends BaseActivity {

    /**
     * Assigned in onCreate; every label and switch method uses it, so none may run before
     * setContentView.
     */
    private ActivityRemindersBinding binding;

    /**
     * Each field holds a full instant, but only hour and minute are shown and edited; the set
     * methods rewrite the date part to today.
     */
    private DateTime breakfastTime;
    private DateTime morningSnackTime;
    private DateTime lunchTime;
    private DateTime eveningSnackTime;
    private DateTime dinnerTime;

    @Inject
    UserService userService;

    public static void start(Context context) {
        Intent starter = new Intent(context, RemindersActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    /**
     * Injection runs before setContentView. loadReminderSettings reads the fields and the binding, so
     * it must stay after both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Set before the content view so the window background is grey behind the layout.
        getWindow().setBackgroundDrawableResource(R.color.grey_200);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminders);
        applyFullscreenLayout(binding.toolbar.toolbar);

        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.settings_reminders);

        loadReminderSettings();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reads settings back from storage rather than from the fields, so it sends whatever the
        // set methods and the switch handler last saved, whether or not anything changed.
        NotificationSettings notifications = NotificationSettings.loadFirst();
        DietController.updateUserSettings(userService, notifications);
    }

    private void loadReminderSettings() {
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        // A stored 0 means the time is unset and falls back to this moment; for example, an unset
        // lunch taken at 14:05 shows 14:05. The fallback is only displayed here and is not written
        // back.
        long now = System.currentTimeMillis();

        long breakfastTimeActual = notificationSettings.getTimeBreakfast();
        if (breakfastTimeActual == 0L)
            breakfastTimeActual = now;

        long morningSnackTimeActual = notificationSettings.getTimeFirstSnack();
        if (morningSnackTimeActual == 0L)
            morningSnackTimeActual = now;

        long lunchTimeActual = notificationSettings.getTimeLunch();
        if (lunchTimeActual == 0L)
            lunchTimeActual = now;

        long eveningSnackTimeActual = notificationSettings.getTimeSecondSnack();
        if (eveningSnackTimeActual == 0L)
            eveningSnackTimeActual = now;

        long dinnerTimeActual = notificationSettings.getTimeDinner();
        if (dinnerTimeActual == 0L)
            dinnerTimeActual = now;

        breakfastTime = new DateTime(breakfastTimeActual);
        morningSnackTime = new DateTime(morningSnackTimeActual);
        lunchTime = new DateTime(lunchTimeActual);
        eveningSnackTime = new DateTime(eveningSnackTimeActual);
        dinnerTime = new DateTime(dinnerTimeActual);

        // Only the widget state changes here; nothing is saved.
        binding.switchRemindersActive.setChecked(notificationSettings.isRemindersActive());

        refreshTimeLabels();
    }

    private void refreshTimeLabels() {
        // %2d pads a single digit with a space, and replace turns every space into 0; hour 7 and
        // minute 5 give " 7: 5" and then "07:05".
        binding.tvBreakfast.setText(String.format(Locale.getDefault(), "%2d:%2d",
                breakfastTime.getHourOfDay(), breakfastTime.getMinuteOfHour()).replace(' ', '0'));

        binding.tvMorningSnack.setText(String.format(Locale.getDefault(), "%2d:%2d",
                morningSnackTime.getHourOfDay(), morningSnackTime.getMinuteOfHour()).replace(' ', '0'));

        binding.tvLunch.setText(String.format(Locale.getDefault(), "%2d:%2d",
                lunchTime.getHourOfDay(), lunchTime.getMinuteOfHour()).replace(' ', '0'));

        binding.tvEveningSnack.setText(String.format(Locale.getDefault(), "%2d:%2d",
                eveningSnackTime.getHourOfDay(), eveningSnackTime.getMinuteOfHour()).replace(' ', '0'));

        binding.tvDinner.setText(String.format(Locale.getDefault(), "%2d:%2d",
                dinnerTime.getHourOfDay(), dinnerTime.getMinuteOfHour()).replace(' ', '0'));
    }

    public void onRemindersCheckboxClick(View view) {
        // The clicked view must implement Checkable or the cast throws.
        boolean remindersEnabled = ((Checkable) view).isChecked();

        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        // Only the stored flag changes here; the per-meal set methods read it the next time they
        // schedule a reminder.
        notificationSettings.setRemindersActive(remindersEnabled);

        notificationSettings.saveAsync();

        notificationSettings.save();
    }

    public void onBreakfastClick(View view) {
        // The picker starts at the field's current hour and minute, so reopening it shows the last
        // chosen or fallback time.
        TitledTimePickerDialog dialog = new TitledTimePickerDialog(this,
                RemindersTimeSetListener.create(this),
                breakfastTime.getHourOfDay(), breakfastTime.getMinuteOfHour(), true, getString(R.string.food_breakfast));
        dialog.show();
    }

    final void onBreakfastTimeSet(TimePicker timePicker, int hour, int min) {
        // Year and day-of-year come from now, then hour and minute from the picker, and seconds
        // and millis of the old value stay. For example, a value on day 61 at 07:30:12, set to
        // 8:15 on day 130, becomes day 130 at 08:15:12.
        breakfastTime = breakfastTime
                .withYear(DateTime.now().getYear())
                .withDayOfYear(DateTime.now().getDayOfYear())
                .withHourOfDay(hour)
                .withMinuteOfHour(min);

        refreshTimeLabels();

        // Settings are reloaded here, so the reminders flag used for scheduling is the last saved
        // one.
        NotificationSettings notifications = NotificationSettings.loadFirst();
        notifications.setTimeBreakfast(breakfastTime.getMillis());
        // Meal index 0 is breakfast; the other set methods use 1 for morning snack, 2 for lunch, 3
        // for evening snack and 4 for dinner.
        NotificationsService.scheduleMealReminder(notifications.isRemindersActive(), 0, breakfastTime.getMillis());

        // The save comes after scheduling and stores the new breakfast millis.
        notifications.save();
    }

    public void onMorningSnackClick(View view) {
        TitledTimePickerDialog dialog = new TitledTimePickerDialog(this,
                RemindersAltTimeSetListener.create(this),
                morningSnackTime.getHourOfDay(), morningSnackTime.getMinuteOfHour(), true, getString(R.string.food_snacks));
        dialog.show();
    }

    /**
     * Same steps as onBreakfastTimeSet, applied to the first snack with meal index 1.
     */
    final void onMorningSnackTimeSet(TimePicker timePicker, int hour, int min) {
        morningSnackTime = morningSnackTime
                .withYear(DateTime.now().getYear())
                .withDayOfYear(DateTime.now().getDayOfYear())
                .withHourOfDay(hour)
                .withMinuteOfHour(min);

        refreshTimeLabels();

        NotificationSettings notifications = NotificationSettings.loadFirst();
        notifications.setTimeFirstSnack(morningSnackTime.getMillis());
        NotificationsService.scheduleMealReminder(notifications.isRemindersActive(), 1, morningSnackTime.getMillis());

        notifications.save();
    }

    public void onLunchClick(View view) {
        TitledTimePickerDialog dialog = new TitledTimePickerDialog(this,
                RemindersTimeChangeListener.create(this),
                lunchTime.getHourOfDay(), lunchTime.getMinuteOfHour(), true, getString(R.string.food_lunch));
        dialog.show();
    }

    /**
     * Same steps as onBreakfastTimeSet, applied to lunch with meal index 2.
     */
    void onLunchTimeSet(TimePicker timePicker, int hour, int min) {
        lunchTime = lunchTime
                .withYear(DateTime.now().getYear())
                .withDayOfYear(DateTime.now().getDayOfYear())
                .withHourOfDay(hour)
                .withMinuteOfHour(min);

        refreshTimeLabels();

        NotificationSettings notifications = NotificationSettings.loadFirst();
        notifications.setTimeLunch(lunchTime.getMillis());
        NotificationsService.scheduleMealReminder(notifications.isRemindersActive(), 2, lunchTime.getMillis());

        notifications.save();
    }

    public void onEveningSnackClick(View view) {
        TitledTimePickerDialog dialog = new TitledTimePickerDialog(this,
                RemindersStartTimeListener.create(this),
                eveningSnackTime.getHourOfDay(), eveningSnackTime.getMinuteOfHour(), true, getString(R.string.food_snacks));
        dialog.show();
    }

    /**
     * Same steps as onBreakfastTimeSet, applied to the second snack with meal index 3.
     */
    void onEveningSnackTimeSet(TimePicker timePicker, int hour, int min) {
        eveningSnackTime = eveningSnackTime
                .withYear(DateTime.now().getYear())
                .withDayOfYear(DateTime.now().getDayOfYear())
                .withHourOfDay(hour)
                .withMinuteOfHour(min);

        refreshTimeLabels();

        NotificationSettings notifications = NotificationSettings.loadFirst();
        notifications.setTimeSecondSnack(eveningSnackTime.getMillis());
        NotificationsService.scheduleMealReminder(notifications.isRemindersActive(), 3, eveningSnackTime.getMillis());

        notifications.save();
    }

    public void onDinnerClick(View view) {
        TitledTimePickerDialog dialog = new TitledTimePickerDialog(this,
                RemindersEndTimeListener.create(this),
                dinnerTime.getHourOfDay(), dinnerTime.getMinuteOfHour(), true, getString(R.string.food_dinner));
        dialog.show();
    }

    /**
     * Same steps as onBreakfastTimeSet, applied to dinner with meal index 4.
     */
    void onDinnerTimeSet(TimePicker timePicker, int hour, int min) {
        dinnerTime = dinnerTime
                .withYear(DateTime.now().getYear())
                .withDayOfYear(DateTime.now().getDayOfYear())
                .withHourOfDay(hour)
                .withMinuteOfHour(min);

        refreshTimeLabels();

        NotificationSettings notifications = NotificationSettings.loadFirst();
        notifications.setTimeDinner(dinnerTime.getMillis());
        NotificationsService.scheduleMealReminder(notifications.isRemindersActive(), 4, dinnerTime.getMillis());

        notifications.save();
    }

}
