/*
 * Fills a card row from a Challenge: a picture from its image URL, the title text, and a date
 * range built from the whole object. setChallenge or setVariable stores the challenge and sets bit
 * 0x1L. executeBindings snapshots and clears the bits under lock, and when 0x1L or the full-rebind
 * bit 0x2L is set it pushes all three values at once. A null challenge passes a null URL, a null
 * title and the null challenge itself to the helpers.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

/**
 * Challenge row: picture, title and date range of a Challenge.
 */
public class ListItemChallengeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView card;
    private final android.widget.ImageView image;
    private final android.widget.TextView titleText;
    private final android.widget.TextView dateText;
    // variables
    private com.drarerel.drarerel.models.Challenge challenge;
    /** Dirty bits: 0x1L challenge, 0x2L a full rebind. */
    private long mDirtyFlags = -1L;

    public ListItemChallengeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots, in order: card, image, title, date. Each is cast to the type the
        // layout must have in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes values even before setChallenge is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2L is enough, because that bit alone passes the 0x3L mask.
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
        switch (variableId) {
            // A value that is not a Challenge throws ClassCastException; other ids return false.
            case 24 :
                setChallenge((com.drarerel.drarerel.models.Challenge) variable);
                return true;
        }
        return false;
    }

    public void setChallenge(com.drarerel.drarerel.models.Challenge challenge) {
        this.challenge = challenge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id setVariable accepts, so observers of this binding hear of the change
        // before the rebind runs.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String challengeImageUrl = null;
        String challengeTitle = null;
        com.drarerel.drarerel.models.Challenge challenge = this.challenge;
        // Both getters are called only for a non-null challenge.
        if ((dirtyFlags & 0x3L) != 0 && challenge != null) {
            challengeImageUrl = challenge.getImageUrl();
            challengeTitle = challenge.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage gets the URL as it is, possibly null.
            com.drarerel.drarerel.helpers.ViewBindings.loadImage(this.image, challengeImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, challengeTitle);
            // The date helper receives the challenge itself rather than a derived value, so it
            // also runs with null when no challenge is set.
            com.drarerel.drarerel.helpers.ViewBindings.setDateRangeText(this.dateText, challenge);
        }
    }

    public static ListItemChallengeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws.
        if (!"layout/list_item_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChallengeBinding(bindingComponent, view);
    }
}
