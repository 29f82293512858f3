/*
 * Shows one day's calorie and macronutrient summary through data binding. It reads everything live
 * from a TodayInfoViewModel, so refresh only needs to notify bound views. Tapping it opens the
 * complete-day screen, adding a projected future weight once consumed calories reach a threshold
 * that depends on the stored gender. The percent getters split the total fat, carb and protein
 * grams into shares.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.utils.CalorieCalculator;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.diary.CompleteDayActivity;

public class NutrientsItem extends android.databinding.BaseObservable implements TimelineItem {

    /**
     * Created together with the item, so the listener is the same object for the item's whole
     * lifetime.
     */
    public final View.OnClickListener clickListener = v -> openDiary(v);

    public final long timestamp;

    private final TodayInfoViewModel day;

    public TodayInfoViewModel getDay() {
        return day;
    }

    public NutrientsItem(TodayInfoViewModel day, long timestamp) {
        this.timestamp = timestamp;
        this.day       = day;
        // Notifies observers at once; none can be registered yet during construction.
        refresh();
    }

    private void openDiary(View v) {
        Context context = v.getContext();
        // Gender code 0 needs 1200 consumed calories and any other code needs 1000 before the
        // projection is shown.
        if (UserParameters.loadFirst().getGender() == 0) {
            openCompleteDay(context, 1200);
        } else {
            openCompleteDay(context, 1000);
        }
    }

    private void openCompleteDay(Context context, int pCalConsumedThreshold) {
        // Below the threshold the screen opens without a weight, so days with little logged intake
        // show no projection.
        if (day.getConsumedCalories() < pCalConsumedThreshold) {
            CompleteDayActivity.start(context);
        } else {
            CompleteDayActivity.startWithFutureWeight(context, getAdjustedGoal());
        }
    }

    // Projects the current weight five weeks ahead from today's calorie difference
    private double getAdjustedGoal() {
        double pCurrentWeight = UserParameters.loadFirst().getWeightCurrent();
        double pDailyCaloriesDifference = CalorieCalculator.calculateCurrentGoal(false) - day.getConsumedCalories();

        // With a goal of 2000 and 1500 consumed, 500 / 7.778 is about 64.28. That becomes 0.0643
        // after /1000 and 0.45 after *7, and five of those, 2.25, come off a weight of 70 to give
        // about 67.75. Eating above the goal makes the difference negative and raises the result.
        double gramsPerMonthChange = (pDailyCaloriesDifference / 7.778);
        double kilogramsPerMonthChange = gramsPerMonthChange / 1000;
        double weightWeekAdjustment = kilogramsPerMonthChange * 7D;

        return pCurrentWeight + (-weightWeekAdjustment * 5D);
    }


    @Override
    public int getLayoutId() {
        return R.layout.timeline_nutrients_card;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void refresh() {
        notifyChange();
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    public SpannableStringBuilder getCaloriesText() {
        String cal = App.getInstance().getString(R.string.food_calories);
        String consumed = App.getInstance().getString(R.string.diary_consumed);
        String today = App.getInstance().getString(R.string.today);
        // Shows consumed over available, for example 1500/2000, followed by the lowercased
        // calorie, consumed and today strings.
        int calAvailable = AppPreferences.getAvailableCalories();
        String separator = "/";

        SpannableStringBuilder postText = new SpannableStringBuilder(day.getConsumedCalories()+separator+calAvailable);
        postText.append(" ").append(cal.toLowerCase())
                .append(" ").append(consumed.toLowerCase())
                .append(" ").append(today.toLowerCase());

        return postText;
    }

    private float getTotalGrams() {
        return day.getFatGrams() + day.getCarbGrams() + day.getProteinGrams();
    }

    public String getCarbsPercent() {
        // Gives the rounded share of total grams: 50 carb grams out of 200 gives 25%. If all three
        // values are zero, 0/0 is NaN and Math.round turns it into 0%.
        return Math.round((day.getCarbGrams() / getTotalGrams()) * 100) + "%";
    }

    public String getProteinPercent() {
        return Math.round((day.getProteinGrams() / getTotalGrams()) * 100) + "%";
    }

    public String getFatPercent() {
        return Math.round((day.getFatGrams() / getTotalGrams()) * 100) + "%";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Any two NutrientsItem objects are equal regardless of day or timestamp, and the constant
        // hash keeps that consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return 42;
    }

}
