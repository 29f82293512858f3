/*
 * Lists diets with the list_item_diet layout and opens DietActivity for a result when a row is
 * tapped. mode is fixed at construction and is passed to each detail launch, along with the row's
 * picture view.
 */
package com.drarerel.drarerel.adapter;

import android.app.Activity;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.diet.DietActivity;

import java.util.List;

public class DietAdapter extends BaseListAdapter<Diet> {

    private final int mode;

    public DietAdapter(List<Diet> objects, int mode) {
        super(objects);
        this.mode = mode;
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.list_item_diet;
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        super.bindHolder(holder, position);

        // The base class binding runs first; the listener captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(v -> launchDetail(holder, position, v));

    }

    private void launchDetail(CommentViewHolder holder, int position, View v) {
        View picture = holder.itemView.findViewById(R.id.ivDietPicture);
        Activity activity = ViewUtils.getActivity(v);

        DietActivity.startDietForResult(activity, getItem(position), picture, mode);
    }
}
