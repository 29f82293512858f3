/*
 * Combines four share button bindings inside one LinearLayout root. The include table has
 * mapBindings inflate each button layout into slots 1 to 4, and the constructor keeps those child
 * bindings in public fields. invalidateAll, hasPendingBindings and executeBindings each go to
 * every child in the same fixed order, so one call here refreshes the whole row. The super
 * constructor is told of four locally observed fields, and onFieldChange sends a change from any
 * of them to a handler that sets that child's own dirty bit, so hasPendingBindings reports true
 * until the next executeBindings.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;

public class SharePostBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Names, slot indexes and layout ids are parallel arrays matched by position, so the
        // second name goes to slot 2 and is inflated from the second layout id; the 0 before them
        // is the root's index as parent.
        sIncludes.setIncludes(0, new String[] {"share_magra_button", "share_facebook_button", "share_twitter_button", "share_instagram_button"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.share_magra_button, R.layout.share_facebook_button, R.layout.share_twitter_button, R.layout.share_instagram_button});
        // No id table: every view reached here is the root or one of the four includes.
        sViewsWithIds = null;
    }
    public final com.drarerel.drarerel.databinding.ShareFacebookButtonBinding facebookButton;
    public final com.drarerel.drarerel.databinding.ShareInstagramButtonBinding instagramButton;
    public final com.drarerel.drarerel.databinding.ShareMagraButtonBinding magraButton;
    private final android.widget.LinearLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ShareTwitterButtonBinding twitterButton;
    private long mDirtyFlags = -1L;
    public SharePostBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the count of local field ids, 0 to 3, that onFieldChange below handles.
        super(bindingComponent, root, 4);
        // Five slots: the root at 0 and the four includes at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.facebookButton = (com.drarerel.drarerel.databinding.ShareFacebookButtonBinding) bindings[2];
        this.instagramButton = (com.drarerel.drarerel.databinding.ShareInstagramButtonBinding) bindings[4];
        this.magraButton = (com.drarerel.drarerel.databinding.ShareMagraButtonBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.twitterButton = (com.drarerel.drarerel.databinding.ShareTwitterButtonBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies above the four child bits 0x1, 0x2, 0x4 and 0x8 set by the change
            // handlers, so a full invalidate is kept apart from any single child change.
            mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so the rebind requested below covers the whole row.
        magraButton.invalidateAll();
        facebookButton.invalidateAll();
        twitterButton.invalidateAll();
        instagramButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child that still has pending work makes the whole row pending; later children
        // are not asked.
        if (magraButton.hasPendingBindings()) {
            return true;
        }
        if (facebookButton.hasPendingBindings()) {
            return true;
        }
        if (twitterButton.hasPendingBindings()) {
            return true;
        }
        if (instagramButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 3 picks one handler and casts the object to that child's binding
        // type; any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeInstagramButton((com.drarerel.drarerel.databinding.ShareInstagramButtonBinding) object, fieldId);
            case 1 :
                return onChangeMagraButton((com.drarerel.drarerel.databinding.ShareMagraButtonBinding) object, fieldId);
            case 2 :
                return onChangeTwitterButton((com.drarerel.drarerel.databinding.ShareTwitterButtonBinding) object, fieldId);
            case 3 :
                return onChangeFacebookButton((com.drarerel.drarerel.databinding.ShareFacebookButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstagramButton(com.drarerel.drarerel.databinding.ShareInstagramButtonBinding InstagramButton, int fieldId) {
        // Only field id 0 marks the change: flags 0x0 become 0x1 and true is returned; any other
        // field id returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMagraButton(com.drarerel.drarerel.databinding.ShareMagraButtonBinding MagraButton, int fieldId) {
        // Field id 0 sets bit 0x2, e.g. flags 0x1 become 0x3; other field ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTwitterButton(com.drarerel.drarerel.databinding.ShareTwitterButtonBinding TwitterButton, int fieldId) {
        // Field id 0 sets bit 0x4; other field ids change nothing and return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFacebookButton(com.drarerel.drarerel.databinding.ShareFacebookButtonBinding FacebookButton, int fieldId) {
        // Field id 0 sets bit 0x8, the highest of the four child bits; other field ids return
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that lands during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run their own bindings at once, in the same order used for invalidation.
        magraButton.executePendingBindings();
        facebookButton.executePendingBindings();
        twitterButton.executePendingBindings();
        instagramButton.executePendingBindings();
    }
    public static SharePostBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects a view without exactly this layout tag, null included, by throwing.
      if (!"layout/share_post_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new SharePostBinding(bindingComponent, view);
    }
}
