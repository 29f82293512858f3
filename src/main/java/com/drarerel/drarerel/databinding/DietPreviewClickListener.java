package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.timeline.DietPreviewItem;

/**
 * Sends clicks to the item's onCloseClicked. setItem returns null for a null item, so no listener
 * is attached without a target.
 */
public class DietPreviewClickListener implements View.OnClickListener {
    private DietPreviewItem value;
    public DietPreviewClickListener setItem(DietPreviewItem value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onCloseClicked(view); 
    }
}
