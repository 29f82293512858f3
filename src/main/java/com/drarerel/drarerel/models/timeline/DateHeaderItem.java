/*
 * Represents a per-day header row in the timeline. Its timestamp is pinned to the last millisecond
 * of the day, so every header built from any time on that day carries the same value and compares
 * equal. getDateText turns that value into a label of today, yesterday or a zero-padded numeric
 * date whose field order follows the default locale's country.
 */
package com.drarerel.drarerel.models.timeline;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;

import java.util.Locale;

public class DateHeaderItem implements TimelineItem {

    private final long timestamp;

    public DateHeaderItem(long timestamp) {
        // Moves the timestamp to the last millisecond of its day
        this.timestamp = new org.joda.time.DateTime(timestamp).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999).getMillis();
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

        // Today and yesterday are matched by day of year within the same year, with both dates in
        // the default time zone.
        org.joda.time.DateTime today = org.joda.time.DateTime.now();
        org.joda.time.DateTime date = new org.joda.time.DateTime(getTimestamp());

        if (date.getDayOfYear() == today.getDayOfYear() && date.getYear() == today.getYear()) {
            text = App.getInstance().getString(R.string.today);
        } else if (date.getDayOfYear() == today.getDayOfYear() - 1 && date.getYear() == today.getYear()) {
            text = App.getInstance().getString(R.string.yesterday);
        } else {
            String year  = String.valueOf(date.getYear());
            // Pads single digits: month 3 and day 5 become 03 and 05.
            String month = date.getMonthOfYear() >= 10 ? String.valueOf(date.getMonthOfYear()) : "0" + date.getMonthOfYear();
            String day   = date.getDayOfMonth() >= 10 ? String.valueOf(date.getDayOfMonth()) : "0" + date.getDayOfMonth();

            // Only the US country code gives month.day.year, so 03.05 followed by the year; any
            // other country gives 05.03 followed by the year.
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
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DateHeaderItem that = (DateHeaderItem) o;
        // Headers are equal only when their normalized timestamps match, that is, when they fall
        // on the same day.
        return timestamp == that.getTimestamp();

    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since equal headers share it; hashed collections
        // then tell headers apart by equals alone.
        return 42;
    }

}
