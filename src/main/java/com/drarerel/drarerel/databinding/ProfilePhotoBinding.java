/*
 * Binds the profile_photo layout to an observable MemberItemViewModel: it loads a photo into the
 * image view and shows the floating action button only for the current user or when no model is
 * set. setViewModel registers the model in observable slot 0, and onFieldChange maps its
 * notifications to dirty bits: 0x1 for a new model or property 0, 0x2 for property 5 and 0x4 for
 * property 70, while invalidateAll sets 0x8. executeBindings then refreshes only the views whose
 * bits changed.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.MemberItemViewModel;

public class ProfilePhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id at index 3 and never bound, so its tag is not cleared.
        sViewsWithIds.put(R.id.progressPhoto, 3);
    }
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.ProgressBar progress;
    public final android.widget.ImageView photo;
    private final android.widget.FrameLayout container;
    private MemberItemViewModel viewModel;
    private long dirtyFlags = -1;

    
    public ProfilePhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.photo = (android.widget.ImageView) bindings[1];
        this.photo.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[3];
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 58 is the only accepted id; notifyPropertyChanged in setViewModel
            // reports the same id.
            case 58 :
                setViewModel((MemberItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MemberItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MemberItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MemberItemViewModel viewModel, int fieldId) {
        // Property id 0 means every property changed, so it is treated like a new model; unknown
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPhotoUrl = null;
        com.drarerel.drarerel.viewModel.MemberItemViewModel viewModel = this.viewModel;
        boolean viewModelIsMe = false;
        boolean viewModelIsMeOrNoViewModel = false;
        int viewModelIsMeOrNoViewModelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb covers bits 0x1, 0x2 and 0x8, so the photo reloads for a new model, a
            // property-5 change or an invalidate, but not for a property-70 change; the URL comes
            // from getSubtitle.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getSubtitle();
                }
            }
            // Mask 0xd covers bits 0x1, 0x4 and 0x8, the cases that can change the button's
            // visibility; a null model leaves isMe false.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMe
                    viewModelIsMe = viewModel.isCurrentUser();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsMe) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Bit 0x40 is set above only when isMe is false, so the null check runs just then; a true
        // isMe already decides the result.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel == null
                viewModelIsMeOrNoViewModel = viewModel == null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Worked cases: isMe true gives VISIBLE; a null model leaves isMe false, then the
                // null check yields true and VISIBLE; a non-null model with isMe false gives GONE.
                if (viewModelIsMe) {
                    viewModelIsMeOrNoViewModel = true;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsMeOrNoViewModel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (viewModel.isMe || viewModel == null) ? View.VISIBLE : View.GONE
                viewModelIsMeOrNoViewModelViewVISIBLEViewGONE = ((viewModelIsMeOrNoViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.fab.setVisibility(viewModelIsMeOrNoViewModelViewVISIBLEViewGONE);
        }
        // A property-70 change alone skips this, so the photo is not reloaded when only the button
        // may need to change.
        if ((dirtyFlags & 0xbL) != 0) {

            com.drarerel.drarerel.helpers.ViewBindings.loadProfileAvatar(this.photo, viewModelPhotoUrl);
        }
    }
    public static ProfilePhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or not tagged at all, throws.
        if (!"layout/profile_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfilePhotoBinding(bindingComponent, view);
    }

}
