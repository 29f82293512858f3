/*
 * Draws a square circular progress indicator by delegating all painting to a
 * CircularProgressDrawable built from XML attributes. Every constructor runs readAttributes, which
 * creates the drawable before any setter can reach it, so progressDrawable is set for the view's
 * whole life. The color, progress and scale setters forward their value to the drawable and then
 * ask for a redraw and a new layout. onMeasure and onSizeChanged keep the drawable's bounds in
 * step with the view size.
 */
package com.drarerel.drarerel.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.drarerel.drarerel.ResIds;
import com.drarerel.drarerel.exercise.NetworkUtils;

public class CircleProgressView extends View {
    /**
     * Converted to pixels once, when the class loads.
     */
    private final static int defaultLineWidth = NetworkUtils.dpToPx(6);
    private final static int defaultPadding = NetworkUtils.dpToPx(6);

    private int progressLineColor;
    private int backgroundLineColor;
    private int progress;

    private CircularProgressDrawable progressDrawable;

    public CircleProgressView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(21)
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An exact, nonzero width wins, then an exact, nonzero height, otherwise the smaller size;
        // width AT_MOST 300 with height AT_MOST 500 gives 300.
        int size = (widthMode == MeasureSpec.EXACTLY && widthSize > 0) ? widthSize
                : (heightMode == MeasureSpec.EXACTLY && heightSize > 0) ? heightSize
                : widthSize < heightSize ? widthSize : heightSize;

        progressDrawable.setBounds(0, 0, size, size);

        //First we have to set our size, MUST call setMeasuredDimension, or
        //we will trigger an IllegalStateException
        int finalSize = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        // Passing the same exact spec for both sides makes the view square.
        super.onMeasure(finalSize, finalSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by position 0 to 4, so their order must match the
        // ResIds.CircleProgressView array.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResIds.CircleProgressView, 0, 0);
        int progressLineWidth;
        int progressCapSize;
        try {
            backgroundLineColor = typedArray.getColor(0, Color.GRAY);
            progressLineColor = typedArray.getColor(1, Color.YELLOW);
            progressLineWidth = typedArray.getDimensionPixelSize(2, defaultLineWidth);
            progressCapSize = typedArray.getDimensionPixelSize(3, defaultPadding);
            progress = typedArray.getInt(4, 0);
        }
        finally {
            // release the TypedArray so that it can be reused.
            typedArray.recycle();
        }

        progressDrawable = new CircularProgressDrawable(progressLineColor, backgroundLineColor, progressCapSize, progressLineWidth);
        // Runs only after the drawable exists, since setProgress forwards to it.
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        progressDrawable.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Replaces the square bounds set in onMeasure with the full laid-out size.
        progressDrawable.setBounds(0, 0, w, h);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        progressDrawable.setProgress(this.progress);
        // invalidate repaints with the new value and requestLayout measures again.
        this.invalidate();
        this.requestLayout();
    }

    public int getProgressLineColor() {
        return progressLineColor;
    }

    public void setProgressLineColor(int progressLineColor) {
        this.progressLineColor = progressLineColor;
        progressDrawable.setProgressColor(progressLineColor);
        this.invalidate();
        this.requestLayout();
    }

    public int getBackgroundLineColor() {
        return backgroundLineColor;
    }

    public void setBackgroundLineColor(int backgroundLineColor) {
        this.backgroundLineColor = backgroundLineColor;
        // The background color reaches the drawable as its cap color.
        progressDrawable.setCapColor(backgroundLineColor);
        this.invalidate();
        this.requestLayout();
    }

    /**
     * cof goes to the drawable's arc scale unchanged, and getSownPercent reads the same value
     * back.
     */
    public void setShownPercent(float cof){
        progressDrawable.setArcScale(cof);
        this.invalidate();
        this.requestLayout();
    }

    public float getSownPercent(){
        return progressDrawable.getArcScale();
    }
}
