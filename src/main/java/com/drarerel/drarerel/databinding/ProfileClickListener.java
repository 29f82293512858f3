/*
 * Forwards a view click to the held PostItemViewModel's onItemClick; setProfile returns null for a
 * null value, so callers attach no listener in that case.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.PostItemViewModel;

public class ProfileClickListener implements android.view.View.OnClickListener{
    private PostItemViewModel value;
    public ProfileClickListener setProfile(PostItemViewModel value) {
        this.value = value;
        return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onItemClick(arg0); 
    }
}
