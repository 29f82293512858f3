/*
 * Shows challenges in a single row layout, and a tap on a row opens ChallengeActivity for the
 * challenge at that row's position.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.ui.challenges.ChallengeActivity;

public class ChallengeAdapter extends BaseListAdapter<Challenge> {

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.list_item_challenge;
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        super.bindHolder(holder, position);
        // Each rebind replaces the listener, so it carries the position the row was last bound to.
        holder.itemView.setOnClickListener(ChallengeClickListener.create(this, position));
    }

    void openChallenge(int position, View view) {
        Challenge challenge = getItem(position);
        ChallengeActivity.start(view.getContext(), challenge.getChallengeId());
    }
}
