/*
 * Turns one logged exercise, held as a FoodEntry, into a timeline card and opens that exercise's
 * info screen when the card is tapped.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.ui.exercise.ExerciseInfoActivity;

import java.util.Locale;

public class ExerciseItem extends TimelineCard {

    private final FoodEntry exercise;

    public ExerciseItem(FoodEntry exercise) {
        // Passes 3 and 0 to TimelineCard, then fills the inherited fields from the entry.
        super(3, 0);
        this.exercise      = exercise;
        this.timestamp     = exercise.getDate();
        this.calories      = R.drawable.timeline_activity;
        this.minutes       = R.drawable.ic_whatshot_black_18dp;
        this.title         = exercise.getTitle();
        // Formats with one decimal in the default locale: a count of 12.5 gives 12.5 mins, with a
        // comma in locales that use one.
        this.subtitle      = String.format(Locale.getDefault(), "%.1f mins", exercise.getCount());
        final String cal   = App.getInstance().getString(R.string.cal);
        // %.0f rounds to a whole number, so 245.6 calories gives 246 followed by the localized cal
        // string.
        this.description   = String.format(Locale.getDefault(), "%.0f" + cal, exercise.getCalories());
    }

    private void openExercise(View v) {
        // Looks the exercise up by its local id rather than passing the entry object.
        ExerciseInfoActivity.launch(ViewUtils.getActivity(v), exercise.getLocalId());
    }

    @Override
    public View.OnClickListener createClickListener() {
        return v -> openExercise(v);
    }
}
