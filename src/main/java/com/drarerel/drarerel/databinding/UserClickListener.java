/*
 * Click handler that calls openProfile on the user last passed to setUser, which returns null
 * instead of itself for a null user.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.User;

public class UserClickListener implements View.OnClickListener {
    private User value;

    public UserClickListener setUser(User value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.openProfile(view);
    }
}
