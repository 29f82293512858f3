/*
 * Click handler that holds one Hashtag and forwards each click to its openFeed; setHashtag returns
 * null for a null hashtag so the caller clears the listener.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.Hashtag;

public class HashtagClickListener implements android.view.View.OnClickListener{
    private Hashtag hashtag;
    public HashtagClickListener setHashtag(Hashtag value) {
        this.hashtag = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.hashtag.openFeed(view);
    }
}
