/*
 * Backs an editable profile screen through data binding: the constructor copies the stored body
 * parameters, notification settings and current user into fields, and the getters, setters and
 * click listeners edit only those fields. Setters fire property-change notifications so bound
 * views re-read the getters, and the label getters turn the kg and cm values into text for the
 * chosen unit system. Dialogs and pickers opened by the listeners write back through the same
 * setters. Nothing is persisted until save() reloads the stored records, copies the edited fields
 * onto them and hands them on, ending with a weight diary entry.
 */
package com.drarerel.drarerel.viewModel;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.databinding.BaseObservable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.WeightTrackService;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.injection.BioDialogFragment;
import com.drarerel.drarerel.ui.injection.GoalWeightDialogFragment;
import com.drarerel.drarerel.ui.injection.HeightDialogFragment;
import com.drarerel.drarerel.ui.injection.NameDialogFragment;
import com.drarerel.drarerel.ui.injection.NicknameDialogFragment;
import com.drarerel.drarerel.ui.injection.WeightDialogFragment;
import com.drarerel.drarerel.ui.plan.HeightInchDialogFragment;
import com.drarerel.drarerel.ui.widget.DatePickerFragment;

import org.joda.time.DateTime;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("RedundantIfStatement")
public class ProfileViewModel extends BaseObservable {

    private final UserService userService;

    private final DiaryService diaryService;

    /**
     * Held weakly; the dialog listeners read it at click time, so they need the manager to still
     * be reachable when the user taps.
     */
    WeakReference<FragmentManager> fragmentManager;

    private SimpleDateFormat dateFormat;

    /**
     * Birthday in epoch millis; getFormattedDate shows only its calendar date.
     */
    long dateMillis;

    /**
     * Wake-up time in epoch millis, of which only the hour and minute are displayed or edited.
     */
    long timeOfDayMillis;

    /**
     * Weights and height are kept in kg and cm whatever the unit system; conversion happens only
     * in the label getters.
     */
    private float weightKg;

    private float goalWeightKg;

    private float heightCm;

    private int activityLevel;

    private int gender;

    /**
     * 0 gives metric labels and a 24-hour time picker; any other value gives pounds, feet and
     * inches and a 12-hour picker. This class reads it once in the constructor and never changes
     * it.
     */
    int unitSystem;

    private String fullName;

    private String username;

    private String bio;

    /**
     * Each of loadFirst and getCurrentUser must return a record here, since their getters are
     * called on the result directly.
     */
    public ProfileViewModel(final UserService userService, DiaryService diaryService,
            FragmentManager fragmentManager) {
        this.userService = userService;
        this.diaryService = diaryService;
        this.fragmentManager = new WeakReference<>(fragmentManager);

        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        UserParameters userParameters = UserParameters.loadFirst();
        User user = User.getCurrentUser();

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateMillis = userParameters.getBirthday();
        timeOfDayMillis = notificationSettings.getTimeWakeUp();
        weightKg = userParameters.getWeightCurrent();
        goalWeightKg = userParameters.getWeightGoal();
        heightCm = userParameters.getHeight();
        activityLevel = userParameters.getLifestyle();
        gender = userParameters.getGender();
        unitSystem = notificationSettings.getMeasureType();
        fullName = user.getFullName();
        username = user.getUsername();
        bio = user.getBio();
    }

    /**
     * Reloads the stored records instead of keeping the constructor's copies, so only the fields
     * this view model edits are overwritten; every other setting keeps its stored value.
     */
    public void save() {
        UserParameters userParameters = UserParameters.loadFirst();
        userParameters.setBirthday(dateMillis);
        userParameters.setWeightCurrent(weightKg);
        userParameters.setWeightGoal(goalWeightKg);
        userParameters.setHeight(heightCm);
        userParameters.setLifestyle(activityLevel);
        userParameters.setGender(gender);
        userParameters.update();

        // The shopping bought list is reset on every save, whether or not any parameter changed.
        AppPreferences.resetShoppingBoughtList();
        DietController.updateUserParams(userService, userParameters);

        // Only the wake-up time is written back; the measure type and other notification flags
        // stay as loaded.
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        notificationSettings.setTimeWakeUp(timeOfDayMillis);
        DietController.updateUserSettings(userService, notificationSettings);

        // Reschedules the article notification with its current on/off flag so the schedule
        // follows the new wake-up time.
        NotificationsService.scheduleArticleNotification(notificationSettings,
                notificationSettings.isNotifyArticle());

        User user = User.getCurrentUser();
        user.setFullName(fullName);
        user.setUsername(username);
        user.setBio(bio);
        DietController.updateUser(userService, user);

        recordDiaryEntry();
    }

