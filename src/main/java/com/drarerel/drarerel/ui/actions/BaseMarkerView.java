/*
 * Declares an empty marker type, with no methods, for views to implement.
 */
package com.drarerel.drarerel.ui.actions;

public interface BaseMarkerView {
}
