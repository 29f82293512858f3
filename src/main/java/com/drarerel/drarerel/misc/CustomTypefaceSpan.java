/*
 * Text span that applies a given Typeface both when drawing and when measuring, so text is laid
 * out with the same metrics it is rendered with.
 */
package com.drarerel.drarerel.misc;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, this.typeface);
    }

    private static void applyTypefaceStyle(Paint paint, Typeface typeface) {
        Typeface oldStyle = paint.getTypeface();
        int oldStyleValue = oldStyle != null ? oldStyle.getStyle() : 0;
        // Style bits the previous typeface had but the new one lacks are synthesized: fake bold,
        // and a -0.25 skew for italic. A previous BOLD_ITALIC over a plain typeface gets both. A
        // null previous typeface counts as style 0, so nothing is faked.
        int fake = oldStyleValue & ~typeface.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }
}
