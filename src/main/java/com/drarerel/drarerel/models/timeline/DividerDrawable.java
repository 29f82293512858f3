/*
 * Draws a single vertical line in the given color, with a 2dp stroke, at a fixed x position
 * halfway across the indicator width. The line spans from the top to the bottom of the drawable's
 * bounds. DividerItemDecoration sets those bounds for each row and reads size, a 16dp spacing, and
 * width back through the getters.
 */
package com.drarerel.drarerel.models.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.drarerel.drarerel.exercise.NetworkUtils;

public class DividerDrawable extends Drawable {

    private final Paint paint = new Paint();

    private int width = 0;
    private int size = 0;

    public int getWidth() {
        return width;
    }

    public int getSize() {
        return size;
    }

    public DividerDrawable(Context context, int colorRes) {
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(colorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(NetworkUtils.dpToPx(2));
        // Both width and size are fixed here in pixels; nothing changes them later.
        width = NetworkUtils.getIndicatorWidth(context);
        size = NetworkUtils.dpToPx(16);
    }

    @Override
    public void draw(Canvas canvas) {
        // width / 2 is integer division before the float conversion, so a width of 45 gives 22,
        // not 22.5. The bounds' left and right are not used, so x stays the same for every row.
        final float cx = width / 2;
        canvas.drawLine(cx, getBounds().top, cx, getBounds().bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

}
