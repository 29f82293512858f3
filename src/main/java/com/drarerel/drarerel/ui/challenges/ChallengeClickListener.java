package com.drarerel.drarerel.ui.challenges;

import android.view.View;


/**
 * Forwards every click to the fragment's onLeaveClick; the constructor is private, so instances
 * come only from create().
 */
final class ChallengeClickListener implements View.OnClickListener {

    private final ChallengeDetailsFragment presenter;

    private ChallengeClickListener(ChallengeDetailsFragment presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(ChallengeDetailsFragment presenter) {
        return new ChallengeClickListener(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onLeaveClick(view);
    }
}
