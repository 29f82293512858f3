package com.drarerel.drarerel.exercise;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Only one padding side is replaced. The other three are read back from the view, so they stay
     * unchanged.
     */
    public static void setPaddingTop(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public static void removeLeftDrawable(TextView textView) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is
        // left and 2 is right.
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawables[1], drawables[2], drawables[3]);
    }

    public static void removeRightDrawable(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
    }

    public static void setLeftDrawable(TextView textView, int resource) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // Every non-null drawable passed here, the kept ones included, is given its intrinsic
        // bounds again.
        textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getResources().getDrawable(resource), drawables[1], drawables[2], drawables[3]);
    }

    public static void setRightDrawable(TextView textView, int resource) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable drawable = textView.getContext().getResources().getDrawable(resource);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
