/*
 * Item-selected listener whose two callbacks do nothing, for places where a listener must be given
 * but nothing should happen.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;
import android.widget.AdapterView;

public class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