    /**
     * Logs the current weight in kg, stamped with the time of saving, so each save adds a weight
     * entry even if the weight is unchanged.
     */
    private void recordDiaryEntry() {
        DiaryEntry diaryEntry = new DiaryEntry();
        diaryEntry.setId(-1L);
        diaryEntry.setDate(System.currentTimeMillis());
        diaryEntry.setCount(weightKg);
        WeightTrackService.addWeightTrack(diaryService, diaryEntry);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        // Numeric setters compare first, so setting an equal value fires no notification.
        if (this.gender != gender) {
            this.gender = gender;
            // numbers passed to notifyPropertyChanged are generated data binding property ids
            notifyPropertyChanged(44);
        }
    }

    public String getFormattedDate() {
        Date date = new DateTime(dateMillis).toDate();
        return dateFormat.format(date);
    }

    public String getFormattedTime() {
        // Only hour and minute are read, so the date part of the stored millis has no effect on
        // the text, e.g. 7:05 shows as "07:05".
        DateTime dayCounter = new DateTime(timeOfDayMillis);
        return String.format(Locale.getDefault(), "%02d:%02d", dayCounter.getHourOfDay(),
                dayCounter.getMinuteOfHour());
    }

    public void setTimeOfDay(long millis) {
        if (timeOfDayMillis != millis) {
            timeOfDayMillis = millis;
            notifyPropertyChanged(42);
        }
    }

    /**
     * Fires two notifications, so bindings on either property id are refreshed.
     */
    public void setDate(long dateMillis) {
        if (this.dateMillis != dateMillis) {
            this.dateMillis = dateMillis;
            notifyPropertyChanged(8);
            notifyPropertyChanged(38);
        }
    }

    /**
     * Example: 70 kg in metric gives "70kg"; in imperial 70 × 2.20462262 ≈ 154.32 and, not being
     * whole, formats as "154.3lb". No space precedes the unit, unlike the height label, and the
     * decimal separator follows the default locale.
     */
    public String getWeightLabel() {
        float weightInUnits;
        if (unitSystem == 0) {
            weightInUnits = weightKg;
        } else {
            weightInUnits = (float) (weightKg * 2.20462262);
        }
        String unit;
        if (unitSystem == 0) {
            unit = "kg";
        } else {
            unit = "lb";
        }

        // A whole number drops the decimal place; anything else keeps one.
        if (weightInUnits == (int) weightInUnits) {
            return String.format(Locale.getDefault(), "%.0f" + unit, weightInUnits);
        } else {
            return String.format(Locale.getDefault(), "%.1f" + unit, weightInUnits);
        }
    }

    /**
     * Returns kg widened to double, not the value in the display unit.
     */
    public double getWeight() {
        return weightKg;
    }

    public void setWeight(float weight) {
        if (weightKg != weight) {
            weightKg = weight;
            notifyPropertyChanged(23);
            notifyPropertyChanged(39);
        }
    }

    /**
     * Same conversion and formatting as getWeightLabel, applied to the goal weight.
     */
    public String getGoalWeightLabel() {
        float goalWeightInUnits;
        if (unitSystem == 0) {
            goalWeightInUnits = goalWeightKg;
        } else {
            goalWeightInUnits = (float) (goalWeightKg * 2.20462262);
        }
        String unit;
        if (unitSystem == 0) {
            unit = "kg";
        } else {
            unit = "lb";
        }

        if (goalWeightInUnits == (int) goalWeightInUnits) {
            return String.format(Locale.getDefault(), "%.0f" + unit, goalWeightInUnits);
        } else {
            return String.format(Locale.getDefault(), "%.1f" + unit, goalWeightInUnits);
        }
    }

