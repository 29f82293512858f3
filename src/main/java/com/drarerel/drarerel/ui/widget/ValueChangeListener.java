/*
 * Callback that receives a single new float value.
 */
package com.drarerel.drarerel.ui.widget;

public interface ValueChangeListener {
    void onValueChanged(float newValue);
}
