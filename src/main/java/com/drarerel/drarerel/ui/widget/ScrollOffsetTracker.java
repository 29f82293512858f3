/*
 * State is kept per instance and changes only through update, setState and reset.
 */
package com.drarerel.drarerel.ui.widget;

/**
 * ScrollOffsetTracker tracks a scroll offset and, in the {@link ScrollState#SCROLLED} state,
 * the largest value seen since leaving {@link ScrollState#DEFAULT}
 */
public class ScrollOffsetTracker {

    private int scrollOffset;

    private int maxScrollOffset = 0;

    private ScrollState state = ScrollState.DEFAULT;

    public int getCurrentOffset() {
        // For example, in SCROLLED, updates with child heights 120 then 80 and offset 30 make this
        // return 120. In DEFAULT, the same calls return 30.
        return state == ScrollState.DEFAULT ? scrollOffset
                : Math.max(maxScrollOffset, scrollOffset);
    }

    public void reset() {
        state = ScrollState.DEFAULT;
        scrollOffset = maxScrollOffset = 0;
    }

    public void update(int childHeight, int offset) {
        // Outside SCROLLED the maximum is replaced, not accumulated.
        maxScrollOffset = state == ScrollState.SCROLLED
                ? Math.max(maxScrollOffset, childHeight)
                : childHeight;
        scrollOffset = offset;
    }

    public void setState(ScrollState state) {
        this.state = state;

        if (this.state == ScrollState.DEFAULT) {
            maxScrollOffset = 0;
        }
    }
}
