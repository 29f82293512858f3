/*
 * Binds one comment to its row views: the author name and avatar, a relative date, and a colored
 * foreground overlay chosen from the comment's rating. Setting a comment, or a change reported by
 * an observed object, ORs bits into dirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the lock and updates only the views whose masks overlap them. The
 * comment is observed in slot 1 and its rating ObservableInt in slot 0, and the rating
 * registration is renewed on every rating pass. Bit 16 is a full refresh and is part of each view
 * mask (19, 26, 18 and 22).
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.utils.PostTextHelper;

/**
 * LayoutBinding for an Activity Comment
 */
public class ListItemCommentBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expression (comment text, actions, reply, delete) to
     * their slots 4 to 7 in the array filled by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout root;
    public final TextView userName;
    public final TextView date;
    public final ImageView avatar;
    public final ImageView replyButton;
    public final ImageView deleteButton;
    public final LinearLayout actionsContainer;
    public final LinearLayout commentContainer;
    /**
     * Created on the first bind that has a comment and reused afterwards; each bind calls
     * withComment on it with the current comment to get the avatar's listener.
     */
    private CommentAuthorClickListener clickListener;
    private CommentItem comment;
    /**
     * Pending-update bits, guarded by synchronized(this): 1 rating value changed, 2 comment
     * replaced or changed as a whole, 4 and 8 single comment fields changed, 16 full refresh. Bits
     * 32 and above are only set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.containerCommentText, 4);
        sViewsWithIds.put(R.id.containerActions, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    public ListItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots passed to updateRegistration: 0 for the rating,
        // 1 for the comment.
        super(bindingComponent, root, 2);
        // Eight views are collected: slots 0 to 3 are found through binding tags and slots 4 to 7
        // through sViewsWithIds.
        Object[] objects = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.userName = (TextView) objects[2];
        this.userName.setTag(null);
        this.date = (TextView) objects[3];
        this.date.setTag(null);
        this.actionsContainer = (LinearLayout) objects[5];
        this.commentContainer = (LinearLayout) objects[4];
        this.deleteButton = (ImageView) objects[7];
        this.avatar = (ImageView) objects[1];
        this.avatar.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        this.replyButton = (ImageView) objects[6];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone reaches every view mask.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setComment((CommentItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setComment(CommentItem comment) {
        // Moves slot 1 to the new comment, so property changes on it reach onChangeComment.
        updateRegistration(1, comment);
        this.comment = comment;
        synchronized (this) {
            // Bit 2 is in masks 19, 26, 18 and 22, so a new comment refreshes the overlay, date,
            // name, listener and avatar.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeCounter;
        // Returning true tells the base class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                onChangeCounter = onChangeCounter((ObservableInt) object, fieldId);
                break;
            case 1:
                onChangeCounter = onChangeComment((CommentItem) object, fieldId);
                break;
            default:
                onChangeCounter = false;
                break;
        }
        return onChangeCounter;
    }

    private boolean onChangeCounter(ObservableInt counter, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id ObservableInt reports when its value is set; it raises bit 1,
            // which only the overlay mask 19 contains.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeComment(CommentItem comment, int fieldId) {
        switch (fieldId) {
            // Field 0 raises the same bit as setComment; field 3 raises bit 4, which refreshes
            // only the avatar image (mask 22), and field 25 raises bit 8, which refreshes only the
            // date (mask 26).
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 25:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means that changes arriving during binding set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String url = null;
        ObservableInt type = null;
        int rating = 0;
        boolean commentIsReported = false;
        String timeAgo = null;
        CommentItem commentItem = this.comment;
        CommentAuthorClickListener avatarClickListener;
        // Mask 31 covers bits 1, 2, 4, 8 and 16; without any of them the locals keep their empty
        // defaults.
        if ((31 & dirtyFlags) != 0) {
            if ((19 & dirtyFlags) != 0) {
                if (commentItem != null) {
                    type = commentItem.rating;
                }
                // Re-registers slot 0 on every pass, so replacing the comment moves observation to
                // the new comment's rating. A missing comment or rating leaves the rating at 0.
                updateRegistration(0, type);
                if (type != null) {
                    rating = type.get();
                }
                // A rating of -3 marks the comment as reported. Bit 64 or 32 records the branch
                // taken, and only bit 32 (not reported) leads on to the -2 test below.
                commentIsReported = rating == -3;
                if ((19 & dirtyFlags) != 0) {
                    if (commentIsReported) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            }
            if ((26 & dirtyFlags) != 0) {
                long date;
                if (commentItem != null) {
                    date = commentItem.getDate();
                } else {
                    // With no comment, timeAgo is asked to format 0.
                    date = 0;
                }
                timeAgo = PostTextHelper.timeAgo(date);
            }
            // The listener is built only when a comment exists; otherwise the avatar is given a
            // null listener.
            if ((18 & dirtyFlags) != 0 && commentItem != null) {
                CommentAuthorClickListener listener;
                if (this.clickListener == null) {
                    listener = new CommentAuthorClickListener();
                    this.clickListener = listener;
                } else {
                    listener = this.clickListener;
                }
                avatarClickListener = listener.withComment(commentItem);
            } else {
                avatarClickListener = null;
            }
            if ((22 & dirtyFlags) != 0) {
                User commentUser;
                if (commentItem != null) {
                    commentUser = commentItem.getUser();
                } else {
                    commentUser = null;
                }
                // url stays null when the comment or its user is missing, and null is then passed
                // to loadProfileAvatar.
                if (commentUser != null) {
                    url = commentUser.getAvatar();
                }
            }
        } else {
            rating = 0;
            commentIsReported = false;
            avatarClickListener = null;
            timeAgo = null;
        }
        // Foreground tint of the whole item, chosen from the rating state
        int overLayColor;
        // Reached only when the rating was evaluated and was not -3. A rating of -2 gives
        // black_10_opaq and any other value gives transparent; for example, rating 5 gives
        // transparent.
        if ((32 & dirtyFlags) != 0) {
            boolean commentIsHidden = rating == -2;
            if ((32 & dirtyFlags) != 0) {
                if (commentIsHidden) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            overLayColor = commentIsHidden ? getColorFromResource(getRoot(), R.color.black_10_opaq)
                    : getColorFromResource(getRoot(), android.R.color.transparent);
        } else {
            overLayColor = 0;
        }
        // A reported comment overrides the color with red: rating -3 sets bit 64, skips the -2
        // test, and ends here with red_500_50_opaq.
        if ((19 & dirtyFlags) != 0) {
            if (commentIsReported) {
                overLayColor = getColorFromResource(getRoot(), R.color.red_500_50_opaq);
            }
        } else {
            overLayColor = 0;
        }
        if ((18 & dirtyFlags) != 0) {
            // The whole comment, possibly null, is handed to the helper that formats the author
            // text.
            ViewBindings.setUserCommentText(this.userName, commentItem);
            this.avatar.setOnClickListener(avatarClickListener);
        }
        if ((26 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, timeAgo);
        }
        if ((22 & dirtyFlags) != 0) {
            ViewBindings.loadProfileAvatar(this.avatar, url);
        }
        // View.setForeground exists only from API 23, so on older devices the overlay is not
        // applied.
        if ((19 & dirtyFlags) != 0 && getBuildSdkInt() >= 23) {
            this.root.setForeground(android.databinding.adapters.Converters.convertColorToDrawable(overLayColor));
        }
    }

    public static ListItemCommentBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view throws, so the
        // binding never attaches to a different layout.
        if ("layout/list_item_comment_0".equals(view.getTag())) {
            return new ListItemCommentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
