/*
 * Binds a profile screen's views to a MemberItemViewModel. The constructor collects seventeen
 * views from the inflated layout, and setViewModel registers the model and marks it dirty. The
 * model's change callbacks arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock, reads from the
 * model only the values whose bits are set, and writes them to the matching views: text for the
 * name, bio and both counts, visibility for the badge, bio and three buttons, and the avatar
 * through ViewBindings. Shared state is the viewModel reference and mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.ui.widget.MagraCollapsingToolbarLayout;
import com.drarerel.drarerel.ui.widget.SmoothAppBarLayout;
import com.drarerel.drarerel.viewModel.MemberItemViewModel;

public class ActivityProfileBinding extends ViewDataBinding {

    /**
     * No other layout is included here, so mapBindings receives null for the include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array, for views mapBindings locates by id.
     * Slots 0 to 9 come from the views' binding tags, which is why only those views get
     * setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * May be null; executeBindings then falls back to false, null or 0 for every value it would
     * read.
     */
    private MemberItemViewModel viewModel;

    public final SmoothAppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final FrameLayout containerProfileFeed;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView ivProfileBackground;
    public final RelativeLayout layBottomButtons;
    public final MagraCollapsingToolbarLayout magraCollapsingToolbar;
    public final Toolbar toolbar;
    private final Button btnBlock;
    private final Button btnFollow;
    private final Button btnMessage;
    private final TextView tvBio;
    public final TextView tvFollowers;
    private final TextView tvFollowings;
    public final TextView tvUsername;
    // 0x200 requests a full rebind; the lower bits track view model property changes
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.containerProfileFeed, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 12);
        sViewsWithIds.put(R.id.ivProfileBackground, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.magraCollapsingToolbar, 15);
        sViewsWithIds.put(R.id.layBottomButtons, 16);
    }

    /**
     * Expects a view inflated from the activity_profile layout; 17 is the slot count and must
     * cover indices 0 to 16 used below. The closing invalidateAll schedules the first full bind.
     */
    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local field id 0, which setViewModel fills with
        // the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        appBar = (SmoothAppBarLayout) bindings[11];
        ivBadge = (ImageView) bindings[2];
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        ivBadge.setTag(null);
        collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[12];
        containerProfileFeed = (FrameLayout) bindings[10];
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        tvUsername = (TextView) bindings[3];
        tvUsername.setTag(null);
        ivProfileBackground = (ImageView) bindings[13];
        layBottomButtons = (RelativeLayout) bindings[16];
        magraCollapsingToolbar = (MagraCollapsingToolbarLayout) bindings[15];
        tvBio = (TextView) bindings[4];
        tvBio.setTag(null);
        tvFollowings = (TextView) bindings[6];
        tvFollowings.setTag(null);
        btnFollow = (Button) bindings[7];
        btnFollow.setTag(null);
        btnMessage = (Button) bindings[8];
        btnMessage.setTag(null);
        btnBlock = (Button) bindings[9];
        btnBlock.setTag(null);
        ivAvatar = (ImageView) bindings[1];
        ivAvatar.setTag(null);
        toolbar = (Toolbar) bindings[14];
        tvFollowers = (TextView) bindings[5];
        tvFollowers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x200 alone already passes every mask tested in
     * executeBindings, so no other bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by invalidateAll, setViewModel or a property change still waits for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 58 is accepted and goes to setViewModel; false for any other id tells the
     * caller this binding has no such variable. A value that is not a MemberItemViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setViewModel((MemberItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Registers the model at local field id 0 so its property callbacks reach onFieldChange, then
     * stores it and sets bit 0x1. Bit 0x1 is in every per-view mask in executeBindings, so a new
     * model refreshes all views, not just one property's view.
     */
    public void setViewModel(MemberItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the view model registered in setViewModel; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MemberItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into one dirty bit and returns true when a rebind is needed. Apart from
     * 0x1, each bit sits in exactly one per-view mask: fieldId 35 sets 0x10, which of those masks
     * only 0x211 contains, so only tvFollowers is rewritten.
     */
    private boolean onChangeViewModel(MemberItemViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like replacing the model: bit 0x1 dirties every view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown ids leave the flags untouched and report no change.
        return false;
    }

    /**
     * Works in two stages: first compute values only for dirty masks, then write to views only
     * under the same masks, so a view whose property did not change is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change arriving while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int btnMessageVisibility = 0;
        int tvBioVisibility = 0;
        MemberItemViewModel viewModel = this.viewModel;
        String viewModelAvatar = null;
        String viewModelDisplayName = null;
        String tvFollowersText = null;
        String viewModelBio = null;
        String tvFollowingsText;
        int ivBadgeVisibility;
        int btnFollowVisibility;
        int btnBlockVisibility;

        // 0x3ff covers the full-rebind bit and all nine property bits; with none set, every value
        // keeps its default and no view is written below.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // The badge has no property bit of its own, so it changes only on a full rebind, a new
            // model or a field id 0 change.
            if ((dirtyFlags & 0x201L) != 0L) {
                boolean viewModelCelebrity;
                if (viewModel != null) {
                    viewModelCelebrity = viewModel.isActive();
                } else {
                    viewModelCelebrity = false;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    if (viewModelCelebrity) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // isActive true shows the badge; false, including a null model, removes it from
                // layout with GONE.
                ivBadgeVisibility = viewModelCelebrity ? View.VISIBLE : View.GONE;
            } else {
                ivBadgeVisibility = 0;
            }
            // The avatar string is read from getSubtitle and stays null when the model is null.
            if ((dirtyFlags & 0x203L) != 0L && viewModel != null) {
                viewModelAvatar = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 0x211L) != 0L) {
                // A null model gives 0, so the text is the social_followers string, a newline,
                // then 0; if getDayNumber returns 12 the second line reads 12.
                String followersCount = String.valueOf(viewModel != null ? viewModel.getDayNumber() : 0L);
                tvFollowersText = getRoot().getResources().getString(R.string.social_followers) + "\n" + followersCount;
            } else {
                tvFollowersText = null;
            }
            if ((dirtyFlags & 0x205L) != 0L && viewModel != null) {
                viewModelDisplayName = viewModel.getDisplayName();
            }
            if ((dirtyFlags & 0x209L) != 0L) {
                if (viewModel != null) {
                    viewModelBio = viewModel.getTitle();
                } else {
                    viewModelBio = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing bio hides the bio text.
                boolean viewModelBioEmpty = TextUtils.isEmpty(viewModelBio);
                if ((dirtyFlags & 0x209L) != 0L) {
                    if (viewModelBioEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // An empty or missing bio uses INVISIBLE, so the TextView keeps its space in the
                // layout.
                tvBioVisibility = viewModelBioEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x241L) != 0L) {
                boolean viewModelCurrentUser;
                if (viewModel != null) {
                    viewModelCurrentUser = viewModel.isCurrentUser();
                } else {
                    viewModelCurrentUser = false;
                }
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (viewModelCurrentUser) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The follow button shows only when isCurrentUser is true; otherwise it is
                // INVISIBLE and still takes its space.
                btnFollowVisibility = viewModelCurrentUser ? View.VISIBLE : View.INVISIBLE;
            } else {
                btnFollowVisibility = 0;
            }
            if ((dirtyFlags & 0x281L) != 0L) {
                boolean viewModelEditable;
                if (viewModel != null) {
                    viewModelEditable = viewModel.isEditable();
                } else {
                    viewModelEditable = false;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    if (viewModelEditable) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Message button visibility follows isEditable the same way.
                btnMessageVisibility = viewModelEditable ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                boolean viewModelRemovable;
                if (viewModel != null) {
                    viewModelRemovable = viewModel.isRemovable();
                } else {
                    viewModelRemovable = false;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (viewModelRemovable) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Block button visibility follows isRemovable the same way.
                btnBlockVisibility = viewModelRemovable ? View.VISIBLE : View.INVISIBLE;
            } else {
                btnBlockVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0L) {
                // Built like the followers text, from social_followings and getGoalDayNumber, with
                // 0 for a null model.
                String followingsCount = String.valueOf(viewModel != null ? viewModel.getGoalDayNumber() : 0L);
                tvFollowingsText = getRoot().getResources().getString(R.string.social_followings) + "\n" + followingsCount;
            } else {
                tvFollowingsText = null;
            }
        } else {
            viewModelDisplayName = null;
            btnBlockVisibility = 0;
            tvFollowingsText = null;
            ivBadgeVisibility = 0;
            btnFollowVisibility = 0;
            tvBioVisibility = 0;
            btnMessageVisibility = 0;
            viewModelAvatar = null;
        }
        // Second stage: each view is written only when its mask matches, using the values computed
        // above.
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivBadge.setVisibility(ivBadgeVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvBio, viewModelBio);
            this.tvBio.setVisibility(tvBioVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowings, tvFollowingsText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.btnFollow.setVisibility(btnFollowVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.btnMessage.setVisibility(btnMessageVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.btnBlock.setVisibility(btnBlockVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Receives null as the avatar when there is no view model.
            ViewBindings.loadProfileAvatar(this.ivAvatar, viewModelAvatar);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowers, tvFollowersText);
        }
    }

    /**
     * Any view whose tag is not the activity_profile layout marker, an untagged view included,
     * causes a RuntimeException before the constructor casts any slot.
     */
    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
}
