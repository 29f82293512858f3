/*
 * Shows diet categories in a RecyclerView, one data-bound row each, and opens the diet list for a
 * tapped category. One click listener is built in the constructor and shared by every row. It
 * calls back into the static onCategoryClicked, which works out the row's position from the
 * clicked view rather than from a holder.
 */
package com.drarerel.drarerel.ui.diet;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.models.diet.DietCategory;

import java.util.List;

class DietCategoryAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    private final View.OnClickListener clickListener;
    private List<DietCategory> categories;
    private LayoutInflater inflater;

    public DietCategoryAdapter(List<DietCategory> categories, int dietDays) {
        this.categories = categories;
        this.clickListener = DietCategoryClickListener.create(categories, dietDays);
    }

    /**
     * The position comes from the RecyclerView that directly contains the clicked row, and that
     * parent's context is cast to Activity to launch DietListActivity. A null entry in the list is
     * ignored.
     */
    static void onCategoryClicked(List categories, int dietDays, View view) {
        RecyclerView parent = (RecyclerView) view.getParent();
        int position = parent.getChildLayoutPosition(view);

        DietCategory category = ((DietCategory) categories.get(position));

        if (category != null)
            DietListActivity.launchForCategory((Activity) parent.getContext(), category.getServerId(), dietDays);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created on first use from the first parent's context and reused for
        // every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType returns a layout resource id, so the view type can be passed straight to
        // inflate as the layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        binding.getRoot().setOnClickListener(clickListener);
        return new CommentViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.list_item_diet_category;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int index) {
        holder.bind(categories.get(index));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
