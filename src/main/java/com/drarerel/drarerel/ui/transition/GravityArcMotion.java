/*
 * Builds curved paths for view transitions between two points, with angle limits stored as tangent
 * factors. Each angle setter stores its angle and converts it through toArcFactor, and getPath
 * reads only the converted factors. getPath picks one control point and keeps its distance from
 * the midpoint between the minimum and maximum factors. It then turns that point into the two
 * control points of a cubic curve.
 */
package com.drarerel.drarerel.ui.transition;

import android.content.Context;
import android.graphics.Path;
import android.transition.ArcMotion;
import android.util.AttributeSet;

public class GravityArcMotion extends ArcMotion {
    /**
     * Equals toArcFactor(70), about 0.70, so it matches the default maximumAngle before any setter
     * runs.
     */
    private final static float defaultArcFactor = (float) Math.tan(Math.toRadians(35));

    private float minimumHorizontalAngle = 0;
    private float minimumVerticalAngle = 0;
    private float maximumAngle = 70;

    private float horizontalArcFactor = 0;
    private float verticalArcFactor = 0;
    private float maximumArcFactor = defaultArcFactor;


    public GravityArcMotion() {
        super();
    }

    public GravityArcMotion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMinimumHorizontalAngle(float angleInDegrees) {
        minimumHorizontalAngle = angleInDegrees;
        horizontalArcFactor = toArcFactor(minimumHorizontalAngle);
    }

    @Override
    public float getMinimumHorizontalAngle() {
        return minimumHorizontalAngle;
    }

    @Override
    public void setMinimumVerticalAngle(float angleInDegrees) { 
        this.minimumVerticalAngle = angleInDegrees;
        verticalArcFactor = toArcFactor(minimumVerticalAngle);
    }

    @Override
    public float getMinimumVerticalAngle() {
        return minimumVerticalAngle;
    }

    @Override
    public void setMaximumAngle(float angleInDegrees) {
        this.maximumAngle = angleInDegrees;
        maximumArcFactor = toArcFactor(maximumAngle);
    }

    @Override
    public float getMaximumAngle() {
        return maximumAngle;
    }

    /**
     * Returns the tangent of half the angle: 90 gives 1 and 0 gives 0; any angle outside 0 to 90
     * throws.
     */
    private static float toArcFactor(float degrees) {
        if (degrees < 0 || degrees > 90) {
            throw new IllegalArgumentException("Arc must be between 0 and 90 degrees");
        }
        return (float) Math.tan(Math.toRadians(degrees / 2));
    }

    /**
     * Returns the path of the motion.
     * @param startX The x coordinate of the starting point.
     * @param startY The y coordinate of the starting point.
     * @param endX The x coordinate of the ending point.
     * @param endY The y coordinate of the ending point.
     * @return The path of the motion.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        float ex, ey;
        // From (0,0) to (100,0) with factor 1 the control point is (50,50); with the default
        // factor 0 the path stays straight.
        if (startY == endY) {
            ex = (startX + endX) / 2;
            ey = startY + horizontalArcFactor * Math.abs(endX - startX) / 2;
        } else if (startX == endX) {
            ex = startX + verticalArcFactor * Math.abs(endY - startY) / 2;
            ey = (startY + endY) / 2;
        } else {
            float deltaX = endX - startX;
            float deltaY = endY < startY ? startY - endY : endY - startY;
            float arc = deltaX*deltaX + deltaY*deltaY;
            float ac2 = (startX + endX)/2;
            float bc2 = (startY + endY)/2;
            float arc4 = arc * 0.25f;
            float dt2 = 0;
            float dt = 0;
            // The candidate point sits on the vertical line through the end for mostly vertical
            // moves, and on the horizontal line through it otherwise.
            if (Math.abs(deltaX) < Math.abs(deltaY)) {
                ex = endX;
                ey = endY + arc / (2 * deltaY);
                dt = verticalArcFactor;
                dt2 = arc4 * dt * dt;
            } else {
                ex = endX + arc / (2 * deltaX);
                ey = endY;
                dt = horizontalArcFactor;
                dt2 = arc4 * dt * dt;
            }
            float dac2 = ac2 - ex;
            float dbc2 = bc2 - ey;
            float d2 = dac2 * dac2 + dbc2 * dbc2;
            // arc4 is the squared half-length, so arc4 times a squared factor is the squared
            // offset allowed from the midpoint.
            float maxArc2 = arc4 * maximumArcFactor * maximumArcFactor;
            float dist2 = 0;
            if (d2 < dt2) {
                dist2 = dt2;
            } else if (d2 > maxArc2) {
                dist2 = maxArc2;
            }
            if (dist2 != 0) {
                // Moves the candidate along its line from the midpoint to the limit. From (0,0) to
                // (100,50) with default factors the candidate is (162.5,50), d2 is about 13281 and
                // maxArc2 about 1532, so the ratio is about 0.34 and the result is about
                // (88.2,33.5).
                float ratio = (float) Math.sqrt(dist2 / d2);
                ex = ac2 + ratio * (ex - ac2);
                ey = bc2 + ratio * (ey - bc2);
            }
        }
        path.cubicTo((startX + ex)/2, (startY + ey)/2, (ex + endX)/2, (ey + endY)/2,
                endX, endY);
        return path;
    }
}
