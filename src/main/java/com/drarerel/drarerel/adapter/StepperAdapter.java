/*
 * RecyclerView adapter for step records with two kinds of row: StepData rows use list_item_stepper
 * and DefaultStepDataRecord rows use stepper_top_title. The layout id is the view type passed to
 * CommentViewHolder.create. Only StepData rows are bound; each gets its data, its position as a
 * number and a click listener that opens the user's profile. addItems and addItem notify the
 * RecyclerView, but clearItems does not.
 */
package com.drarerel.drarerel.adapter;

import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.steps.DefaultStepDataRecord;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.models.steps.StepDataRecord;
import com.drarerel.drarerel.ui.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class StepperAdapter extends Adapter {

    private List<StepDataRecord> items = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<StepData> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItem(StepDataRecord item) {
        items.add(item);
        // The new item is last, so its index is the count minus one; after the fifth add that is
        // 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public int getItemViewType(int position) {
        StepDataRecord item = getItem(position);
        // Any other record type gets -1 as its view type.
        return item instanceof StepData ? R.layout.list_item_stepper :
                item instanceof DefaultStepDataRecord ? R.layout.stepper_top_title : -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return CommentViewHolder.create(inflater, parent, viewType);
    }

    public void bindHolder(CommentViewHolder holder, int position) {
        StepDataRecord item = items.get(position);
        // Title rows fail this check, so they stay as inflated, without data or a listener.
        if (item instanceof StepData) {
            // The number shown is the adapter position, so a step at position 3 shows 3, counting
            // any title rows before it.
            holder.bind(item);
            ((TextView) holder.itemView.findViewById(R.id.tvNumber)).setText(String.valueOf(position));
            holder.itemView.setOnClickListener(StepperClickListener.create(item, holder));
        }
    }

    private StepDataRecord getItem(int position) {
        return items.get(position);
    }

    static void onRowClicked(StepDataRecord item, CommentViewHolder cvh, View view) {
        // The cast holds because bindHolder sets click listeners only on StepData rows.
        StepData stepData = (StepData) item;
        View ivUserPhoto = cvh.itemView.findViewById(R.id.ivUserPhoto);
        ProfileActivity.start(ViewUtils.getActivity(view), stepData.getUser(), ivUserPhoto);
    }
}
