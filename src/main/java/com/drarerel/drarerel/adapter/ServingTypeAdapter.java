/*
 * Spinner adapter for NutritionFacts that shows each item's serving type as text. The closed
 * spinner uses list_item_serving_type. The open list uses list_item_serving_type_drop_down and
 * reuses its rows through a ServingTypeViewHolder stored as the view tag.
 */
package com.drarerel.drarerel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.food.NutritionFacts;

import java.util.List;

public class ServingTypeAdapter extends ArrayAdapter<NutritionFacts> {

    private LayoutInflater inflater;

    public ServingTypeAdapter(Context context, List<NutritionFacts> items) {
        // Both getView and getDropDownView are overridden, so this built-in layout does not draw
        // the rows.
        super(context, android.R.layout.simple_dropdown_item_1line, items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and writes the serving type into its view with id text.
        View view = inflater.inflate(R.layout.list_item_serving_type, parent, false);
        NutritionFacts item = getItem(position);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(String.valueOf(item.getServingType()));
        return view;
    }

    @Override
    public View getDropDownView(int position, View cv, ViewGroup parent) {
        ServingTypeViewHolder vh;
        if (cv != null) {
            vh = (ServingTypeViewHolder) cv.getTag();
        } else {
            vh = new ServingTypeViewHolder(this,
                    (cv = inflater.inflate(R.layout.list_item_serving_type_drop_down,
                            parent, false)));
            cv.setTag(vh);
        }

        NutritionFacts item = getItem(position);
        vh.text.setText(String.valueOf(item.getServingType()));

        return cv;
    }

}
