/*
 * Backs a weight plan form with gender, birth date, current and goal weight, height, activity
 * level, two start fields and a unit system, seeded from a UserParameters plan and
 * NotificationSettings. The public watchers and listener feed user input into the set-from-text
 * methods, which convert imperial input into kilograms and centimetres. The setters notify
 * bindings only when a value actually changes. save() writes everything back, schedules five meal
 * reminders, records a weight entry, persists and syncs through DietController, and updates
 * AppPreferences. revert() restores only the weights and unit system.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.text.TextWatcher;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.WeightTrackService;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.utils.CalorieCalculator;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.services.NotificationsService;
import org.joda.time.DateTime;
import timber.log.Timber;

import java.util.Locale;

public class WeightPlanViewModel extends BaseObservable {

    private UserService userService;
    private DiaryService diaryService;
    private UserParameters plan;
    private NotificationSettings reminders;

    /**
     * 1 is female and 0 is male, matching onGenderChecked and getGenderCheckedId. The default is
     * 1.
     */
    private int gender = 1;
    /**
     * The default birth date keeps the current time of day with a fixed year, month and day. The
     * constructor replaces it whenever the plan's birthday is non-zero.
     */
    private long birthDate = DateTime.now().withYear(1981).withMonthOfYear(8).withDayOfMonth(25).getMillis();
    /**
     * -1 marks a value as not yet known. The constructor copies a plan value only when it is
     * positive, so zero or negative stored values keep -1.
     */
    private float startWeight = -1;
    private float goalWeight = -1;
    private float height = -1;
    /**
     * Feet and inches are kept only so that height can be rebuilt when either part changes. Both
     * stay -1 until first parsed.
     */
    private int feet = -1;
    private int inches = -1;
    private int activityLevel = 1;
    /**
     * save() applies startDay as the hour and startMonth as the minute of the reminder base time.
     * -1 leaves that field at the current time.
     */
    private int startDay = -1;
    private int startMonth = -1;
    /**
     * 0 means kilograms and centimetres. 1 means pounds and feet with inches, converted on input.
     * getWeightUnit treats any non-zero value as pounds.
     */
    private int unitSystem = 0;

    /**
     * These are created once in the constructor, each holding this view model, so layouts can bind
     * them directly.
     */
    public final RadioGroup.OnCheckedChangeListener genderListener;
    public final TextWatcher weightWatcher;
    public final TextWatcher targetWeightWatcher;
    public final TextWatcher heightCmWatcher;
    public final TextWatcher heightFeetWatcher;
    public final TextWatcher heightInchWatcher;

    public WeightPlanViewModel(UserService userService, DiaryService diaryService, User currentUser, NotificationSettings reminders, UserParameters plan) {
        this.userService = userService;
        this.diaryService = diaryService;
        this.reminders = reminders;
        this.plan = plan;
        this.genderListener = GenderCheckListener.create(this);
        this.weightWatcher = new WeightWatcher(this);
        this.targetWeightWatcher = new TargetWeightWatcher(this);
        this.heightCmWatcher = new HeightCmWatcher(this);
        this.heightFeetWatcher = new HeightFeetWatcher(this);
        this.heightInchWatcher = new HeightInchWatcher(this);

        // The constructor dereferences plan and reminders, so both must be non-null.
        if (plan.getBirthday() != 0) {
            this.birthDate = plan.getBirthday();
        }

        if (plan.getWeightCurrent() > 0) {
            this.startWeight = plan.getWeightCurrent();
        }

        if (plan.getWeightGoal() > 0) {
            this.goalWeight = plan.getWeightGoal();
        }

        if (plan.getHeight() > 0) {
            this.height = plan.getHeight();
        }


        if (plan.getLifestyle() > 0) {
            activityLevel = plan.getLifestyle();
        }

        // The stored gender is used only for an existing diary user. Otherwise the default of 1
        // stays.
        if (currentUser != null && currentUser.isDiary()) {
            gender = plan.getGender();
        }

        unitSystem = reminders.getMeasureType();
    }

    public void save() {

        // Initial weight is overwritten with the current start weight, so every save resets the
        // plan's starting point.
        plan.setGender(gender);
        plan.setBirthday(birthDate);
        plan.setLifestyle(activityLevel);
        plan.setWeightCurrent(startWeight);
        plan.setWeightGoal(goalWeight);
        plan.setWeightInitial(startWeight);
        plan.setHeight(height);

        // The base time starts from now. Joda throws if startDay is not a valid hour (0–23) or
        // startMonth is not a valid minute (0–59).
        DateTime dayCounter = new DateTime();
        if (startMonth >= 0) {
            dayCounter = dayCounter.withMinuteOfHour(startMonth);
        }
        if (startDay >= 0) {
            dayCounter = dayCounter.withHourOfDay(startDay);
        }

        // meal reminder times are offsets from the wake-up time
        long wakeUpTime = dayCounter.getMillis();
        // Example: a base of 07:00 gives snack one at 10:00, lunch at 12:00, snack two at 14:00
        // and dinner at 17:00.
        long snack1Time = dayCounter.plusHours(3).getMillis();
        long lunchTime = dayCounter.plusHours(5).getMillis();
        long snack2Time = dayCounter.plusHours(7).getMillis();
        long dinnerTime = dayCounter.plusHours(10).getMillis();


        reminders.setTimeWakeUp(wakeUpTime);
        reminders.setTimeFirstSnack(snack1Time);
        // Breakfast shares the wake-up time instead of having its own offset.
        reminders.setTimeBreakfast(wakeUpTime);
        reminders.setTimeLunch(lunchTime);
        reminders.setTimeSecondSnack(snack2Time);
        reminders.setTimeDinner(dinnerTime);
        reminders.setMeasureType(unitSystem);

        // Reminder ids 0 to 4 are paired with the times in the same order as the setters above, so
        // reordering the calls changes which reminder fires when.
        NotificationsService.scheduleMealReminder(true, 0, wakeUpTime);
        NotificationsService.scheduleMealReminder(true, 1, snack1Time);
        NotificationsService.scheduleMealReminder(true, 2, lunchTime);
        NotificationsService.scheduleMealReminder(true, 3, snack2Time);
        NotificationsService.scheduleMealReminder(true, 4, dinnerTime);

        // The weight entry and user update are sent before the plan and reminders are persisted
        // and synced below.
        recordWeight();

        plan.update();
        reminders.update();

        DietController.updateUserParams(userService, plan);
        DietController.updateUserSettings(userService, reminders);

        AppPreferences.setDiarySynced(true);
        // Calories are recomputed from the state at save time, and the best goal weight is reset
        // to the -1 marker.
        AppPreferences.setAvailableCalories(getDailyCalories());
        AppPreferences.setBestGoalWeight(-1f);
    }

    /**
     * Writes back only current weight, goal weight and unit system, then persists them locally. It
     * neither syncs through DietController nor reschedules reminders, and gender, birthday and
     * height stay as stored.
     */
    public void revert() {
        plan.setWeightCurrent(startWeight);
        plan.setWeightGoal(goalWeight);
        reminders.setMeasureType(unitSystem);

        AppPreferences.setAvailableCalories(getDailyCalories());
        AppPreferences.setBestGoalWeight(-1f);

        plan.update();
        reminders.update();
    }

    /**
     * Marks the signed-in user as having a diary and pushes that user through DietController. It
     * then adds a weight entry with id -1, the current timestamp and the start weight in
     * kilograms.
     */
    private void recordWeight() {

        User currentUser = User.getCurrentUser();
        currentUser.setDiary(true);
        DietController.updateUser(userService, currentUser);

        DiaryEntry entry = new DiaryEntry();
        entry.setId(-1);
        entry.setDate(System.currentTimeMillis());
        entry.setCount(startWeight);
        WeightTrackService.addWeightTrack(diaryService, entry);
    }

    /**
     * Any other id leaves gender unchanged. No property notification is raised either way.
     */
    void onGenderChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.female:
                gender = 1;
                break;
            case R.id.male:
                gender = 0;
                break;
        }
    }

    /**
     * Returns -1 when gender is neither 0 nor 1, which a RadioGroup treats as no selection.
     */
    public int getGenderCheckedId() {
        int checkedId = -1;
        switch (gender) {
            case 0:
                checkedId = R.id.male;
                break;
            case 1:
                checkedId = R.id.female;
                break;
        }

        return checkedId;
    }

    /**
     * Shows the birth year itself; no age is computed from it.
     */
    public static void bindAge(TextView view, long birthDate) {
        view.setText(String.valueOf(new DateTime(birthDate).getYear()));
    }

    /**
     * Shows the short month name in the default locale, then the day, for example "Aug, 25" in
     * English.
     */
    public static void bindBirthDate(TextView view, long birthDate) {
        DateTime dayCounter = new DateTime(birthDate);
        view.setText(dayCounter.monthOfYear().getAsShortText(Locale.getDefault()) + ", " + dayCounter.getDayOfMonth());
    }

    /**
     * "70,5" parses as 70.5. With unitSystem 1 pounds are divided by 2.20462262, so 154 gives
     * about 69.85 kg. Unparsable text sets the weight to 0, and that change notifies.
     */
    public void setWeightFromText(String text) {
        try {
            float value = Float.parseFloat(text.replace(",", "."));
            if (unitSystem == 1) {
                // pounds to kilograms
                setStartWeight((float) (value / 2.20462262));
            } else {
                setStartWeight(value);
            }
        } catch (Exception e) {
            Timber.e("Error parsing. Message: " + e.getMessage());
            setStartWeight(0);
        }
    }

    /**
     * Uses the same comma handling and pound conversion as setWeightFromText, but writes the goal
     * weight.
     */
    public void setTargetWeightFromText(String text) {
        try {
            float value = Float.parseFloat(text.replace(",", "."));
            if (unitSystem == 1) {
                setGoalWeight((float) (value / 2.20462262));
            } else {
                setGoalWeight(value);
            }
        } catch (Exception e) {
            Timber.e("Error parsing. Message: " + e.getMessage());
            setGoalWeight(0);
        }
    }

    /**
     * Stores the value only in metric mode; in imperial mode the text is parsed and dropped. A
     * parse failure sets height to 0 in either mode.
     */
    public void setHeightCmFromText(String text) {
        try {
            float value = Float.parseFloat(text.replace(",", "."));
            if (unitSystem == 0) {
                setHeight(value);
            }
        } catch (Exception e) {
            Timber.e("Error handling height cm. Message: " + e.getMessage());
            setHeight(0);
        }
    }

    /**
     * Recomputes only when the feet value changes, counting unknown inches (-1) as 0. For example,
     * 5 ft with 10 in gives 70 × 2.54 = 177.8, which rounds to 178 cm. Feet are stored in any
     * mode, but height changes only when unitSystem is 1. A parse failure is logged and leaves all
     * state untouched.
     */
    public void setHeightFeetFromText(String text) {
        try {

            int value = Integer.parseInt(text);
            if (value != feet) {
                feet = value;
                int totalInches = feet * 12;
                if (inches >= 0) {
                    totalInches += inches;
                }
                if (unitSystem == 1) {
                    // inches to centimetres
                    setHeight(Math.round(totalInches * 2.54));
                }
            }

        } catch (Exception e) {
            Timber.e("Error handling height feet. Message: " + e.getMessage());
        }
    }

    /**
     * Values of 12 or more are ignored so inches stay below a foot. Unknown feet (-1) count as 0,
     * and the height is rebuilt as in setHeightFeetFromText.
     */
    public void setHeightInchFromText(String text) {
        try {


            int value = Integer.parseInt(text);
            if (value != inches && value < 12) {
                inches = value;
                int totalInches = inches;
                if (feet >= 0) {
                    totalInches += feet * 12;
                }
                if (unitSystem == 1) {
                    setHeight(Math.round(totalInches * 2.54));
                }
            }

        } catch (Exception e) {
            Timber.e("Error handling height inch. Message: " + e.getMessage());
        }
    }

    /**
     * All inputs are metric, and the goal direction is derived from the two weights at call time.
     */
    public int getDailyCalories() {
        return CalorieCalculator.calculateGoal(true, birthDate, startWeight,
                height, getGoalDirection(), activityLevel, gender);
    }

    /**
     * Allows 14 days per unit of weight difference, truncated. For example, 70 to 65 gives 5 × 14
     * = 70 days.
     */
    public int getDaysToGoal() {
        return (int) (Math.abs(goalWeight - startWeight) * 14);
    }

    /**
     * The rate shows with one decimal and no space before the unit: "0.5kg", or "1.1lb" in
     * imperial mode.
     */
    public String getRateText() {
        double value = 0.5;
        if (unitSystem == 1) {
            value = 1.10231131;
        }
        return String.format(Locale.getDefault(), "%.1f", value) + getWeightUnit();
    }

    /**
     * Each meal gets a fixed fraction of the daily goal, rounded up. For example, 2000 daily
     * calories give a breakfast of about 275.
     */
    public int getBreakfastCalories() {
        return (int) Math.ceil(getDailyCalories() * .1375f);
    }

    public int getSnack1Calories() {
        return (int) Math.ceil(getDailyCalories() * 0.033333335f);
    }

    public int getSnack2Calories() {
        return (int) Math.ceil(getDailyCalories() * .0375f);
    }

    /**
     * The amount is the absolute weight difference as stored, with one decimal. The date is today
     * plus getDaysToGoal(), formatted as day, short month, then year.
     */
    public String getGoalSummary() {
        String amount = String.format(Locale.getDefault(), "%.1f", Math.abs(goalWeight - startWeight));
        DateTime goalDate = DateTime.now().plusDays(getDaysToGoal());
        String dateText = goalDate.getDayOfMonth() + " " + goalDate.monthOfYear().getAsShortText(Locale.getDefault()) + ", " + goalDate.getYear();
        return App.getContext().getString(R.string.weight_plan_by_date, amount, dateText, getWeightUnit());
    }

    public String getWeightUnit() {
        String value = "kg";
        if (unitSystem != 0) {
            value = "lb";
        }
        return value;
    }

    /**
     * Returns 0 when start is above goal, 2 when below, and 1 when the weights are equal,
     * including when both are still -1.
     */
    public int getGoalDirection() {
        int direction = 1;
        if (startWeight > goalWeight) {
            direction = 0;
        } else if (startWeight < goalWeight) {
            direction = 2;
        }
        return direction;
    }

    public int getGender() {
        return gender;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        if (this.birthDate != birthDate) {
            this.birthDate = birthDate;
            notifyPropertyChanged(8);
        }
    }

    /**
     * The weight and height getters widen the stored floats to double.
     */
    public double getStartWeight() {
        return startWeight;
    }

    /**
     * Exact float comparison means re-entering the same value raises no binding event.
     */
    public void setStartWeight(float startWeight) {
        if (this.startWeight != startWeight) {
            this.startWeight = startWeight;
            notifyPropertyChanged(23);
        }
    }

    public double getGoalWeight() {
        return goalWeight;
    }

    public void setGoalWeight(float goalWeight) {
        if (this.goalWeight != goalWeight) {
            this.goalWeight = goalWeight;
            notifyPropertyChanged(46);
        }
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(float height) {
        if (this.height != height) {
            this.height = height;
            notifyPropertyChanged(47);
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

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        if (this.startDay != startDay) {
            this.startDay = startDay;
            notifyPropertyChanged(88);
        }
    }

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        if (this.startMonth != startMonth) {
            this.startMonth = startMonth;
            notifyPropertyChanged(89);
        }
    }

    public int getUnitSystem() {
        return unitSystem;
    }

    public void setUnitSystem(int unitSystem) {
        if (this.unitSystem != unitSystem) {
            this.unitSystem = unitSystem;
            notifyPropertyChanged(56);
        }
    }
}
