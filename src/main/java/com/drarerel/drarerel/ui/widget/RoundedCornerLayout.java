/*
 * Rounds this layout's corners with a 4 dp radius. After the normal drawing, it draws an
 * alpha-only mask with CLEAR mode so that the corner areas outside the rounded rectangle are
 * erased. The mask is cached and rebuilt only when the canvas size changes.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RoundedCornerLayout extends RelativeLayout {
    private static final float cornerRadiusDp = 4;
    private float cornerRadiusPx;
    private Bitmap maskBitmap;
    private Paint maskPaint;

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        cornerRadiusPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, metrics);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A ViewGroup marked will-not-draw skips draw(), so this is needed for the override below
        // to run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Background and children are drawn first so that the corner erase applies to everything
        // already drawn.
        super.draw(canvas);
        // The mask is built from the canvas size and reused until that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }
        canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 is used because only coverage matters for the mask.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(0xffffffff);
        // The whole mask is filled opaque first.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clearing the rounded rectangle leaves only the four corners opaque, so those are the
        // only pixels that draw() erases.
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadiusPx, cornerRadiusPx, paint);

        return mask;
    }
}
