/*
 * Clips children to a circle, for a circular reveal. Only the target child is clipped, or every
 * child when clipOutlines is set. The circle is centred on the reveal center with radius
 * revealRadius, and setRevealRadius invalidates, so animating the radius redraws the growing
 * circle.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.drarerel.drarerel.ui.widget.reveal.RevealTarget;

public class RevealFrameLayout extends FrameLayout implements RevealTarget {
    Path clipPath;
    float revealCenterX;
    float revealCenterY;
    View target;
    boolean clipOutlines;
    float revealRadius;

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A single Path is allocated here and reset on each clipped draw, so no new objects are
        // created while drawing.
        clipPath = new Path();
    }

    @Override
    public void setTarget(View target) {
        this.target = target;
    }

    @Override
    public void setRevealCenter(float x, float y) {
        // Changing the center does not invalidate; it takes effect on the next draw, such as the
        // one caused by setRevealRadius.
        revealCenterX = x;
        revealCenterY = y;
    }

    @Override
    public void setClipOutlines(boolean clipOutlines) {
        this.clipOutlines = clipOutlines;
    }

    public void setRevealRadius(float radius) {
        revealRadius = radius;
        invalidate();
    }

    public float getRevealRadius() {
        return revealRadius;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (clipOutlines || child == target) {
            // Saving and restoring the canvas keeps the circular clip from affecting later
            // children.
            int state = canvas.save();
            clipPath.reset();
            clipPath.addCircle(revealCenterX, revealCenterY, revealRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            boolean drawn = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(state);
            return drawn;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }
}
