/*
 * Lists what each timeline row must supply: layout, time, view type, span, refresh, and click,
 * enable and remove flags.
 */
package com.drarerel.drarerel.models.timeline;

public interface TimelineItem {

    int getLayoutId();

    long getTimestamp();

    void refresh();

    boolean isClickable();

    boolean isEnabled();

    boolean isRemovable();

    int getViewType();

    int getSpanSize();

}
