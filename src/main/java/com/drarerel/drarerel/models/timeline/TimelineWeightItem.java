/*
 * A timeline card for one weight diary entry, showing the weight and its change since an optional
 * earlier entry. Counts are in kilograms and are converted to pounds when the first
 * NotificationSettings has measure type 1. Both the weight and the difference are formatted to one
 * decimal in the default locale. A click opens the progress screen, and equality is by calendar
 * day, so cards from the same day are treated as duplicates.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.ui.navigation.ProgressActivity;

import java.util.Locale;

import org.joda.time.DateTime;

public class TimelineWeightItem extends TimelineCard {
    public TimelineWeightItem(DiaryEntry diaryEntry, DiaryEntry secondEntry) {
        super(-1, -1);
        this.timestamp = diaryEntry.getDate();

        // As in the other cards, the calories field carries the card's drawable resource id.
        this.calories = R.drawable.timeline_weight;
        this.title = App.getContext().getString(R.string.weight);

        NotificationSettings settings = NotificationSettings.loadFirst();
        // Missing settings fall back to mode 0, which keeps kilograms.
        int lbMode = settings == null ? 0 : settings.getMeasureType();

        String unit = " kg ";
        float weight = diaryEntry.getCount();
        if (lbMode == 1) {
            unit = " lb ";
            // kilograms to pounds
            weight *= 2.20462262;
        }

        setDescription(String.format(Locale.getDefault(), "%.1f", weight) + unit);

        if (secondEntry != null) {
            // The earlier entry is converted the same way, so the difference is always taken in
            // the displayed unit.
            float prev = secondEntry.getCount();
            if (lbMode == 1) {
                prev *= 2.20462262;
            }

            // For example, in kilograms a weight of 72.4 against 73.0 gives a difference of 0.6
            // with the loss text. Equal weights select the gain text.
            float diff = Math.abs(weight - prev);

            String gain = App.getContext().getString(R.string.weight_gain);
            String loss = App.getContext().getString(R.string.weight_loss);
            String since = App.getContext().getString(R.string.since);
            DateTime dayCounter = new DateTime(secondEntry.getDate());
            // Shows the earlier entry's day of month, short month name in the default locale, and
            // year.
            String date =  dayCounter.getDayOfMonth()
                    + " " + dayCounter.monthOfYear().getAsShortText(Locale.getDefault())
                    + ", " + dayCounter.getYear();

            setSubtitle((weight >= prev ? gain : loss)
                    + " " + String.format(Locale.getDefault(), "%.1f", diff) + unit
                    + since + " " + date);
        } else {
            // With no earlier entry, no difference is computed and a fixed string is shown
            // instead.
            setSubtitle(App.getContext().getString(R.string.weight_not_changed));
        }
    }

    static void openProgress(View v) {
        ProgressActivity.start(v.getContext());
    }

    @Override
    public View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProgress(view);
            }
        };
    }

    /**
     * Two weight cards are equal when the DateTimes of their timestamps agree on day of year and year. The constant
     * hashCode keeps equal cards in the same hash bucket.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DateTime c0 = new DateTime(timestamp);
        DateTime c1 = new DateTime(((TimelineWeightItem) o).getTimestamp());

        return c0.getDayOfYear() == c1.getDayOfYear()
                && c0.getYear() == c1.getYear();
    }

    @Override
    public int hashCode() {
        return 42;
    }
}
