package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarerel.drarerel.helpers.ViewBindings;

/**
 * Binds a TimelineRatingItem to a card with an icon, a title and two buttons. setRating registers
 * the item, and onChangeRating reacts only to whole-object change notices. executeBindings reads
 * the item's two click listeners and hands the views and the item to ViewBindings helpers for
 * icon, title, button texts and colour. Unlike the post card, this card has one data bit, so any
 * change re-runs every view update.
 */
public class TimelineRatingBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Null because every bound view is located by its binding tag; no view is found by id.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.Button firstButton;
    private final android.widget.ImageView imageView;
    private final android.widget.Button secondButton;
    private final android.widget.TextView titleView;
    // variables
    private com.drarerel.drarerel.models.timeline.TimelineRatingItem rating;
    // bindings waiting to be executed, one bit per group
    private long mDirtyFlags = -1L;

    public TimelineRatingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: the card at 0, image 1, title 2, first button 3, second button 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.firstButton = (android.widget.Button) bindings[3];
        this.firstButton.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.secondButton = (android.widget.Button) bindings[4];
        this.secondButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with the data bit 0x1 it forms the 0x3 mask
            // used for all updates.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setRating((com.drarerel.drarerel.models.timeline.TimelineRatingItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRating(com.drarerel.drarerel.models.timeline.TimelineRatingItem Rating) {
        // Registers the item at local slot 0 so its change callbacks reach onChangeRating.
        updateRegistration(0, Rating);
        this.rating = Rating;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRating((com.drarerel.drarerel.models.timeline.TimelineRatingItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRating(com.drarerel.drarerel.models.timeline.TimelineRatingItem Rating, int fieldId) {
        // Only field id 0, the all-properties notice, marks the card dirty. A notice for a single
        // property returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ratingPrimaryClickListener = null;
        android.view.View.OnClickListener ratingSecondaryClickListener = null;
        com.drarerel.drarerel.models.timeline.TimelineRatingItem rating = this.rating;

        // A null rating leaves both listeners null, which clears the buttons' click handlers
        // below.
        if (((dirtyFlags & 0x3L) != 0) && (rating != null)) {
                    // read rating.primaryClickListener
                    ratingPrimaryClickListener = rating.primaryClickListener;
                    // read rating.secondaryClickListener
                    ratingSecondaryClickListener = rating.secondaryClickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the rating even when it is null, so they decide what a null item
            // shows.
            ViewBindings.setRatingIcon(this.imageView, rating);
            ViewBindings.setRatingTitle(this.titleView, rating);
            // The first button pairs the secondary listener with the "no" text; the second button
            // pairs the primary listener with the "yes" text and its text colour.
            this.firstButton.setOnClickListener(ratingSecondaryClickListener);
            ViewBindings.setRatingNoText(this.firstButton, rating);
            this.secondButton.setOnClickListener(ratingPrimaryClickListener);
            ViewBindings.setRatingYesText(this.secondButton, rating);
            ViewBindings.setRatingTextColor(this.secondButton, rating);
        }
    }
    public static TimelineRatingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, throwing with the tag it found.
        if (!"layout/timeline_rating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelineRatingBinding(bindingComponent, view);
    }
}