    public double getGoalWeight() {
        return goalWeightKg;
    }

    public void setGoalWeight(float weight) {
        if (goalWeightKg != weight) {
            goalWeightKg = weight;
            notifyPropertyChanged(46);
            notifyPropertyChanged(40);
        }
    }

    public String getHeightLabel() {
        String heightLabel;
        if (unitSystem == 0) {
            if (heightCm == (int) heightCm) {
                heightLabel = String.format(Locale.getDefault(), "%.0f cm", heightCm);
            } else {
                heightLabel = String.format(Locale.getDefault(), "%.1f cm", heightCm);
            }
        } else {
            // Example: 175 cm / 2.54 ≈ 68.9, rounded to 69 whole inches, so ft = 5 and in = 9,
            // giving "5 ft 9 in". Rounding first keeps in below 12.
            double heightInInches = Math.round(heightCm / 2.54);
            int ft = (int) (heightInInches / 12);
            int in = (int) (heightInInches - ft * 12);
            heightLabel = ft + " ft " + in + " in";
        }
        return heightLabel;
    }

    public double getHeight() {
        return heightCm;
    }

    public void setHeight(float height) {
        if (heightCm != height) {
            heightCm = height;
            notifyPropertyChanged(47);
            notifyPropertyChanged(41);
        }
    }

    public int getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(int activityLevel) {
        if (this.activityLevel != activityLevel) {
            this.activityLevel = activityLevel;
            notifyPropertyChanged(53);
        }
    }

    public int getUnitSystem() {
        return unitSystem;
    }

    public String getNoteText() {
        // Null or empty full name becomes "", so bound views get no "null"; getTagText has no such
        // guard.
        return TextUtils.isEmpty(fullName) ? "" : fullName;
    }

    /**
     * Text setters notify unconditionally, even when the value is unchanged.
     */
    public void setNoteText(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(43);
    }

    public String getTagText() {
        return username;
    }

    public void setTagText(String username) {
        this.username = username;
        notifyPropertyChanged(86);
    }

    public String getLabelText() {
        return TextUtils.isEmpty(bio) ? "" : bio;
    }

    public void setLabelText(String bio) {
        this.bio = bio;
        notifyPropertyChanged(7);
    }

    public final View.OnClickListener activityLevelClick = this::onActivityLevelClick;

