/*
 * A parent layout implements this to draw a fallback reveal of one child: it sets the center,
 * toggles clipping, sets the child to reveal and invalidates part of itself.
 */
package com.drarerel.drarerel.ui.widget.reveal;

import android.graphics.Rect;
import android.view.View;

public interface RevealTarget {

    void setRevealCenter(float x, float y);

    void invalidate(Rect rect);

    void setClipOutlines(boolean b);

    void setTarget(View foreground);
}
