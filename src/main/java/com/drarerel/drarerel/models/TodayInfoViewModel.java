/*
 * Backs the timeline card that sums up today's calories and macronutrients. loadItems starts a
 * background thread that recomputes the totals from today's entries under a lock shared by all
 * instances. It then posts notifyChange to the main handler, so bound views read the getters
 * again. The calorie goal and the three thresholds come from AppPreferences, read once in the
 * constructor and again on each computation. The progress percent, its colour and the remaining
 * calories combine consumed, exercise and bonus calories at the moment they are read.
 */
package com.drarerel.drarerel.models;

import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.NutritionFacts;
import com.drarerel.drarerel.models.timeline.TimelineItem;

import java.util.List;

public class TodayInfoViewModel extends android.databinding.BaseObservable implements TimelineItem
{
    /**
     * The colours are resolved once, in the constructor, from the app's resources.
     */
    private final int greenColor;
    private final int orangeColor;
    private final int redColor;
    private int goalCalories;
    private int smallThreshold;
    private int mediumThreshold;
    private int largeThreshold;
    private int consumedCalories;
    private float exerciseCalories;
    private float bonusCalories;
    private int proteinGrams;
    private int carbGrams;
    private int fatGrams;
    /**
     * Makes loadItems ignore a call that arrives while a computation is running, so the list
     * passed with that call is never counted; a later call is needed once it finishes.
     */
    private boolean loading;
    /**
     * Static, so computations from different instances run one at a time.
     */
    private final static Object lock = new Object();

    public TodayInfoViewModel()
    {
        super();
        greenColor = App.getInstance().getResources().getColor(R.color.green_500);
        orangeColor = App.getInstance().getResources().getColor(R.color.orange_800);
        redColor = App.getInstance().getResources().getColor(R.color.red_500);
        updateThresholds();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.timeline_today_info;
    }

    @Override
    public int getViewType()
    {
        return 4;
    }

    @Override
    public int getSpanSize()
    {
        return -1;
    }

    @Override
    public boolean isClickable()
    {
        return true;
    }

    @Override
    public boolean isRemovable()
    {
        return true;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public long getTimestamp()
    {
        // Returns the current time on every call, not a stored value.
        return System.currentTimeMillis();
    }

    @Override
    public void refresh()
    {
        notifyChange();
    }

    public void loadItems(final List<FoodEntry> today)
    {
        if (loading)
        {
            return;
        }
        loading = true;
        // The list is read on the new thread, so the caller should not change it until the
        // computation ends.
        new Thread(() -> computeTotals(today)).start();
    }

    private void computeTotals(List<FoodEntry> today)
    {
        synchronized (lock)
        {
            updateThresholds();

            int consumed = 0;
            FoodEntry entry;

            // All totals are reset first, so repeated loads replace earlier sums instead of adding
            // to them.
            proteinGrams = carbGrams = fatGrams = 0;
            consumedCalories = 0;
            int size = today.size();
            exerciseCalories = 0f;

            for (int i = 0; i < size; i++)
            {
                entry = today.get(i);
                switch (entry.getType())
                {
                    case 2: // logged food
                    {
                        // A food entry whose serving cannot be matched adds neither calories nor
                        // macronutrients.
                        NutritionFacts food = findFoodItem(entry);
                        if (food != null)
                        {
                            // Adding a float to an int with += truncates the sum: 10 plus 2.7
                            // gives 12.
                            consumed += entry.getCalories();

                            double gramCount = entry.getCount();
                            float totalGrams = food.getServingSize();

                            // Scales the serving's nutrient by count over serving size; count 150,
                            // serving size 100 and protein 20 add 30 grams. The float is truncated
                            // to int, and a serving size of 0 makes the ratio non-finite, which
                            // the narrowing turns into Integer.MAX_VALUE or 0.
                            proteinGrams += proportion(gramCount, totalGrams, food.getProtein());
                            fatGrams += proportion(gramCount, totalGrams, food.getFat());
                            carbGrams += proportion(gramCount, totalGrams, food.getCarbohydrates());

                            // Written only after a matched food entry, so it stays at the 0 set
                            // above when nothing matches.
                            consumedCalories = consumed;
                        }
                    }
                    break;
                    case 3: // logged sport
                    {
                        // Sport entries count whether or not they have item data; entries of any
                        // other type are ignored.
                        exerciseCalories += entry.getCalories();
                    }
                    break;
                }
            }
        }


        // The views are notified on the main thread; loading is cleared afterwards, outside the
        // lock.
        App.mainHandler.post(this::notifyChange);
        loading = false;
    }

    private void updateThresholds()
    {
        goalCalories = AppPreferences.getAvailableCalories();
        // For a goal of 1000 the small, medium and large thresholds are 38, 138 and 34, each
        // rounded up.
        smallThreshold = (int) Math.ceil(goalCalories * 0.0375f);
        mediumThreshold = (int) Math.ceil(goalCalories * 0.1375f);
        largeThreshold = (int) Math.ceil((goalCalories * 0.033333335f));
    }

    private float proportion(double g, float tg, float value)
    {
        return (((float) g) / tg) * value;
    }

    /**
     * Needs a non-empty measure and item data that parse; it then returns the first serving whose
     * serving type equals the measure, or null.
     */
    private NutritionFacts findFoodItem(FoodEntry item)
    {
        String measure = item.getMeasure();
        if (TextUtils.isEmpty(measure))
        {
            return null;
        }
        Food entity = item.parseItemData(App.getInstance().getAppComponent().gson());
        if (entity == null)
        {
            return null;
        }

        java.util.List<NutritionFacts> servings = entity.getServingList();
        if (servings != null)
        {
            NutritionFacts facts;
            int i = 0, len = servings.size();
            while (i < len)
            {
                facts = servings.get(i);
                if (measure.equals(facts.getServingType()))
                {
                    return facts;
                }

                i++;
            }
        }
        return null;
    }

    public int getProgressColor()
    {
        int percent = getProgressPercent();
        // At or below 30 percent the colour is green, from 31 to 99 it is orange, and at 100 or
        // above it is red.
        return percent <= 30 ? greenColor : percent > 30 && percent < 100 ? orangeColor : redColor;
    }

    public int getProgressPercent()
    {
        // Net intake over the goal, rounded: 1500 consumed, 300 exercise and 0 bonus against a
        // goal of 2000 gives 60.
        return Math.round((((float) consumedCalories - exerciseCalories- bonusCalories) / (float) goalCalories) * 100f);
    }

    public int getRemainingCalories()
    {
        // The cast truncates: a goal of 2000, 1500 consumed, 300.5 exercise and 0 bonus gives 800.
        return (int) (goalCalories - consumedCalories + exerciseCalories + bonusCalories);
    }

    public int getLargeThreshold() {
        return largeThreshold;
    }

    public int getSmallThreshold() {
        return smallThreshold;
    }

    public int getMediumThreshold() {
        return mediumThreshold;
    }

    public int getConsumedCalories() {
        return consumedCalories;
    }

    public float getExerciseCalories() {
        return exerciseCalories;
    }

    public float getBonusCalories() {
        return bonusCalories;
    }

    /**
     * Unlike the computed totals, which are posted to the main handler, this calls notifyChange on the
     * caller's thread.
     */
    public void setBonusCalories(float bonusCalories) {
        this.bonusCalories = bonusCalories;
        this.notifyChange();
    }

    public int getProteinGrams() {
        return proteinGrams;
    }

    public int getCarbGrams() {
        return carbGrams;
    }

    public int getFatGrams() {
        return fatGrams;
    }
}
