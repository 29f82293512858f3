/*
 * Binds a comment's header: the post body text, a like count with a liked or unliked icon, like
 * and share handlers, and delete and edit buttons shown only for the user's own post. It also
 * shows a reply text when the comment is expanded and a divider when the post has comments. It
 * embeds a CommentsAuthorInfoBinding at slot 8, hands it the same PostViewModel and runs that
 * binding's pending work at the end of each pass, so both rows update together. As in the author
 * row, it observes the PostViewModel as slot 1 and its Post as slot 0, and maps property changes
 * to dirty bits that gate each view update.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.comment.PostViewModel;

public class CommentsHeaderPostTextBinding extends android.databinding.ViewDataBinding {
    /**
     * Nine binding slots; the included author-info layout takes slot 8 and sits under the root
     * view at slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        includes.setIncludes(0, 
            new String[] {"comments_author_info"},
            new int[] {8},
            new int[] {R.layout.comments_author_info});
    }
    // views
    private final com.drarerel.drarerel.databinding.CommentsAuthorInfoBinding includedLayoutComments_author_info;
    public final android.widget.TextView postBodyText;
    private final android.widget.ImageView editButton;
    private final android.view.View divider;
    private final android.widget.ImageView likeButton;
    public final android.widget.TextView likesText;
    private final android.widget.ImageView deleteButton;
    private final android.widget.LinearLayout root;
    public final android.widget.TextView replyText;
    // variables
    private PostViewModel comment;
    // listeners
    private CommentClickListener commentClickListener;
    /**
     * Its onClick calls the post's share method; it is attached to the like button below.
     */
    private PostClickListener postClickListener;
    /**
     * A PostShareClickListener whose onClick calls the post's onLikeClick; it is attached to the
     * likes text.
     */
    private PostShareClickListener postLikeListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CommentsHeaderPostTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots, as in the author row: 0 for the Post and 1 for the comment.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.replyText = (android.widget.TextView) bindings[7];
        this.replyText.setTag(null);
        this.includedLayoutComments_author_info = (com.drarerel.drarerel.databinding.CommentsAuthorInfoBinding) bindings[8];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.likeButton = (android.widget.ImageView) bindings[3];
        this.likeButton.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[4];
        this.deleteButton.setTag(null);
        this.editButton = (android.widget.ImageView) bindings[5];
        this.editButton.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.postBodyText = (android.widget.TextView) bindings[1];
        this.postBodyText.setTag(null);
        this.likesText = (android.widget.TextView) bindings[2];
        this.likesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 any Post change, 0x2 comment replaced or any of its properties, 0x4
                // text, 0x8 liked-by-me, 0x10 likes count, 0x20 comments count, 0x40 expanded,
                // 0x80 full invalidation. Every mask below includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the included binding as well redraws both rows fully on the next pass.
        includedLayoutComments_author_info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending while the included row still has work, since this class's
        // executeBindings runs that work.
        if (includedLayoutComments_author_info.hasPendingBindings()) {
            return true;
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
        // Moves observation to the new comment; the observation of its post follows in
        // executeBindings.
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
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
            case 1 :
                return onChangeComment((PostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // comments count
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // liked by me
            case 52: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // likes count
            case 54: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // text
            case 78: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // expanded
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        CommentClickListener commentClickListenerSetComment = null;
        PostClickListener postClickListenerSetPostPost = null;
        java.lang.String postText = null;
        PostShareClickListener postLikeListenerSetPost = null;
        PostViewModel comment = this.comment;
        android.graphics.drawable.Drawable postLikedByMeDrawable = null;
        java.lang.String postLikesCountString;
        int postCommentsCountVisibility;
        int commentIsOwnPostViewVISIBLEViewGONE;
        android.view.View.OnClickListener commentOpenPostListener;
        android.view.View.OnClickListener commentDeleteClickListener;
        int commentExpandedViewVISIBLEViewGONE;

        // 0xff covers all eight data bits; bits 0x100 and above are only written during this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x82 means comment replacement or invalidation; these values depend on the comment
            // object itself.
            if ((dirtyFlags & 0x82L) != 0) {
                boolean commentIsOwnPost;
                if (comment != null) {
                    if (commentClickListener == null) {
                        commentClickListener = new CommentClickListener();
                    }
                    // One CommentClickListener is reused across passes; with no comment the value
                    // is null, leaving the reply text without a handler.
                    commentClickListenerSetComment = commentClickListener.setComment(comment);
                    // read comment.isOwnPost
                    commentIsOwnPost = comment.isOwnPost();
                    // read comment.openPostListener
                    commentOpenPostListener = comment.openPostListener;
                    // read comment.deleteClickListener
                    commentDeleteClickListener = comment.deleteClickListener;
                } else {
                    commentOpenPostListener = null;
                    commentDeleteClickListener = null;
                    commentIsOwnPost = false;
                    commentClickListenerSetComment = null;
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(commentIsOwnPost) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read comment.isOwnPost ? View.VISIBLE : View.GONE
                commentIsOwnPostViewVISIBLEViewGONE = commentIsOwnPost ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // None of these defaults reaches a view: each view is written only under the same
                // mask that computed its value.
                commentClickListenerSetComment = null;
                commentIsOwnPostViewVISIBLEViewGONE = 0;
                commentOpenPostListener = null;
                commentDeleteClickListener = null;
            }

            // 0xbf leaves out only the expanded bit 0x40, so toggling expansion does not re-read
            // the post.
            if ((dirtyFlags & 0xbfL) != 0) {
                Post commentPost;
                if (comment != null) {
                    // read comment.post
                    commentPost = comment.getPost();
                } else {
                    commentPost = null;
                }
                // Points the Post observation at the current post, so its text, like and count
                // changes arrive as slot 0; null clears it.
                updateRegistration(0, commentPost);

                if ((dirtyFlags & 0x8bL) != 0) {
                    boolean postLikedByMe;
                    if (commentPost != null) {
                        // read comment.post.likedByMe
                        postLikedByMe = commentPost.isLikedByMe();
                    } else {
                        postLikedByMe = false;
                    }
                    if((dirtyFlags & 0x8bL) != 0) {
                        if(postLikedByMe) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // The icon is one of two drawable resources, loaded through the root view on
                    // each matching pass.
                    postLikedByMeDrawable = postLikedByMe ? getDrawableFromResource(getRoot(), R.drawable.ic_like_active_22dp) : getDrawableFromResource(getRoot(), R.drawable.ic_like_not_active_22dp);
                }
                // With a null post both handlers stay null, so the like button and the likes text
                // lose their click handlers.
                if ((dirtyFlags & 0x83L) != 0 && commentPost != null) {
                    if (postClickListener == null) {
                        postClickListener = new PostClickListener();
                    }
                    postClickListenerSetPostPost = postClickListener.setPost(commentPost);
                    if (postLikeListener == null) {
                        postLikeListener = new PostShareClickListener();
                    }
                    postLikeListenerSetPost = postLikeListener.setPost(commentPost);
                }
                if ((dirtyFlags & 0x87L) != 0 && commentPost != null) {
                    // read comment.post.text
                    postText = commentPost.getText();
                }
                // read String.valueOf(comment.post.likesCount)
                postLikesCountString = (dirtyFlags & 0x93L) != 0 ? java.lang.String.valueOf(commentPost != null ? commentPost.getLikesCount() : 0) : null;
                // Example: a commentsCount of 3 makes the divider VISIBLE; 0 or a null post makes
                // it GONE.
                if ((dirtyFlags & 0xa3L) != 0) {
                    // read comment.post.commentsCount > 0
                    boolean postCommentsCountGreaterThan0 = (commentPost != null ? commentPost.getCommentsCount() : 0) > 0;
                    if((dirtyFlags & 0xa3L) != 0) {
                        if(postCommentsCountGreaterThan0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    postCommentsCountVisibility = postCommentsCountGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    postCommentsCountVisibility = 0;
                }
            } else {
                postLikedByMeDrawable = null;
                postLikesCountString = null;
                postCommentsCountVisibility = 0;
                postLikeListenerSetPost = null;
                postText = null;
                postClickListenerSetPostPost = null;
            }

            // 0xc2 means expanded changed, the comment was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xc2L) != 0) {
                boolean commentExpanded;
                if (comment != null) {
                    // read comment.expanded
                    commentExpanded = comment.isExpanded();
                } else {
                    commentExpanded = false;
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(commentExpanded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read comment.expanded ? View.VISIBLE : View.GONE
                commentExpandedViewVISIBLEViewGONE = commentExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                commentExpandedViewVISIBLEViewGONE = 0;
            }
        } else {
            commentDeleteClickListener = null;
            postLikesCountString = null;
            postLikedByMeDrawable = null;
            commentOpenPostListener = null;
            commentExpandedViewVISIBLEViewGONE = 0;
            postCommentsCountVisibility = 0;
            postLikeListenerSetPost = null;
            commentIsOwnPostViewVISIBLEViewGONE = 0;
            postText = null;
            postClickListenerSetPostPost = null;
        }
        // Passing the same comment here lets the included row register it and mark itself dirty.
        if ((dirtyFlags & 0x82L) != 0) {
            this.replyText.setOnClickListener(commentClickListenerSetComment);
            this.includedLayoutComments_author_info.setComment(comment);
            // Edit and delete share one visibility, hidden unless comment.isOwnPost is true. Their
            // handlers are the comment's deleteClickListener and openPostListener fields.
            this.deleteButton.setOnClickListener(commentDeleteClickListener);
            this.deleteButton.setVisibility(commentIsOwnPostViewVISIBLEViewGONE);
            this.editButton.setOnClickListener(commentOpenPostListener);
            this.editButton.setVisibility(commentIsOwnPostViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The reply text shows only when the comment is expanded; clicking it reaches
            // CommentClickListener, which calls postDeleteEvent.
            this.replyText.setVisibility(commentExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.likeButton.setOnClickListener(postClickListenerSetPostPost);
            this.likesText.setOnClickListener(postLikeListenerSetPost);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.divider.setVisibility(postCommentsCountVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // setStyledText receives null when the post is null.
            ViewBindings.setStyledText(this.postBodyText, postText);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            // The like icon is set as the left compound drawable of the likes text.
            TextViewBindingAdapter.setDrawableLeft(this.likesText, postLikedByMeDrawable);
        }
        // Example: a likesCount of 12 shows "12"; a null post shows "0", since the count falls
        // back to 0 before String.valueOf.
        if ((dirtyFlags & 0x93L) != 0) {
            TextViewBindingAdapter.setText(this.likesText, postLikesCountString);
        }
        // Runs the author row's pending work synchronously, after setComment above, so that row is
        // never behind this header.
        this.includedLayoutComments_author_info.executePendingBindings();
    }

    public static CommentsHeaderPostTextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/comments_header_post_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentsHeaderPostTextBinding(bindingComponent, view);
    }
}
