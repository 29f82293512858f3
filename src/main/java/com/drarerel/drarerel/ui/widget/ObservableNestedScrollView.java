/*
 * NestedScrollView that reports each scroll position change to registered listeners as a delta. A
 * move from y 100 to 130 is sent as deltaY 30. Listeners are called in the order they were added,
 * and duplicates are each called.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class ObservableNestedScrollView extends NestedScrollView {
    protected List<NestedScrollListener> scrollListeners;

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (scrollListeners != null) {
            // Size is read once, so a listener added during dispatch is first called on the next
            // change.
            int size = scrollListeners.size();
            for (int i = 0; i < size; i++) {
                scrollListeners.get(i).onNestedScroll(this, x - oldX, y - oldY);
            }
        }
    }

    public void addOnScrollListener(NestedScrollListener listener) {
        // The list is created on the first add.
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }
        scrollListeners.add(listener);
    }

    protected ObservableNestedScrollView() {
        super(null);
    }

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
