/*
 * A timeline card that accumulates logged water. Each onWaterLogged call adds the entry's count to
 * a running total and moves the timestamp forward to the newest entry. It then rewrites the
 * description with the total and the subtitle with the amount still needed to reach the goal. A
 * click opens the tracks screen for this card's kinds and timestamp.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.ui.feed.TimelineCardTracksActivity;

public class TimelineWaterItem extends TimelineCard {
    private int water;

    public TimelineWaterItem() {
        super(1, 0);

        // The inherited calories field holds a drawable resource id here, not a calorie count.
        this.calories = R.drawable.timeline_water;
        this.title = App.getContext().getString(R.string.food_water);
    }

    public void onWaterLogged(FoodEntry entry) {
        // The timestamp only moves forward, so entries logged out of order cannot move it back to
        // an earlier time.
        if (timestamp < entry.getDate()) {
            timestamp = entry.getDate();
        }

        water += entry.getCount();
        setDescription(water + "ml");

        UserParameters userParameters = UserParameters.loadFirst();
        // Without stored parameters the goal is 0, so the remaining amount is clamped to 0. For
        // example, a goal of 2000 with 750 logged gives "1250 ml", and 2500 logged gives "0 ml".
        int goal = userParameters == null ? 0 : userParameters.getWaterGoal();

        int diff = goal - water;

        setSubtitle((diff > 0 ? diff : 0) + " ml " + App.getContext().getString(R.string.to_reach_your_goal));
    }


    @Override
    public View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTracks(view);
            }
        };
    }

    private void openTracks(View view) {
        TimelineCardTracksActivity.start(
                ViewUtils.getActivity(view),
                view.findViewById(R.id.cardBackgroundImage),
                primaryKind,
                secondaryKind,
                timestamp
        );
    }
}
