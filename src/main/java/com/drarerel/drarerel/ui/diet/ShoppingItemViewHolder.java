/*
 * Pairs a shopping row's binding with its adapter. It is stored as the row view's tag so a
 * recycled row can reuse the binding instead of inflating again.
 */
package com.drarerel.drarerel.ui.diet;

import com.drarerel.drarerel.databinding.ListItemShoppingBinding;

public class ShoppingItemViewHolder {

    public final ListItemShoppingBinding binding;
    final ShoppingListAdapter adapter;

    public ShoppingItemViewHolder(ShoppingListAdapter adapter, ListItemShoppingBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }
}
