/*
 * Applies a colour filter from R.color.black_20_opaq when a touch goes down, and clears it when
 * the touch lifts or is cancelled. The tinted flag makes each change happen once per press, and
 * touch handling then continues in ImageView.
 */
package com.drarerel.drarerel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.drarerel.drarerel.R;

/**
 * A {@link android.widget.ImageView} which dims its image when touched.
 */
public class TintableImageView extends ImageView {

    private boolean tinted;
    private int tintColor;

    public TintableImageView(Context context) {
        super(context);
        initTint();
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint();
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTint();
    }

    private void initTint() {
        tinted = false;
        tintColor = getContext().getResources().getColor(R.color.black_20_opaq);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !tinted) {
            setColorFilter(tintColor);
            tinted = true;
        } else if ((event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)
                && tinted) {
            // A colour of 0 is fully transparent in the SRC_ATOP mode that
            // ImageView.setColorFilter(int) uses, so the image shows unchanged.
            setColorFilter(0);
            tinted = false;
        }
        // Returning the parent's result keeps click and long-press handling working.
        return super.onTouchEvent(event);
    }
}
