package com.drarerel.drarerel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;

/**
 * Binds one Post to a card layout. It shows the post's image, text, formatted date, comment count
 * and like count, picks the like icon from isLikedByMe, and wires click listeners that call back
 * into the Post. setPost registers the post for property-change callbacks, and onChangePost turns
 * each callback into a dirty bit. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose mask they hit. mDirtyFlags is the state shared by
 * all three, and invalidateAll sets a bit that is in every mask, forcing a full refresh.
 */
public class TimelinePostBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // actionsLayout has an id but no bound expression, so mapBindings finds it through this id
        // at slot 7 instead of through a binding tag; unlike the other views, its tag is not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.postActions, 7);
    }
    // views
    public final android.widget.TextView commentsCountView;
    public final android.widget.TextView likesCountView;
    public final android.widget.ImageView menuButton;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.ImageView imageView;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView postTextView;
    private final android.widget.TextView dateView;
    // variables
    private com.drarerel.drarerel.models.Post post;
    /**
     * Both listener fields are created on the first executeBindings that has a non-null post. They
     * are then reused and only re-pointed with setPost on later passes.
     */
    private PostLikeClickListener shareListener;
    private PostMenuClickListener likeListener;
    // bindings waiting to be executed, one bit per group
    private long mDirtyFlags = -1L;

    public TimelinePostBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only the post, at slot 0, is watched.
        super(bindingComponent, root, 1);
        // Walks the root's hierarchy into 8 slots. Slots 0 to 6 are views found by binding tag,
        // and slot 7 is the id-mapped actions layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentsCountView = (android.widget.TextView) bindings[4];
        this.commentsCountView.setTag(null);
        this.likesCountView = (android.widget.TextView) bindings[5];
        this.likesCountView.setTag(null);
        this.menuButton = (android.widget.ImageView) bindings[3];
        this.menuButton.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.postTextView = (android.widget.TextView) bindings[2];
        this.postTextView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[6];
        this.dateView.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[7];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then queues the first full
        // bind so the views are filled before the first frame.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: it replaces the -1L start value, so only the
            // full-refresh bit 0x40 is pending. That bit is part of every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setPost or field change until executeBindings clears the flags.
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
            // Variable id 24 is the only one this layout accepts; any other id returns false and
            // leaves the binding unchanged.
            case 24:
                setPost((com.drarerel.drarerel.models.Post) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPost(com.drarerel.drarerel.models.Post Post) {
        // Drops any listener on the previous post and registers on this one at local slot 0, so
        // its property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Post);
        this.post = Post;
        synchronized (this) {
            // Bit 0x1 is included in every mask, so replacing the post refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the post, that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePost((com.drarerel.drarerel.models.Post) object, fieldId);
        }
        return false;
    }

    /**
     * Maps property ids to dirty bits: 0 (whole object) to 0x1, 50 to 0x2, 78 to 0x4, 18 to 0x8,
     * 52 to 0x10 and 54 to 0x20. Returning false for any other id means no rebind is requested.
     */
    private boolean onChangePost(com.drarerel.drarerel.models.Post Post, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification sent when all properties of the observable may have
            // changed, so it is treated like a new post.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // comments count
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // image
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // liked by me
            case 52: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // likes count
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // text
            case 78: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // lands during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postCommentsCount = null;
        java.lang.String postLikesCount = null;
        android.graphics.drawable.Drawable postLikedByMeGetLeftIconDrawableAndroidGraphicsDrawableDrawable = null;
        java.lang.String postGetImage = null;
        com.drarerel.drarerel.models.Post post = this.post;
        com.drarerel.drarerel.databinding.PostLikeClickListener postShareListener = null;
        com.drarerel.drarerel.databinding.PostMenuClickListener postLikeListener = null;
        java.lang.String postText = null;
        java.lang.String postFormattedDate = null;
        int postCommentsCountInt0 = 0;
        boolean postLikedByMe = false;
        int postLikesCountInt0 = 0;

        // 0x7f covers the six property bits plus the full-refresh bit; if none are set, no values
        // are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners and the date depend only on the post reference, so they are recomputed
            // only for 0x1 or 0x40. With a null post they stay null.
            if (((dirtyFlags & 0x41L) != 0) && (post != null)) {
                    // read this.shareListener::setPost
                    com.drarerel.drarerel.databinding.PostLikeClickListener postShareListenerJavaLangObjectNull = (shareListener == null) ? null : shareListener;
                    // set this.shareListener::setPost
                    postShareListenerJavaLangObjectNull = (postShareListenerJavaLangObjectNull == null) ? (shareListener = new com.drarerel.drarerel.databinding.PostLikeClickListener()) : postShareListenerJavaLangObjectNull;
                    // setPost returns the listener itself here, because post is non-null inside
                    // this branch.
                    postShareListener = postShareListenerJavaLangObjectNull.setPost(post);
                postFormattedDate = post.getFormattedDate();
                    // read this.likeListener::setPost
                    com.drarerel.drarerel.databinding.PostMenuClickListener postLikeListenerJavaLangObjectNull = (likeListener == null) ? null : likeListener;
                    // set this.likeListener::setPost
                    postLikeListenerJavaLangObjectNull = (postLikeListenerJavaLangObjectNull == null) ? (likeListener = new com.drarerel.drarerel.databinding.PostMenuClickListener()) : postLikeListenerJavaLangObjectNull;
                    postLikeListener = postLikeListenerJavaLangObjectNull.setPost(post);
            }
            // With a null post the count stays 0, so the view shows "0" rather than being cleared.
            // The same holds for the like count below.
            if ((dirtyFlags & 0x49L) != 0) {

                        // read post.commentsCount
                        if (post != null) {
                            // read post.commentsCount
                            postCommentsCountInt0 = post.getCommentsCount();
                        }
                    // read String.valueOf(post.commentsCount)
                    postCommentsCount = java.lang.String.valueOf(postCommentsCountInt0);
            }
            if (((dirtyFlags & 0x43L) != 0) && (post != null)) {
                    // read post.image
                    postGetImage = post.getImage();
            }
            // With a null post, likedByMe defaults to false and the inactive like icon is chosen.
            if ((dirtyFlags & 0x51L) != 0) {

                        // read post.likedByMe
                        postLikedByMe = ((post != null) ? post.isLikedByMe() : false);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(postLikedByMe) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read post.likedByMe ? @drawable/ic_like_active_22dp : @drawable/ic_like_not_active_22dp
                    postLikedByMeGetLeftIconDrawableAndroidGraphicsDrawableDrawable = postLikedByMe ? getDrawableFromResource(getRoot(), R.drawable.ic_like_active_22dp) : getDrawableFromResource(getRoot(), R.drawable.ic_like_not_active_22dp);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        // read post.likesCount
                        if (post != null) {
                            // read post.likesCount
                            postLikesCountInt0 = post.getLikesCount();
                        }
                    // read String.valueOf(post.likesCount)
                    postLikesCount = java.lang.String.valueOf(postLikesCountInt0);
            }
            if (((dirtyFlags & 0x45L) != 0) && (post != null)) {
                    // read post.text
                    postText = post.getText();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: a change to field 18 sets 0x8; 0x8 & 0x49 is non-zero, so only the comments
            // count is refreshed here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCountView, postCommentsCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The same icon is set as both the left and the start drawable of the like count view.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likesCountView, postLikedByMeGetLeftIconDrawableAndroidGraphicsDrawableDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likesCountView, postLikedByMeGetLeftIconDrawableAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The like count view gets the listener that calls onLikeClick, and the menu button
            // gets the one that calls share. When the post is null both receive null, which
            // removes their click handlers.
            this.likesCountView.setOnClickListener(postLikeListener);
            this.menuButton.setOnClickListener(postShareListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, postFormattedDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likesCountView, postLikesCount);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postTextView, postText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The image URL, or null for a null post, is passed to the shared helper, which loads
            // it into the image view with a grey placeholder.
            ViewBindings.loadGreyPlaceholderImage(this.imageView, postGetImage);
        }
    }
    public static TimelinePostBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws.
        if (!"layout/timeline_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimelinePostBinding(bindingComponent, view);
    }
}
