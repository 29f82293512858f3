/*
 * Click listener for a StepData row. It keeps the record and the row's view holder, and a tap
 * calls StepperAdapter.onRowClicked, which opens that record's user profile with the row's photo
 * view.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

import com.drarerel.drarerel.models.steps.StepDataRecord;

final class StepperClickListener implements View.OnClickListener {

    private final StepDataRecord item;
    private final CommentViewHolder holder;

    private StepperClickListener(StepDataRecord item, CommentViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    public static View.OnClickListener create(StepDataRecord item, CommentViewHolder holder) {
        return new StepperClickListener(item, holder);
    }

    @Override
    public void onClick(View v) {
        StepperAdapter.onRowClicked(item, holder, v);
    }
}
