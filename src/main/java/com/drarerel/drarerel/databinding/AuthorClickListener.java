/*
 * Click listener that opens the held user's profile. setAuthor stores the user and returns this,
 * or null for a null user so the caller attaches no listener; onClick passes the clicked view to
 * openProfile.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.User;

public class AuthorClickListener implements android.view.View.OnClickListener{
    private User author;
    public AuthorClickListener setAuthor(User author) {
        this.author = author;
        return this.author == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.author.openProfile(arg0); 
    }
}
