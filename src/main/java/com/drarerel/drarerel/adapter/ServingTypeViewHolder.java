/*
 * Holds the drop-down row's text view for reuse. The row's root view is cast to TextView, so that
 * layout's root must be one.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;
import android.widget.TextView;

public class ServingTypeViewHolder {

    final ServingTypeAdapter adapter;
    TextView text;

    public ServingTypeViewHolder(ServingTypeAdapter adapter, View view) {
        this.adapter = adapter;
        text = (TextView) view;
    }
}
