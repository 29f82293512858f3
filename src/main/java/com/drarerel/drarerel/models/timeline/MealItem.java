/*
 * Collects the food entries of one meal into a single timeline card. The constructor picks the
 * icon and title from the meal number. Each addEntry call then updates the card's time, calorie
 * total and comma-joined food list, and tapping the card opens the tracks screen for it.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.ui.feed.TimelineCardTracksActivity;

public class MealItem extends TimelineCard {

    private     int          totalCalories;
    private final StringBuilder foods = new StringBuilder();

    public MealItem(int meal) {
        super(2, meal);
        // Meals 1 to 4 set an icon and a title; any other number leaves both as this constructor
        // found them.
        switch (meal) {
            case 1:
                calories = R.drawable.timeline_breakfast;
                title    = App.getInstance().getString(R.string.food_breakfast);
                break;
            case 2:
                calories = R.drawable.timeline_lunch;
                title    = App.getInstance().getString(R.string.food_lunch);
                break;
            case 3:
                calories = R.drawable.timeline_dinner;
                title    = App.getInstance().getString(R.string.food_dinner);
                break;
            case 4:
                calories = R.drawable.timeline_snack;
                title    = App.getInstance().getString(R.string.food_snacks);
                break;
        }
    }

    private void openTracks(View v) {
        // Passes the card's background image view, found within the tapped view, along with the
        // kinds and timestamp that identify the card.
        TimelineCardTracksActivity.start(ViewUtils.getActivity(v),
                v.findViewById(R.id.cardBackgroundImage),
                primaryKind, secondaryKind, timestamp);
    }

    @Override
    public View.OnClickListener createClickListener() {
        return v -> openTracks(v);
    }

    public void addEntry(FoodEntry e) {
        // Keeps the latest entry time, so the card carries its newest entry's time whatever order
        // the entries arrive in.
        if (timestamp < e.getDate()) {
            timestamp = e.getDate();
        }
        // Compound assignment casts the sum to int: 0 plus 120.7 gives 120, then 120 plus 80.5
        // gives 200.
        totalCalories += e.getCalories();
        setDescription(totalCalories + " " + App.getInstance().getString(R.string.food_calories));
        // The separator is added only after the first food, so Eggs then Toast gives "Eggs,
        // Toast".
        if (foods.length() > 0) {
            foods.append(", ");
        }
        foods.append(e.getTitle());
        setSubtitle(foods.toString());
    }

}
