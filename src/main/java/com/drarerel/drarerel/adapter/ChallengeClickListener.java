/*
 * Click listener that remembers an adapter position and, on a tap, asks ChallengeAdapter to open
 * the challenge there, passing the tapped view for its context.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

final class ChallengeClickListener implements View.OnClickListener {

    private final ChallengeAdapter adapter;
    private final int position;

    private ChallengeClickListener(ChallengeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ChallengeAdapter adapter, int position) {
        return new ChallengeClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openChallenge(position, v);
    }
}
