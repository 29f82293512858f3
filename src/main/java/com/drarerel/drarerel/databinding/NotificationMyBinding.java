/*
 * Binds the notification_my layout to a PostItemViewModel: setItem marks bit 0x1, invalidateAll
 * marks 0x2, and either bit makes executeBindings rebuild every view. The pass reads the item's
 * feed item, target user, post text and formatted date, then fills the time text, message, avatar
 * image, post thumbnail and the post button's visibility. Three click listener objects are created
 * on first use and then reused, each pointed at the current item or target on every pass. The root
 * gets the profile listener, the avatar the actor listener, and the post button the listener that
 * PostCommentsClickListener.setPost returns.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drarerel.drarerel.models.PostItemViewModel;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.ActivityItem;

public class NotificationMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout root;
    public final android.widget.ImageView postButton;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView message;
    public final android.widget.TextView time;
    /**
     * Not observed: onFieldChange returns false, so changes to the item show only after setItem or
     * invalidateAll.
     */
    private PostItemViewModel item;
    /**
     * Cached listener objects; creating each one once and resetting its target avoids a new
     * allocation on every rebind.
     */
    private ActorClickListener actorListener;
    private PostCommentsClickListener postListener;
    private ProfileClickListener profileListener;
    private long dirtyFlags = -1;

    
    public NotificationMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.postButton = (android.widget.ImageView) bindings[3];
        this.postButton.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.message = (android.widget.TextView) bindings[4];
        this.message.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        // Here root is the constructor parameter, which shadows the root field, so the tag goes on
        // the view that was passed in.
        setRootTag(root);
        
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
                setItem((PostItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PostItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemPostUrl = null;
        User itemActor = null;
        PostCommentsClickListener itemPostButtonClickAndroidViewViewOnClickListener = null;
        ActorClickListener itemActorClickAndroidViewViewOnClickListener = null;
        ActivityItem itemActivity = null;
        ProfileClickListener itemItemClickAndroidViewViewOnClickListener = null;
        java.lang.String itemActorUserPhotoUrl = null;
        // The field is copied once, so a concurrent setItem cannot swap the item partway through
        // this pass.
        PostItemViewModel item = this.item;
        int itemShowPostButtonVISIBLEGONE = 0;
        java.lang.String itemMessage = null;

        // Both bits are tested with mask 0x3, so a new item and a full invalidate take the same
        // path and rewrite every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every value stays null: click listeners are removed, the images get
            // null URLs and the post button is hidden.
            if (item != null) {
                // read item.activity
                itemActivity = item.getFeedItem();
                // read item.postButtonClick
                itemPostButtonClickAndroidViewViewOnClickListener = (((postListener == null) ? (postListener = new PostCommentsClickListener()) : postListener).setPost(item));
                // read item.onItemClick
                itemItemClickAndroidViewViewOnClickListener = (((profileListener == null) ? (profileListener = new ProfileClickListener()) : profileListener).setProfile(item));
                // read item.actor
                itemActor = item.getTarget();
                // read item.postUrl
                itemPostUrl = item.getPostText();
                // read item.message
                itemMessage = item.getFormattedDate();
            }
            // The target user is read from the item first; a null target leaves the avatar without
            // a URL or click listener, since setActor is never called.
            if (itemActor != null) {
                // read item.actor.userPhotoUrl
                itemActorUserPhotoUrl = itemActor.getAvatar();
                // read item.actor.openProfile
                itemActorClickAndroidViewViewOnClickListener = (((actorListener == null) ? (actorListener = new ActorClickListener()) : actorListener).setActor(itemActor));
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null post text hides the post button, and any non-null value shows it.
                if(itemPostUrl == null) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.postUrl == null ? View.GONE : View.VISIBLE
            itemShowPostButtonVISIBLEGONE = ((itemPostUrl == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail helper is still called while the button is hidden, and it receives the
            // null post text.
            this.postButton.setOnClickListener(itemPostButtonClickAndroidViewViewOnClickListener);
            this.postButton.setVisibility(itemShowPostButtonVISIBLEGONE);
            com.drarerel.drarerel.helpers.ViewBindings.loadGreyPlaceholderImage(this.postButton, itemPostUrl);
            // The avatar's listener and image both come from the target user, not from the item.
            this.avatar.setOnClickListener(itemActorClickAndroidViewViewOnClickListener);
            com.drarerel.drarerel.helpers.ViewBindings.loadProfileAvatar(this.avatar, itemActorUserPhotoUrl);
            this.root.setOnClickListener(itemItemClickAndroidViewViewOnClickListener);
            // The time view shows getFormattedDate; a null item writes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemMessage);
            // The message view is filled from the item's activity, and a null activity is passed
            // through unchanged.
            com.drarerel.drarerel.helpers.ViewBindings.setActivityItemText(this.message, itemActivity);
        }
    }
    public static NotificationMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root not tagged for this layout and throws with the tag it found.
        if (!"layout/notification_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationMyBinding(bindingComponent, view);
    }

}
