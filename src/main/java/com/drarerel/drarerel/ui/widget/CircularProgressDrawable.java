/*
 * Draws a ring-style progress indicator inside its bounds, inset by 20 pixels on each side. It has
 * two fixed cap arcs, centred on the right and left edges, and a progress arc that starts at the
 * top. setProgress and setArcScale store clamped values and invalidate, and draw reads them.
 * arcScale shrinks the cap arcs and the progress sweep together.
 */
package com.drarerel.drarerel.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CircularProgressDrawable extends Drawable {
	private RectF arcRect = new RectF();
	private float arcScale = 100.0F;
	private float progressAngle = 0.0F;
	private float startAngle = 270.0F;

	private Paint progressPaint = new Paint();
	private Paint capPaint;

	public CircularProgressDrawable(int progressColor, int capColor, float progressWidth, float capWidth) {
		this.progressPaint.setAntiAlias(true);
		this.progressPaint.setStyle(Paint.Style.STROKE);
		this.progressPaint.setStrokeWidth(progressWidth);
		this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
		this.progressPaint.setColor(progressColor);

		this.capPaint = new Paint();
		this.capPaint.setAntiAlias(true);
		this.capPaint.setStyle(Paint.Style.STROKE);
		this.capPaint.setStrokeWidth(capWidth);
		this.capPaint.setStrokeCap(Paint.Cap.ROUND);
		this.capPaint.setColor(capColor);
	}

	public void setProgress(int progress) {
		if(progress < 0) progress = 0;
		if(progress > 100) progress = 100;

		// Float division keeps fractions: progress 1 gives 3.6 degrees, 50 gives 180, and 100
		// gives a full 360.
		this.progressAngle = ((float) progress / 100 * 360);
		invalidateSelf();
	}

	public void setCapColor(int capColor) {
		capPaint.setColor(capColor);
		invalidateSelf();
	}

	public void setProgressColor(int progressColor) {
		progressPaint.setColor(progressColor);
		invalidateSelf();
	}

	public float getArcScale() {
		return this.arcScale;
	}

	public void setArcScale(float arcScale) {
		if(arcScale < 0.0F) arcScale = 0.0F;
		if(arcScale > 100.0F) arcScale = 100.0F;
		this.arcScale = arcScale;

		this.invalidateSelf();
	}

	/**
	 * Angles run clockwise from the 3 o'clock position. With arcScale 50, each cap sweeps 90
	 * degrees (-45 to 45 and 135 to 225), and progress 50 shows 0.5 × 180 = 90 degrees from the
	 * top.
	 */
	@Override public void draw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT);

		// compute arc angle based on current arc scale
		float capArc = (180*arcScale)/100;

		// draw left cap
		canvas.drawArc(
				arcRect,
				(-capArc / 2),
				capArc,
				false,
				capPaint);

		// draw right cap
		canvas.drawArc(
				arcRect,
				(180 - (capArc / 2)),
				capArc,
				false,
				capPaint);
		
		// draw progress based on current arc scale
		canvas.drawArc(
				arcRect,
				startAngle,
				arcScale / 100 * progressAngle,
				false,
				progressPaint);
	}

	@Override public void setAlpha(int alpha) {
	}

	@Override public void setColorFilter(ColorFilter cf) {
	}

	@Override public int getOpacity() {
		return 0;
	}

	@Override protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);

		// arcRect keeps its initial zero size until bounds are set, so nothing visible is drawn
		// before then. Bounds of 100x100 give an 80x80 arc box.
		arcRect.left = bounds.left + 20;
		arcRect.right = bounds.right - 20;
		arcRect.top = bounds.top + 20;
		arcRect.bottom = bounds.bottom - 20;
	}
}
