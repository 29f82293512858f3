package com.drarerel.drarerel.models.timeline;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;

import java.util.Locale;

/**
 * Day separator in the timeline. Its timestamp is normalised, so every input within one day yields
 * the same header.
 */
public class DateHeaderItem implements TimelineItem {

    private final long timestamp;

    public DateHeaderItem(long timestamp) {
        // Moves the timestamp to the last millisecond of its day
        this.timestamp = new org.joda.time.DateTime(timestamp).q(23).r(59).s(59).t(999).c();
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_date;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public String getDateText() {
        String text;

        org.joda.time.DateTime today = org.joda.time.DateTime.a();
        org.joda.time.DateTime date = new org.joda.time.DateTime(getTimestamp());

        // Today and yesterday come from string resources; any other day falls through to a numeric
        // date.
        if (date.j() == today.j() && date.g() == today.g()) {
            text = App.getInstance().getString(R.string.today);
        } else if (date.j() == today.j() - 1 && date.g() == today.g()) {
            text = App.getInstance().getString(R.string.yesterday);
        } else {
            String year  = String.valueOf(date.g());
            // A single-digit month or day gets a leading zero, so 5 becomes "05".
            String month = date.i() >= 10 ? String.valueOf(date.i()) : "0" + date.i();
            String day   = date.k() >= 10 ? String.valueOf(date.k()) : "0" + date.k();

            // Only the country is checked: any locale with country US puts the month first, and
            // every other locale puts the day first.
            if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
                text = month + "." + day + "." + year;
            } else {
                text = day + "." + month + "." + year;
            }
        }

        return text;
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getSection() {
        return 0;
    }

    @Override
    public int getSectionId() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DateHeaderItem that = (DateHeaderItem) o;
        // Equal timestamps mean the same day, because the constructor normalises them.
        return timestamp == that.getTimestamp();

    }

    @Override
    public int hashCode() {
        return 42;
    }

}
