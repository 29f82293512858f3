/*
 * Created in ShoppingListAdapter.getView for each row it binds, holding that row's item text and
 * view holder. A click calls toggleChecked, which adds the text to or removes it from the
 * adapter's checked set and sets or clears the strike-through. A recycled row gets a fresh
 * listener each time it is bound, so the text is always current.
 */
package com.drarerel.drarerel.ui.diet;

import android.view.View;

final class ShoppingItemClickListener implements View.OnClickListener {

    private final ShoppingListAdapter adapter;
    private final String text;
    private final ShoppingItemViewHolder viewHolder;

    private ShoppingItemClickListener(ShoppingListAdapter adapter, String text,
                                      ShoppingItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.text = text;
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create(ShoppingListAdapter adapter, String text,
                                              ShoppingItemViewHolder viewHolder) {
        return new ShoppingItemClickListener(adapter, text, viewHolder);
    }

    @Override
    public void onClick(View view) {
        adapter.toggleChecked(text, viewHolder, view);
    }
}
