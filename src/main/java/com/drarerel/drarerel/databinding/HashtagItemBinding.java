/*
 * Binds a Hashtag to a clickable list row showing the tag and its post count. Setting the hashtag
 * stores it, sets dirty bit 0x1 and queues a rebind; executeBindings builds the two strings and
 * attaches one reused HashtagClickListener to the row container so a tap goes to the hashtag.
 * Field changes on the hashtag are not observed, so a new tag or count shows only after the
 * hashtag is set again.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HashtagItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    public final TextView count;
    public final TextView hashtagText;

    static {
        // No view has an id; all three views are located by their binding tags.
        sViewsWithIds = null;
    }

    private com.drarerel.drarerel.models.Hashtag hashtag;
    /**
     * Kept across passes so a rebound row swaps the hashtag inside the same listener object rather
     * than allocating a new one each time.
     */
    private HashtagClickListener clickListener;
    private long dirtyFlags = -1;

    public HashtagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: container 0, tag text 1 and count 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.count = (TextView) bindings[2];
        this.count.setTag(null);
        this.hashtagText = (TextView) bindings[1];
        this.hashtagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass; bit 0x1 is added whenever a hashtag is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // A value of another type here throws ClassCastException.
                com.drarerel.drarerel.models.Hashtag hashtag = (com.drarerel.drarerel.models.Hashtag) mixed;
                setHashtag(hashtag);
                return true;
            }
        }
        return false;
    }

    public void setHashtag(com.drarerel.drarerel.models.Hashtag hashtag) {
        this.hashtag = hashtag;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property id 24 before the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps bits raised during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hashtagHashtag = null;
        java.lang.String countInt16CountPosts = null;
        int countCount = 0;
        HashtagClickListener hashtagClickListener = null;
        com.drarerel.drarerel.models.Hashtag hashtag = this.hashtag;

        // For a tag "food" with count 16 this block yields "#food" and "16 posts"; with a null
        // hashtag it yields "#null" and "0 posts", because string concatenation turns null into
        // "null".
        if ((dirtyFlags & 0x3L) != 0) {

            if (hashtag != null) {
                // read hashtag.tag
                hashtagHashtag = hashtag.getTag();
                // read hashtag.count
                countCount = hashtag.getCount();

                // the click listener is created once and reused
                HashtagClickListener oldHashtagClickListenerHashtag = clickListener;
                clickListener = (oldHashtagClickListenerHashtag == null) ? new HashtagClickListener() : oldHashtagClickListenerHashtag;
                // For a non-null hashtag setHashtag returns the listener itself, so the container
                // gets the shared instance.
                hashtagClickListener = clickListener.setHashtag(hashtag);
            }


            // read ("#") + (hashtag.tag)
            hashtagHashtag = "#" + hashtagHashtag;


            // read String.valueOf(hashtag.count)
            countInt16CountPosts = String.valueOf(countCount);


            // read String.valueOf(hashtag.count) + (" posts")
            countInt16CountPosts = countInt16CountPosts + (" posts");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null hashtag leaves the listener null, which removes any click handler kept from
            // an earlier binding of this row.
            this.container.setOnClickListener(hashtagClickListener);
            TextViewBindingAdapter.setText(this.count, countInt16CountPosts);
            TextViewBindingAdapter.setText(this.hashtagText, hashtagHashtag);
        }
    }
    public static HashtagItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included.
        if (!"layout/list_item_hashtag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HashtagItemBinding(bindingComponent, view);
    }
}
