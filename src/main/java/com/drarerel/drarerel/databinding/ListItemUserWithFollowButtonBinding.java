/*
 * Binds two users to a follow row: the target user supplies the avatar, username, full name and an
 * avatar tap that opens its profile. The target's followedByMeObservable and a comparison of both
 * users' server ids decide which of two buttons is visible. Setting either user, or a flip of that
 * observable, sets a dirty bit and requests a rebind. executeBindings takes the bits, re-registers
 * observation of the current target's observable, and refreshes the buttons on any bit, but the
 * avatar and texts only when the target changed or everything was invalidated.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;

public class ListItemUserWithFollowButtonBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views without binding expressions, the info container and the button frame, are located
     * by id into slots 6 and 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerFollowerInfo, 6);
        sViewsWithIds.put(R.id.layButtons, 7);
    }

    // views
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.LinearLayout containerFollowerInfo;
    public final android.widget.ImageView avatar;
    public final android.widget.FrameLayout buttonsLayout;
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView nameText;
    private final android.widget.TextView subtitleText;
    // variables
    private com.drarerel.drarerel.models.User currentUser;
    private com.drarerel.drarerel.models.User targetUser;
    // listeners
    private FollowClickListener followClickListener;

    public ListItemUserWithFollowButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which executeBindings fills with the target's
        // followedByMeObservable.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.primaryButton = (android.widget.Button) bindings[5];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[4];
        this.secondaryButton.setTag(null);
        this.containerFollowerInfo = (android.widget.LinearLayout) bindings[6];
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.buttonsLayout = (android.widget.FrameLayout) bindings[7];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies in both the 0xf and 0xc masks, so the first pass sets buttons,
                // avatar and texts.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 22 binds the current user and id 24 the target user; any other id returns false.
            case 22 :
                setCurrentUser((com.drarerel.drarerel.models.User) variable);
                break;
            case 24 :
                setTargetUser((com.drarerel.drarerel.models.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setCurrentUser(com.drarerel.drarerel.models.User CurrentUser) {
        this.currentUser = CurrentUser;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the buttons, since the current user matters only for
            // the server id comparison.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTargetUser(com.drarerel.drarerel.models.User TargetUser) {
        this.targetUser = TargetUser;
        synchronized(this) {
            // Bit 0x4 refreshes everything: avatar, texts and buttons.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowing(ObservableBoolean Following, int fieldId) {
        switch (fieldId) {
            // Field 0 means the boolean's value changed; bit 0x1 reruns the button choice without
            // touching the avatar or texts.
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Swapping the flags out under the lock lets changes that arrive mid-pass set fresh
            // bits for another pass.
            this.dirtyFlags = 0;
        }
        com.drarerel.drarerel.models.User currentUser = this.currentUser;
        long currentUserServerId = 0;
        long targetUserServerId = 0;
        com.drarerel.drarerel.models.User targetUser = this.targetUser;
        FollowClickListener avatarClickListener;
        java.lang.String userAvatar;
        java.lang.String userUsername;
        java.lang.String userFullName;
        boolean following;

        if ((dirtyFlags & 0xfL) != 0) {
            // Only a target change (0x4) or a full refresh (0x8) reads these; otherwise they are
            // null. They are applied only under the same 0xc mask below, so a null target clears
            // the avatar listener and the texts.
            if ((dirtyFlags & 0xcL) != 0 && targetUser != null) {
                // read targetUser.avatar
                userAvatar = targetUser.getAvatar();
                // One listener is created on first use and pointed at each new target by setUser.
                if (this.followClickListener == null) {
                    this.followClickListener = new FollowClickListener();
                }
                avatarClickListener = this.followClickListener.setUser(targetUser);
                // read targetUser.username
                userUsername = targetUser.getUsername();
                // read targetUser.fullName
                userFullName = targetUser.getFullName();
            } else {
                userAvatar = null;
                avatarClickListener = null;
                userUsername = null;
                userFullName = null;
            }
            ObservableBoolean followingObservable;
            if (targetUser != null) {
                // read targetUser.followedByMeObservable
                followingObservable = targetUser.followedByMeObservable;
            } else {
                followingObservable = null;
            }
            // Re-registering on every pass moves observation to the current target's observable,
            // or drops it for a null target, so a flip on an old target no longer marks this row.
            updateRegistration(0, followingObservable);
            if (followingObservable != null) {
                following = followingObservable.get();
            } else {
                // No observable counts as not following.
                following = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (following) {
                    // Exactly one of 0x40 or 0x800 is set on each pass, so the server id block
                    // below always runs when any input changed.
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
        } else {
            userUsername = null;
            avatarClickListener = null;
            following = false;
            userAvatar = null;
            userFullName = null;
        }
        boolean hidePrimaryButton;
        boolean showSecondaryButton;
        // server ids are only compared where the following state does not decide alone
        if ((dirtyFlags & 0x840L) != 0) {
            // A missing user reads as server id 0, so two null users compare equal.
            if (targetUser != null) {
                // read targetUser.serverId
                targetUserServerId = targetUser.getServerId();
            }
            if (currentUser != null) {
                // read currentUser.serverId
                currentUserServerId = currentUser.getServerId();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Not following: the primary button is hidden only on the current user's own row.
                hidePrimaryButton = currentUserServerId == targetUserServerId;
            } else {
                hidePrimaryButton = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Following: the secondary button shows unless the target is the current user.
                showSecondaryButton = currentUserServerId != targetUserServerId;
            } else {
                showSecondaryButton = false;
            }
        } else {
            showSecondaryButton = false;
            hidePrimaryButton = false;
        }
        int primaryButtonVisibility;
        int secondaryButtonVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // These overrides finish the rule: following always hides the primary button, and not
            // following always hides the secondary one. Example: with current id 7 and target 9,
            // following gives primary GONE and secondary VISIBLE, while not following gives
            // primary VISIBLE and secondary GONE. With target 7 and not following, both are
            // hidden.
            if (following) {
                hidePrimaryButton = true;
            }
            if (!following) {
                showSecondaryButton = false;
            }
            // Bits 0x10 to 0x200 record the chosen visibilities in the local copy only.
            if ((dirtyFlags & 0xfL) != 0) {
                if (hidePrimaryButton) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (showSecondaryButton) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            primaryButtonVisibility = hidePrimaryButton ? android.view.View.GONE : android.view.View.VISIBLE;
            secondaryButtonVisibility = showSecondaryButton ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            secondaryButtonVisibility = 0;
            primaryButtonVisibility = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Button visibility is refreshed on any of the four input bits.
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Only a target change or a full refresh reaches the avatar and texts.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatar.setOnClickListener(avatarClickListener);
                ViewBindings.loadProfileAvatar(this.avatar, userAvatar);
            // The name view shows the username and the subtitle view shows the full name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userFullName);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetUser.followedByMeObservable
        flag 1 (0x2L): currentUser
        flag 2 (0x4L): targetUser
        flag 3 (0x8L): null
        flag 4 (0x10L): primary button shown
        flag 5 (0x20L): primary button hidden
        flag 6 (0x40L): not following, primary button depends on currentUser.serverId == targetUser.serverId
        flag 7 (0x80L): following
        flag 8 (0x100L): secondary button hidden
        flag 9 (0x200L): secondary button shown
        flag 10 (0x400L): not following
        flag 11 (0x800L): following, secondary button depends on currentUser.serverId != targetUser.serverId
    flag mapping end*/
    public static ListItemUserWithFollowButtonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag.
        if (!"layout/list_item_user_with_follow_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ListItemUserWithFollowButtonBinding(bindingComponent, view);
    }
}
