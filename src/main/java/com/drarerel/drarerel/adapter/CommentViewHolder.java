/*
 * RecyclerView holder that wraps any data-binding layout, so one holder type serves every layout
 * id an adapter asks for.
 */
package com.drarerel.drarerel.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public static CommentViewHolder create(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new CommentViewHolder(binding);
    }

    public CommentViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Pushes data into the binding and runs the pending bindings at once, so the row shows the new
     * values before it is drawn rather than on a later frame.
     */
    public void bind(Object data) {
        // 24 is the binding variable id of the bound item
        this.binding.setVariable(24, data);
        this.binding.executePendingBindings();
    }
}
