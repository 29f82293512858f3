package com.drarerel.drarerel.ui.challenges;

import android.view.View;


/**
 * Forwards every click to the fragment's onRejoinClick, which joins again after leaving;
 * the constructor is private, so instances come only from create().
 */
final class ChallengeActionClickListener implements View.OnClickListener {

    private final ChallengeDetailsFragment presenter;

    private ChallengeActionClickListener(ChallengeDetailsFragment presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener create(ChallengeDetailsFragment presenter) {
        return new ChallengeActionClickListener(presenter);
    }

    @Override
    public void onClick(View view) {
        presenter.onRejoinClick(view);
    }
}
