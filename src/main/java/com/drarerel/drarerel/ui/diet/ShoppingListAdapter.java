/*
 * Backs the shopping list with a List of item texts and a Set of ticked texts. The ticked set is
 * loaded from AppPreferences, and an empty set is used when nothing was saved. getView shows each
 * text and strikes it through when it is in the set. Each row gets a ShoppingItemClickListener
 * that calls toggleChecked. getCheckedItems returns the live set for ShoppingListActivity to save.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ListItemShoppingBinding;
import com.drarerel.drarerel.exercise.AppPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShoppingListAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    final ShoppingListActivity activity;
    private List<String> items;

    private Set<String> checkedItems;

    public ShoppingListAdapter(ShoppingListActivity activity, Context context, List lista) {
        // Passes resource 0 because getView inflates its own layout. getCount and getItem are
        // overridden, so ArrayAdapter's internal list stays empty.
        super(context, 0);

        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = lista;

        // A null result means nothing was saved, and it becomes an empty set. Tick state is keyed
        // by text, so two items with the same text are ticked and unticked together.
        checkedItems = AppPreferences.getShoppingBoughtList();
        if (checkedItems == null) {
            checkedItems = new HashSet<>();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemText(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShoppingItemViewHolder viewHolder;

        // A recycled row already carries its view holder as a tag. A new row is inflated once and
        // tagged with a new holder.
        if (convertView != null) {
            viewHolder = (ShoppingItemViewHolder) convertView.getTag();
        } else {
            ListItemShoppingBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.list_item_shopping, parent, false);

            convertView = binding.getRoot();
            viewHolder = new ShoppingItemViewHolder(this, binding);
            convertView.setTag(viewHolder);
        }

        String text = getItemText(position);
        viewHolder.binding.titleView.setText(text);
        // Paint flags are always set, including 0, so a recycled row that was struck through for
        // another item is cleared.
        viewHolder.binding.titleView.setPaintFlags(checkedItems.contains(text) ? Paint.STRIKE_THRU_TEXT_FLAG : 0);
        viewHolder.binding.titleView.setOnClickListener(
                ShoppingItemClickListener.create(this, text, viewHolder));

        return convertView;
    }

    /**
     * Flips the item between ticked and unticked and updates only this row's strike-through.
     * Tapping "Eggs" once adds it and strikes it through; tapping again removes it and clears the
     * flag.
     */
    final void toggleChecked(String text, ShoppingItemViewHolder viewHolder, View view) {
        if (checkedItems.contains(text)) {
            checkedItems.remove(text);
            viewHolder.binding.titleView.setPaintFlags(0);
        } else {
            checkedItems.add(text);
            viewHolder.binding.titleView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    /**
     * Returns the adapter's own set, not a copy, so it reflects every toggle made so far.
     */
    public Set<String> getCheckedItems() {
        return checkedItems;
    }
}
