/*
 * Extends the design-library TextInputLayout so that turning the error off also sets the child at
 * index 1 to GONE, after the parent class has handled the change.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextInputLayout extends android.support.design.widget.TextInputLayout {

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        // Needs more than one child. With only one child, or when errors are being enabled, only
        // the parent class behaviour applies.
        if (!enabled && getChildCount() > 1) {
            View errorView = getChildAt(1);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        }
    }

}
