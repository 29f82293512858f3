/*
 * Builds a showcase overlay with holes cut into it. erase fills the whole bitmap with a resolved
 * background colour. drawShowcase clears a rectangle around the target point and a circle over the
 * floating action button. drawToCanvas copies the bitmap onto the screen canvas. The bitmap
 * carries the state between these calls, so the holes only appear if drawShowcase runs after erase
 * and before drawToCanvas.
 */
package com.drarerel.drarerel.misc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.drarerel.drarerel.exercise.NetworkUtils;
import com.github.amlcurran.showcaseview.ShowcaseDrawer;

public class CircularRevealDrawer implements ShowcaseDrawer {

    private final Paint overlayPaint;
    private final Paint bitmapPaint;

    private final float viewWidth, viewHeight, revealRadius;
    private final int buttonLeft, buttonTop;
    private final int backgroundColor;
    private final int expansion;

    /**
     * Width, height and button position are read only here, so the view and button must already be
     * laid out; before layout Android reports 0 for them, and the holes would sit at the origin.
     */
    public CircularRevealDrawer(Resources resources, View view, FloatingActionButton button, int expansion, int backgroundColorRes) {
        this.viewWidth = view.getWidth();
        this.viewHeight = view.getHeight();

        this.revealRadius = NetworkUtils.dpToPx(56) / 2;
        this.buttonLeft = button.getLeft();
        this.buttonTop = button.getTop();

        this.overlayPaint = new Paint();
        this.overlayPaint.setColor(0x00FFFFFF);
        this.overlayPaint.setAlpha(0);
        // With MULTIPLY, the result is source times destination for both alpha and colour; because
        // the source alpha is 0, every pixel this paint touches becomes fully transparent, which
        // is what cuts the holes.
        this.overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.overlayPaint.setAntiAlias(true);

        this.bitmapPaint = new Paint();

        // The colour resource id is resolved once, and erase reuses the resulting colour on every
        // call.
        this.backgroundColor = resources.getColor(backgroundColorRes);

        this.expansion = expansion;
    }

    @Override
    public void erase(Bitmap bitmap) {
        bitmap.eraseColor(backgroundColor);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void drawShowcase(Bitmap bitmap, float x, float y, float radius) {
        final Canvas canvas = new Canvas(bitmap);
        // The rectangle is centred on (x, y) and grown by expansion on every side; for example, a
        // 200x100 view at x=300, y=400 with expansion 8 gives l=200 and t=350, and the cleared
        // area spans 192..408 by 342..458. The radius argument is not read.
        final float l = x - (viewWidth / 2);
        final float t = y - (viewHeight / 2);
        final float r = l + viewWidth;
        final float b = t + viewHeight;

        canvas.drawRect(l - expansion, t - expansion, r + expansion, b + expansion, overlayPaint);
        // The circle is centred at the button's top-left corner plus revealRadius on each axis,
        // and its radius is grown by the same expansion as the rectangle.
        canvas.drawCircle(buttonLeft + revealRadius, buttonTop + revealRadius, revealRadius + expansion, overlayPaint);
    }

    @Override
    public float getBlockedRadius() {
        // Half the view width is reported as the blocked radius, whatever the view height.
        return viewWidth / 2;
    }

    @Override
    public void setBackgroundColour(int color) {

    }

    @Override
    public int getShowcaseWidth() {
        return (int) viewWidth;
    }

    @Override
    public int getShowcaseHeight() {
        return (int) viewHeight;
    }

    @Override
    public void setShowcaseColour(int backgroundColor) {

    }
}
