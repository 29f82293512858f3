/*
 * Binds the my_profile_header layout to a MyProfileViewModel. setViewModel registers the model as
 * observable slot 0, so its property changes come back through onFieldChange, and every path ends
 * in a requested rebind. executeBindings turns the model into an avatar URL, bio text, three click
 * listeners, two label-plus-count strings and the progress bar's visibility. Dirty bits decide how
 * much is rebuilt: 0x1 is a new or wholly changed model, 0x2 is a change of property 72 alone, and
 * 0x4 is a full invalidate. A property-72 change refreshes only the progress bar; the other bits
 * refresh every view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.viewModel.MyProfileViewModel;

public class MyProfileHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id avatarLayout sits at index 7 and is exposed as container; it is read by
        // id rather than bound, so its tag is left in place.
        sViewsWithIds.put(R.id.avatarLayout, 7);
    }
    public final android.widget.ImageView avatar;
    private final android.widget.TextView followings;
    public final android.widget.TextView followers;
    public final android.widget.TextView bio;
    private final android.widget.RelativeLayout headerLayout1;
    public final android.support.design.widget.CoordinatorLayout container;
    public final android.widget.ProgressBar progress;
    public final android.support.design.widget.FloatingActionButton actionButton;
    private MyProfileViewModel viewModel;
    private long dirtyFlags = -1;

    
    public MyProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.container = (android.support.design.widget.CoordinatorLayout) bindings[7];
        this.bio = (android.widget.TextView) bindings[4];
        this.bio.setTag(null);
        this.actionButton = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.actionButton.setTag(null);
        this.headerLayout1 = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout1.setTag(null);
        this.followings = (android.widget.TextView) bindings[6];
        this.followings.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.followers = (android.widget.TextView) bindings[5];
        this.followers.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            case 24 :
                setViewModel((MyProfileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyProfileViewModel viewModel) {
        // Registering before the field assignment moves the change listener off the previous
        // model, so only the current model can mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered in setViewModel; no other slot exists, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyProfileViewModel viewModel, int fieldId) {
        // Field id 0 signals that all properties changed and is handled like a new model; id 72
        // sets only bit 0x2, and any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits that a concurrent notification
        // sets during this pass trigger another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnFollowingClickAndroidViewViewOnClickListener = null;
        long viewModelFollowingsCount = 0L;
        java.lang.String viewModelFollowersString = null;
        java.lang.String viewModelFollowingsString = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelBio = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnFollowersClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFollowersCountString = null;
        android.view.View.OnClickListener viewModelOnProfileClickAndroidViewViewOnClickListener = null;
        long viewModelFollowersCount = 0L;
        java.lang.String viewModelFollowingCountString = null;
        boolean viewModelLoading = false;
        com.drarerel.drarerel.viewModel.MyProfileViewModel viewModel = this.viewModel;

        // Mask 0x7 includes bit 0x2, so the loading state is re-read on every kind of change; with
        // a null model it stays false and the progress bar is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 leaves out bit 0x2, so a property-72 notification skips these reads and leaves
        // the text views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the counts stay 0 and the labels still render as the resource
            // label, a newline and 0; a count of 12 gives the label, a newline and 12.
            if (viewModel != null) {
                // read viewModel.onFollowingClick
                viewModelOnFollowingClickAndroidViewViewOnClickListener = viewModel.onFollowingClick;
                // read viewModel.followingsCount
                viewModelFollowingsCount = viewModel.getFollowingsCount();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.onProfileClick
                viewModelOnProfileClickAndroidViewViewOnClickListener = viewModel.getOnProfileClick();
                // read viewModel.onFollowersClick
                viewModelOnFollowersClickAndroidViewViewOnClickListener = viewModel.onFollowersClick;
                // read viewModel.followersCount
                viewModelFollowersCount = viewModel.getFollowersCount();
                // read viewModel.bio
                viewModelBio = viewModel.getBio();
            }
            // read String.valueOf(viewModel.followingsCount)
            viewModelFollowingCountString = String.valueOf(viewModelFollowingsCount);
            // read String.valueOf(viewModel.followersCount)
            viewModelFollowersCountString = String.valueOf(viewModelFollowersCount);
            // read social_followings + ("\n") + String.valueOf(viewModel.followingsCount)
            viewModelFollowingsString = (getRoot().getResources().getString(R.string.social_followings)) + ("\n") + (viewModelFollowingCountString);
            // read social_followers + ("\n") + String.valueOf(viewModel.followersCount)
            viewModelFollowersString = (getRoot().getResources().getString(R.string.social_followers)) + ("\n") + (viewModelFollowersCountString);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Null values clear earlier state: null listeners detach the previous click handlers,
            // and the avatar helper is handed a null URL unchanged.
            com.drarerel.drarerel.helpers.ViewBindings.loadProfileAvatar(this.avatar, viewModelImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bio, viewModelBio);
            this.actionButton.setOnClickListener(viewModelOnProfileClickAndroidViewViewOnClickListener);
            this.followings.setOnClickListener(viewModelOnFollowingClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followings, viewModelFollowingsString);
            this.followers.setOnClickListener(viewModelOnFollowersClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followers, viewModelFollowersString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE while the model reports loading, GONE otherwise; GONE also takes the bar out
            // of the layout.
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    public static MyProfileHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag, or construction is refused with an
        // exception that names the tag found.
        if (!"layout/my_profile_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyProfileHeaderBinding(bindingComponent, view);
    }

}
