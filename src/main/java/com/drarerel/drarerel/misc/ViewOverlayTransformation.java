/*
 * ShowcaseView drawer that cuts a padded rectangle the size of a given view out of the overlay,
 * rather than a circle. erase fills the overlay bitmap with a resource color. drawShowcase makes
 * the rectangle transparent. drawToCanvas paints the result onto the root canvas.
 */
package com.drarerel.drarerel.misc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;

public class ViewOverlayTransformation implements ShowcaseDrawer {

    private final Paint maskPaint;
    private final float width, height;
    private final int clearColor;
    private final Paint drawPaint;
    private final int padding;

    public ViewOverlayTransformation(Resources resources, View view, int padding, int clearColorResId) {

        // The size is captured once here. A view not yet laid out reports 0 x 0, and a null view
        // falls back to 100 x 100.
        if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        } else {
            width = 100;
            height = 100;
        }

        maskPaint = new Paint();
        maskPaint.setColor(0x00FFFFFF);
        maskPaint.setAlpha(0);
        // MULTIPLY with a fully transparent source yields alpha Sa x Da = 0, so the rectangle
        // becomes see-through.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        maskPaint.setAntiAlias(true);

        drawPaint = new Paint();

        clearColor = resources.getColor(clearColorResId);
        this.padding = padding;
    }

    /**
     * Colour settings are ignored; the colours come from the constructor.
     */
    @Override
    public void setShowcaseColour(int displayDensity) {
    }

    @Override
    public void drawShowcase(Bitmap bitmapToEdit, float x, float y, float radius) {
        Canvas cv = new Canvas(bitmapToEdit);
        // The rectangle is centered on (x, y), and radius is not used. A 200 x 80 view at (500,
        // 300) with padding 10 spans 390 to 610 across and 250 to 350 down.
        float left = x - width / 2;
        float top = y - height / 2;
        float right = left + width;
        float bottom = top + height;

        cv.drawRect(left - padding, top - padding, right + padding, bottom + padding, maskPaint);
    }

    @Override
    public int getShowcaseWidth() {
        return (int) width;
    }

    @Override
    public int getShowcaseHeight() {
        return (int) height;
    }

    @Override
    public float getBlockedRadius() {
        // Half the width plus half the height, which is 140 for a 200 x 80 view.
        return height / 2 + width / 2;
    }

    @Override
    public void setBackgroundColour(int displayDensity) {
    }

    @Override
    public void erase(Bitmap bitmapToEdit) {
        bitmapToEdit.eraseColor(clearColor);
    }

    @Override
    public void drawToCanvas(Canvas rootViewCanvas, Bitmap overlayBitmap) {
        rootViewCanvas.drawBitmap(overlayBitmap, 0, 0, drawPaint);
    }
}
