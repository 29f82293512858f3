/*
 * Holds one diet banner card: the adapter that created it, and the data binding of its root view,
 * which the adapter fills on each bind.
 */
package com.drarerel.drarerel.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerel.drarerel.databinding.DietPreviewItemBinding;

public class DietBannerViewHolder extends RecyclerView.ViewHolder {
    final DietBannerAdapter adapter;
    DietPreviewItemBinding binding;

    public DietBannerViewHolder(DietBannerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = android.databinding.DataBindingUtil.bind(itemView);
    }
}
