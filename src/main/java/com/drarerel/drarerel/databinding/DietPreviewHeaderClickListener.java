/*
 * Forwards a click to the bound DietPreviewItem's onViewAllClicked; setItem stores the item and
 * returns null instead of itself when that item is null.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.timeline.DietPreviewItem;

public class DietPreviewHeaderClickListener implements View.OnClickListener {
    private DietPreviewItem value;
    public DietPreviewHeaderClickListener setItem(DietPreviewItem value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onViewAllClicked(view); 
    }
}
