/*
 * Returns the View at a given index, for callers that need positional lookup.
 */
package com.drarerel.drarerel.ui.widget;

import android.view.View;

public interface ViewProvider {
    View getViewAt(int index);
}
