/*
 * Shows diet list items whose rows can use different layouts, since each item supplies its own
 * layout resource.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.models.diet.DietListItem;

import java.util.List;

public class MixedItemAdapter extends BaseListAdapter<DietListItem> {

    public MixedItemAdapter(List<DietListItem> items) {
        super(items);
    }
    
    @Override
    protected int getLayoutRes(int position) {
        return getItem(position).getLayoutResId();
    }

}
