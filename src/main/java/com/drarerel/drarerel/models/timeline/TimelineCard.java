/*
 * Base for timeline cards that exposes title, subtitle, description, calories, minutes and time
 * through data binding for the timeline_card layout. It fixes shared defaults: not removable,
 * clickable or enabled, view type 0 and a span of 2. Each subclass must supply its own click
 * listener.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;

public abstract class TimelineCard extends android.databinding.BaseObservable implements TimelineItem {

    /**
     * Both kinds are set once in the constructor and never change.
     */
    protected final int primaryKind;
    protected final int secondaryKind;

    protected String title;
    protected String subtitle;
    protected String description;
    protected int calories;
    protected int minutes;
    protected long timestamp;

    public TimelineCard(int primaryKind, int secondaryKind) {
        this.primaryKind = primaryKind;
        this.secondaryKind = secondaryKind;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public abstract View.OnClickListener createClickListener();

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_card;
    }

    /**
     * Formats the stored timestamp with the app-wide time formatter taken from the dependency
     * component.
     */
    public String formatTime() {
        return App.getInstance().getComponent().getTimeFormatter().formatTime(timestamp);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // Notifies the data binding of the changed property
        notifyPropertyChanged(28);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        // Tells data binding the description changed, so a bound view refreshes it.
        notifyPropertyChanged(20);
    }

    public int getMinutes() {
        return minutes;
    }

    public int getCalories() {
        return calories;
    }
}
