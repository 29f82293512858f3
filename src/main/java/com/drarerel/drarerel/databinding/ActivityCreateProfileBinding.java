/*
 * Holds the views of the create-profile screen together with an included profile_photo binding. It
 * binds no variables, so its only ongoing work is keeping that included binding up to date. The
 * constructor resolves nine slots, placing the nested ProfilePhotoBinding at slot 2, inside the
 * collapsing toolbar at slot 1. invalidateAll, hasPendingBindings and executeBindings each forward
 * to that nested binding.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.drarerel.drarerel.R;

public class ActivityCreateProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1 and its binding is stored at slot 2. Slots 3–8 are the
        // views found by id below.
        sIncludes.setIncludes(1, new String[] {"profile_photo"}, new int[] {2}, new int[] {R.layout.profile_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.fullName, 6);
        sViewsWithIds.put(R.id.bio, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.EditText bioEdit;
    public final android.widget.EditText fullNameEdit;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    public final com.drarerel.drarerel.databinding.ProfilePhotoBinding profilePhoto;
    public final android.widget.Button saveButton;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView toolbarTitle;

    public ActivityCreateProfileBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, which onFieldChange uses for events from the profilePhoto
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[3];
        this.bioEdit = (android.widget.EditText) bindings[7];
        this.fullNameEdit = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profilePhoto = (com.drarerel.drarerel.databinding.ProfilePhotoBinding) bindings[2];
        this.saveButton = (android.widget.Button) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.toolbarTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. The included binding has flags of its own and is
                // invalidated in the next step.
                mDirtyFlags = 0x2L;
        }
        profilePhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts too, because every pass of executeBindings runs
        // it.
        if (profilePhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeProfilePhoto((com.drarerel.drarerel.databinding.ProfilePhotoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from profilePhoto sets bit 0x1. No code tests that bit, so it only keeps
     * hasPendingBindings true until the next pass resets the flags.
     */
    private boolean onChangeProfilePhoto(com.drarerel.drarerel.databinding.ProfilePhotoBinding ProfilePhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // View Bindings
    @Override
    protected void executeBindings() {
        // The flags are cleared but never read; the whole pass consists of running profilePhoto's
        // bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(profilePhoto);
    }

    /**
     * Accepts only a root tagged with this layout's tag string; anything else, including a null
     * tag, throws RuntimeException.
     */
    public static ActivityCreateProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateProfileBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilePhoto
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
