/*
 * Two states that tell ScrollOffsetTracker whether to report its running maximum.
 */
package com.drarerel.drarerel.ui.widget;

public enum ScrollState {

    DEFAULT, SCROLLED
}
