/*
 * Reacts to ViewPager callbacks by blending the activity's backgroundColors with the shared
 * ArgbEvaluator and by switching the button label.
 */
package com.drarerel.drarerel.ui;

import android.animation.ArgbEvaluator;
import android.support.v4.view.ViewPager;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.TutorialBinding;

/**
 * Change the activity background on page scrolling, and the next button text on page changes.
 */
class TutorialPageListener extends ViewPager.SimpleOnPageChangeListener {
    final TutorialActivity activity;
    final TutorialBinding model;
    final ArgbEvaluator evaluator;

    TutorialPageListener(TutorialActivity activity, TutorialBinding model, ArgbEvaluator evaluator) {
        this.activity = activity;
        this.model = model;
        this.evaluator = evaluator;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Pages 0 and 1 show next, and any later page shows got_it. The 2 matches the three pages
        // TutorialPagerAdapter reports.
        if (position < 2) {
            model.next.setText(R.string.next);
        } else {
            model.next.setText(R.string.got_it);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Blends from this page's colour towards the next by the scroll fraction. For example,
        // position 1 at offset 0.5 gives the midpoint of colours 1 and 2. The length check keeps
        // position + 1 inside the array.
        if (position < 2 && position < activity.backgroundColors.length - 1) {
            model.rootLayout.setBackgroundColor(
                    (Integer) evaluator.evaluate(positionOffset, activity.backgroundColors[position],
                            activity.backgroundColors[position + 1]));
        } else {
            // From the third page on, or when the array is too short to blend, the last colour is
            // used flat.
            model.rootLayout.setBackgroundColor(activity.backgroundColors[activity.backgroundColors.length - 1]);
        }
    }
}
