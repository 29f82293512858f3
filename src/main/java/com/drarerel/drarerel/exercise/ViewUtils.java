package com.drarerel.drarerel.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerel.drarerel.ui.base.BaseActivity;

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

    /**
     * For a toolbar drawn under a translucent status bar: it grows by the bar's height and its
     * content moves down by as much.
     */
    public static void setupToolbar(View toolbar, int statusBarHeight) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
        }
        setPaddingTop(toolbar, toolbar.getPaddingTop() + statusBarHeight);
    }

    public static void setSideMargin(View view, int margin) {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        // A parent such as SwipeRefreshLayout gives plain LayoutParams, which carry no margins.
        ViewGroup.MarginLayoutParams params = old instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) old : new ViewGroup.MarginLayoutParams(old);
        params.leftMargin = margin;
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    /**
     * A drawable id (an exercise card's flame) goes left of the text the view has; any other count
     * is shown as the text.
     */
    public static void setCount(TextView textView, int count) {
        try {
            if ("drawable".equals(textView.getResources().getResourceTypeName(count))) {
                setLeftDrawable(textView, count);
                return;
            }
        } catch (android.content.res.Resources.NotFoundException notAResource) {
            // a plain number
        }
        textView.setText(String.valueOf(count));
    }

    /** No count to show: a picture left of the text goes, and the text (a card's amount, say) stays. */
    public static void clearCount(TextView textView) {
        removeLeftDrawable(textView);
    }

    public static BaseActivity getActivity(View view) {
        return getActivity(view.getContext());
    }

    /**
     * Returns null when the context is not a BaseActivity and neither is the base context of a
     * wrapper. Only one wrapper level is unwrapped.
     */
    public static BaseActivity getActivity(Context context) {
        BaseActivity activity = null;
        try {
            if (context instanceof Activity) {
                activity = (BaseActivity)context;
            } else {
                activity = (BaseActivity)((ContextWrapper)context).getBaseContext();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return activity;
    }
}
