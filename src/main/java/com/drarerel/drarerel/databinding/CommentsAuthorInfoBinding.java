/*
 * Binds a comment's author row: the author's avatar and display name, a relative time built from
 * the post timestamp, and a root background built from the comment's reply count. It observes two
 * objects: the PostViewModel set through setComment (local id 1) and the Post that this model
 * returns (local id 0). Their property changes reach onFieldChange, which maps each change to a
 * dirty bit. executeBindings snapshots those bits, re-reads only the values whose masks match and
 * writes only the affected views; the avatar gets a reused AuthorClickListener that opens the
 * author's profile.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.comment.PostViewModel;
import com.drarerel.drarerel.utils.PostTextHelper;

public class CommentsAuthorInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView avatar;
    public final android.widget.TextView timeText;
    private final android.widget.TextView nameText;
    public final android.widget.RelativeLayout rootLayout;
    // variables
    private PostViewModel comment;
    // listeners
    private AuthorClickListener authorClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CommentsAuthorInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the comment's Post and 1 for the PostViewModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 any Post change, 0x2 comment replaced or any of its properties, 0x4
                // post user, 0x8 post date, 0x10 reply count, 0x20 full invalidation. Every mask
                // in executeBindings includes 0x20, so invalidation refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // comment variable
            case 24 :
                setComment((PostViewModel) variable);
                return true;
        }
        return false;
    }

    public void setComment(PostViewModel Comment) {
        // Re-registers slot 1, so later property changes of the new comment, not the old one, call
        // onFieldChange.
        updateRegistration(1, Comment);
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a bit was marked, which lets the base class schedule a rebind;
        // unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
            case 1 :
                return onChangeComment((PostViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Post properties other than the listed ones are ignored; 0x1 forces every value derived from
     * the post to refresh.
     */
    private boolean onChangePost(Post Post, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // user
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // date
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComment(PostViewModel Comment, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // reply count
            case 62: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post commentPost = null;
        PostViewModel comment = this.comment;
        java.lang.String timeAgoCommentPostDate;
        AuthorClickListener authorClickListenerSetAuthor;
        java.lang.String avatarImage;
        int commentBackgroundColor;
        java.lang.String commentPostUserDisplayName;

        // 0x3f covers all six bits; when none is set, every value falls to its null or zero
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2f leaves out only the reply-count bit, so a change to the reply count alone skips
            // re-reading the post.
            if ((dirtyFlags & 0x2fL) != 0) {
                if (comment != null) {
                    // read comment.post
                    commentPost = comment.getPost();
                }
                // Moves the Post observation to the current post, or clears it for null, so
                // changes to its user and date arrive as slot 0.
                updateRegistration(0, commentPost);

                // read PostTextHelper.timeAgo(comment.post.date)
                timeAgoCommentPostDate = (dirtyFlags & 0x2bL) != 0 ? PostTextHelper.timeAgo(commentPost != null ? commentPost.getTimestamp() : 0L) : null;
                // The first test uses 0x33 & 0x27, which is 0x23, a subset of 0x27, so the whole
                // condition holds exactly when a bit of 0x27 is set.
                if ((dirtyFlags & 0x33L & 0x27L) != 0 || (dirtyFlags & 0x27L) != 0) {
                    User commentPostUser;
                    if (commentPost != null) {
                        // read comment.post.user
                        commentPostUser = commentPost.getUser();
                    } else {
                        commentPostUser = null;
                    }
                    // read PostTextHelper.getDisplayName(comment.post.user)
                    commentPostUserDisplayName = PostTextHelper.getDisplayName(commentPostUser);
                    if (commentPostUser != null) {
                        // read comment.post.user.avatar
                        avatarImage = commentPostUser.getAvatar();
                        // The listener is created once and reused across passes; setAuthor points
                        // it at the current user.
                        if(authorClickListener == null) {
                            authorClickListener = new AuthorClickListener();
                        }
                        authorClickListenerSetAuthor = authorClickListener.setAuthor(commentPostUser);
                    } else {
                        authorClickListenerSetAuthor = null;
                        avatarImage = null;
                    }
                } else {
                    authorClickListenerSetAuthor = null;
                    avatarImage = null;
                    commentPostUserDisplayName = null;
                }
            } else {
                authorClickListenerSetAuthor = null;
                timeAgoCommentPostDate = null;
                avatarImage = null;
                commentPostUserDisplayName = null;
            }
            // 0x32 covers reply count, comment replacement and invalidation; the colour value is 0
            // when the comment is null.
            if ((dirtyFlags & 0x32L) != 0 && comment != null) {
                // read comment.replyCount
                commentBackgroundColor = comment.getReplyCount();
            } else {
                commentBackgroundColor = 0;
            }
        } else {
            commentBackgroundColor = 0;
            authorClickListenerSetAuthor = null;
            timeAgoCommentPostDate = null;
            avatarImage = null;
            commentPostUserDisplayName = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable. Example: a reply count of 0
            // gives colour 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(commentBackgroundColor));
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // A null listener from the branches above removes the avatar's click handler when
            // there is no user.
            this.avatar.setOnClickListener(authorClickListenerSetAuthor);
            ViewBindings.loadProfileAvatar(this.avatar, avatarImage);
            TextViewBindingAdapter.setText(this.nameText, commentPostUserDisplayName);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeAgoCommentPostDate);
        }
    }

    public static CommentsAuthorInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/comments_author_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentsAuthorInfoBinding(bindingComponent, view);
    }
}
