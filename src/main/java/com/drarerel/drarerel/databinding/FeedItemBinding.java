/*
 * Binds an observable Post onto a feed card: author avatar and name, creation time, an optional
 * picture with a like overlay, an optional description, exercise stats, like and comment counts,
 * and four click targets. setPost registers the post for observation, so property changes it
 * reports arrive through onFieldChange and onChangePost. Each such change sets one dirty bit
 * without replacing the post. executeBindings takes and clears the bits, computes only the values
 * whose mask matches, and then updates only the matching views. Clicks go to four reusable
 * listener objects that forward to methods on the post.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.ExerciseData;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.widget.FeedImageFrameLayout;
import com.drarerel.drarerel.utils.PostTextHelper;

public class FeedItemBinding extends ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // likeBackground and likeImage are located by id into slots 15 and 16 and are not bound to
        // any value here, so their tags are left as they are.
        sViewsWithIds.put(R.id.likeBackground, 15);
        sViewsWithIds.put(R.id.likeImage, 16);
    }
    public final TextView commentCount;
    public final TextView likeText;
    public final ImageView commentButton;
    public final ImageView likeButton;
    public final FeedImageFrameLayout imageFrame;
    public final ImageView avatar;
    public final View likeBackground;
    public final ImageView likeImage;
    private final CardView card;
    private final LinearLayout caloriesContainer;
    private final TextView caloriesText;
    private final TextView durationText;
    private final TextView distanceText;
    private final TextView timeText;
    public final ImageView pictureImage;
    public final TextView descriptionText;
    public final TextView nameText;
    /**
     * Bit 0x1 is a new post and 0x100 a full refresh; 0x2 to 0x80 each stand for one post
     * property, as mapped in onChangePost. Higher bits are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private Post post;
    /**
     * Created lazily on the first bind with a post and then reused; each is pointed at the current
     * post through its setPost.
     */
    private PostLikeListener likeListener;
    private PostCommentListener commentListener;
    private PostAvatarListener avatarListener;
    private PostLikeTextListener likeTextListener;
    
    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setPost fills with the post as local field
        // 0.
        super(bindingComponent, root, 1);
        // Seventeen slots: 15 and 16 come from sViewsWithIds, and the rest are tagged views whose
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commentCount = (TextView) bindings[11];
        this.commentCount.setTag(null);
        this.likeText = (TextView) bindings[13];
        this.likeText.setTag(null);
        this.commentButton = (ImageView) bindings[14];
        this.commentButton.setTag(null);
        this.likeButton = (ImageView) bindings[12];
        this.likeButton.setTag(null);
        this.imageFrame = (FeedImageFrameLayout) bindings[8];
        this.imageFrame.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.likeBackground = (View) bindings[15];
        this.likeImage = (ImageView) bindings[16];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.caloriesContainer = (LinearLayout) bindings[3];
        this.caloriesContainer.setTag(null);
        this.caloriesText = (TextView) bindings[4];
        this.caloriesText.setTag(null);
        this.durationText = (TextView) bindings[5];
        this.durationText.setTag(null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.pictureImage = (ImageView) bindings[9];
        this.pictureImage.setTag(null);
        this.descriptionText = (TextView) bindings[10];
        this.descriptionText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 takes the post; other ids return false, and a value that is not a
            // Post fails the cast.
            case 24:
                setPost((Post) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setPost(Post post) {
        // Moves observation from the previous post to the new one before the field is replaced;
        // with null, no post is observed.
        updateRegistration(0, post);
        this.post = post;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the post registered in setPost; any other id returns false.
            case 0:
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    
    // Maps a changed property of the observed post to its dirty flag.
    private boolean onChangePost(Post Post, int fieldId) {
        // Field id 0 sets the same bit as setPost, so every mask below matches and the whole card
        // rebinds. Each other known id sets a single bit that one mask picks up; an unknown id
        // returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // For example, id 54 sets 0x80; in executeBindings only mask 0x181 shares that bit, so
            // only likesCountText is computed and only likeText's text is set.
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and zeroed under the lock so a property change during this pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostLikeListener likeButtonListener = null;
        long timeSpentInMillis = 0L;
        String pictureUrl = null;
        String creationTimeText = null;
        Post post = this.post;
        CharSequence name = null;
        String description = null;
        String commentsCountText;
        Drawable likeDrawable;
        int descriptionVisibility;
        String likesCountText;
        float caloriesBurned;
        PostCommentListener commentButtonListener;
        PostLikeTextListener likeTextClickListener;
        int imageFrameVisibility;
        PostAvatarListener avatarClickListener;
        float distanceInMeters;
        String avatarUrl;
        int exerciseVisibility;
        // 0x1ff covers every bit from 0x1 to 0x100, so this is false only when nothing is pending,
        // and then every value takes the defaults in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Listeners, name, exercise stats and their visibility depend only on which post is
            // bound, so they are recomputed only for bit 0x1 or the refresh bit 0x100.
            if ((dirtyFlags & 0x101L) != 0L) {
                ExerciseData exerciseData;
                boolean hasExercise;
                if (post != null) {
                    if (likeListener == null) {
                        likeListener = new PostLikeListener();
                    }
                    // For a non-null post setPost returns the listener itself, so the same four
                    // objects stay attached across rebinds and simply point at the newest post.
                    likeButtonListener = likeListener.setPost(post);
                    if (commentListener == null) {
                        commentListener = new PostCommentListener();
                    }
                    commentButtonListener = commentListener.setPost(post);
                    exerciseData = post.getExerciseData();
                    if (avatarListener == null) {
                        avatarListener = new PostAvatarListener();
                    }
                    avatarClickListener = avatarListener.setPost(post);
                    if (likeTextListener == null) {
                        likeTextListener = new PostLikeTextListener();
                    }
                    likeTextClickListener = likeTextListener.setPost(post);
                    name = post.getDisplayTitle();
                    hasExercise = post.hasExercise();
                } else {
                    // Without a post every listener is null, so setOnClickListener below removes
                    // any listener left from an earlier post.
                    avatarClickListener = null;
                    likeTextClickListener = null;
                    name = null;
                    hasExercise = false;
                    commentButtonListener = null;
                    exerciseData = null;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    if (hasExercise) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // With no exercise data the stats fall back to zero; timeSpentInMillis keeps its
                // initial 0.
                if (exerciseData != null) {
                    caloriesBurned = exerciseData.caloriesBurned;
                    timeSpentInMillis = exerciseData.timeSpentInMillis;
                    distanceInMeters = exerciseData.distanceInMeters;
                } else {
                    caloriesBurned = 0.0F;
                    distanceInMeters = 0.0F;
                }
                // GONE rather than INVISIBLE, so the calories container takes no space when the
                // post has no exercise.
                exerciseVisibility = hasExercise ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach a view, since every view that reads them sits under
                // mask 0x101, which is false on this path.
                commentButtonListener = null;
                likeButtonListener = null;
                exerciseVisibility = 0;
                timeSpentInMillis = 0L;
                caloriesBurned = 0.0F;
                avatarClickListener = null;
                distanceInMeters = 0.0F;
                likeTextClickListener = null;
                name = null;
            }
            if ((dirtyFlags & 0x105L) != 0L) {
                // A null post is formatted as timestamp 0 by PostTextHelper.timeAgo.
                creationTimeText = PostTextHelper.timeAgo(post != null ? post.getTimestamp() : 0L);
            }
            // Computed only under mask 0x121; a null post shows "0", and the likes count below
            // follows the same rule under 0x181.
            commentsCountText = (dirtyFlags & 0x121L) != 0L ? String.valueOf(post != null ? post.getCommentsCount() : 0) : null;
            if ((dirtyFlags & 0x109L) != 0L) {
                if (post != null) {
                    pictureUrl = post.getImage();
                } else {
                    pictureUrl = null;
                }
                // A null or empty image URL hides the picture frame; the image loader below still
                // receives that URL.
                boolean noPicture = TextUtils.isEmpty(pictureUrl);
                if ((dirtyFlags & 0x109L) != 0L) {
                    if (noPicture) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                imageFrameVisibility = noPicture ? View.GONE : View.VISIBLE;
            } else {
                imageFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x141L) != 0L) {
                boolean liked;
                if (post != null) {
                    liked = post.isLikedByMe();
                } else {
                    liked = false;
                }
                if ((dirtyFlags & 0x141L) != 0L) {
                    if (liked) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The like icon is chosen from two drawables by isLikedByMe; a null post shows the
                // inactive one.
                likeDrawable = liked ? getDrawableFromResource(getRoot(), R.drawable.ic_like_active_22dp) : getDrawableFromResource(getRoot(), R.drawable.ic_like_not_active_22dp);
            } else {
                likeDrawable = null;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                likesCountText = String.valueOf(post != null ? post.getLikesCount() : 0);
            } else {
                likesCountText = null;
            }
            // The avatar URL needs both a post and its user; if either is null the URL is null.
            if ((dirtyFlags & 0x103L) != 0L) {
                User author;
                if (post != null) {
                    author = post.getUser();
                } else {
                    author = null;
                }
                if (author != null) {
                    avatarUrl = author.getAvatar();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x111L) != 0L) {
                if (post != null) {
                    description = post.getText();
                } else {
                    description = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing or empty text hides the
                // description with GONE.
                boolean noDescription = TextUtils.isEmpty(description);
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (noDescription) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                descriptionVisibility = noDescription ? View.GONE : View.VISIBLE;
            } else {
                descriptionVisibility = 0;
            }
        } else {
            commentsCountText = null;
            likeDrawable = null;
            likeTextClickListener = null;
            creationTimeText = null;
            descriptionVisibility = 0;
            avatarClickListener = null;
            caloriesBurned = 0.0F;
            exerciseVisibility = 0;
            timeSpentInMillis = 0L;
            likesCountText = null;
            likeButtonListener = null;
            commentButtonListener = null;
            avatarUrl = null;
            imageFrameVisibility = 0;
            pictureUrl = null;
            distanceInMeters = 0.0F;
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentsCountText);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeText, likeDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, likeDrawable);
        }
        // Everything under 0x101 is bound together, including the like overlay on the picture
        // frame, which receives the post itself rather than a derived value.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.likeText.setOnClickListener(likeTextClickListener);
            this.commentButton.setOnClickListener(commentButtonListener);
            this.likeButton.setOnClickListener(likeButtonListener);
            ViewBindings.setupLikeOverlay(this.imageFrame, post);
            this.avatar.setOnClickListener(avatarClickListener);
            this.caloriesContainer.setVisibility(exerciseVisibility);
            ViewBindings.setCaloriesText(this.caloriesText, caloriesBurned);
            ViewBindings.setDurationMillis(this.durationText, timeSpentInMillis);
            ViewBindings.setDistanceText(this.distanceText, distanceInMeters);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // likeText gets its text here, while its drawables and click listener are set above;
            // each part changes under its own mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, likesCountText);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.imageFrame.setVisibility(imageFrameVisibility);
            // The picture is loaded even when the frame has just been hidden, with a URL that may
            // be null or empty.
            ViewBindings.loadGreyPlaceholderImage(this.pictureImage, pictureUrl);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            ViewBindings.loadProfileAvatar(this.avatar, avatarUrl);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, creationTimeText);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            this.descriptionText.setVisibility(descriptionVisibility);
            ViewBindings.setTextWithFont(this.descriptionText, description);
        }
    }

    public static FeedItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the list_item_feed layout tag.
        if (!"layout/list_item_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedItemBinding(bindingComponent, view);
    }
    
}