    final void onActivityLevelClick(View v) {
        // The anchor comes from v.findViewById, which matches v itself or one of its descendants
        // with that id.
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v.findViewById(R.id.tvActivityLevel));
        popupMenu.getMenuInflater().inflate(R.menu.lifestyle, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Menu items map to levels 1 to 4; any other item leaves the level unchanged.
            switch (item.getItemId()) {
                case R.id.action_sedentary: {
                    setActivityLevel(1);
                    break;
                }
                case R.id.action_lightly_active: {
                    setActivityLevel(2);
                    break;
                }
                case R.id.action_active: {
                    setActivityLevel(3);
                    break;
                }
                case R.id.action_very_active: {
                    setActivityLevel(4);
                    break;
                }
            }
            // Returning false lets the menu continue its normal handling of the selected item.
            return false;
        });
        popupMenu.show();
    }

    public final View.OnClickListener genderClick = this::onGenderClick;

    final void onGenderClick(View v) {
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v.findViewById(R.id.tvGender));
        popupMenu.getMenuInflater().inflate(R.menu.gender, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Male maps to 0 and female to 1, matching the stored gender values.
            switch (item.getItemId()) {
                case R.id.action_male: {
                    setGender(0);
                    break;
                }
                case R.id.action_female: {
                    setGender(1);
                    break;
                }
            }
            return false;
        });
        popupMenu.show();
    }

    public final View.OnClickListener weightClick = new View.OnClickListener() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onClick(View v) {
            WeightDialogFragment dialogFragment = WeightDialogFragment.newInstance();
            dialogFragment.show(fragmentManager.get(), null);
        }
    };

    public final View.OnClickListener goalWeightClick = this::onWeightClick;

    final void onWeightClick(View v) {
        GoalWeightDialogFragment dialogFragment = GoalWeightDialogFragment.newInstance();
        dialogFragment.show(fragmentManager.get(), null);
    }

    /**
     * Field, method and dialog names differ here: this listener opens the name dialog.
     */
    public final View.OnClickListener nameClick = this::onHeightClick;

    final void onHeightClick(View v) {
        NameDialogFragment dialogFragment = NameDialogFragment.newInstance();
        dialogFragment.show(fragmentManager.get(), null);
    }

    public final View.OnClickListener bioClick = this::onPlanTypeClick;

    private void onPlanTypeClick(View v) {
        BioDialogFragment dialogFragment = BioDialogFragment.newInstance();
        dialogFragment.show(fragmentManager.get(), null);
    }

    public final View.OnClickListener nicknameClick = this::onNotesClick;

    private void onNotesClick(View v) {
        NicknameDialogFragment dialogFragment = new NicknameDialogFragment();
        dialogFragment.show(fragmentManager.get(), null);
    }

    /**
     * Re-reads the measure type from storage rather than unitSystem: 1 opens the inch dialog, any
     * other value opens the cm dialog.
     */
    public final View.OnClickListener heightClick = this::onPlanClick;

    private void onPlanClick(View v) {
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        if (notificationSettings.getMeasureType() == 1) {
            HeightInchDialogFragment dialogFragment = new HeightInchDialogFragment();
            dialogFragment.show(fragmentManager.get(), null);
        } else {
            HeightDialogFragment dialogFragment = HeightDialogFragment.newInstance();
            dialogFragment.show(fragmentManager.get(), null);
        }
    }

    public final View.OnClickListener dateClick = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            DatePickerDialog.OnDateSetListener dateListener =
                    (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth);
            // Month is passed zero-based (getMonthOfYear() - 1) because the picker counts months
            // from zero; day comes first, then month, then year.
            DateTime initialDate = new DateTime(dateMillis);
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(
                    initialDate.getDayOfMonth(), initialDate.getMonthOfYear() - 1, initialDate.getYear());
            datePickerFragment.setDateSetListener(dateListener);
            // Unlike the other dialogs, this uses the activity's support fragment manager, so the
            // clicked view's context must be a BaseActivity.
            datePickerFragment.show(((BaseActivity) v.getContext()).getSupportFragmentManager(), null);
        }

        @SuppressWarnings("MagicConstant")
        final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // the picker's month is zero-based; clamp to 1..12
            int correctedMonth = month + 1;
            if(correctedMonth <= 1) {
                correctedMonth = 1;
            }
            if(correctedMonth > 12) {
                correctedMonth = 12;
            }
            // Starts from now, so the birthday keeps the current time of day; only year, month and
            // day come from the picker. Example: picking month index 4 yields correctedMonth 5,
            // i.e. May.
            long millis = DateTime.now().withYear(year).withMonthOfYear(correctedMonth).withDayOfMonth(dayOfMonth).getMillis();
            setDate(millis);
        }
    };

    public final View.OnClickListener timeClick = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            TimePickerDialog.OnTimeSetListener timeListener =
                    (view, hourOfDay, minute) -> onTimeChanged(view, hourOfDay, minute);

            DateTime userDate = new DateTime(timeOfDayMillis);

            TimePickerDialog timePickerDialog = new TimePickerDialog(v.getContext(), timeListener,
                    userDate.getHourOfDay(), userDate.getMinuteOfHour(), unitSystem == 0);
            timePickerDialog.show();
        }

        final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            // Keeps today's date and the current seconds, so only hour and minute are meaningful;
            // setTimeOfDay therefore notifies even when the same hour and minute are picked again.
            long millis = DateTime.now().withHourOfDay(hourOfDay).withMinuteOfHour(minute).getMillis();
            setTimeOfDay(millis);
        }
    };
}
