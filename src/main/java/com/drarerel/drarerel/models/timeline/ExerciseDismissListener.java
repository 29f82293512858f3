/*
 * Close handler bound to one banner type. A click calls TimelineBanners.dismissExercise, which
 * clears the exercise banner flag and posts a PostPosition event carrying that type.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class ExerciseDismissListener implements View.OnClickListener {
    private final int bannerType;

    private ExerciseDismissListener(int bannerType) {
        this.bannerType = bannerType;
    }

    public static View.OnClickListener create(int bannerType) {
        return new ExerciseDismissListener(bannerType);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissExercise(bannerType, v);
    }
}
