/*
 * Binds a Post to a grid cell. The image view in slot 1 loads the post's image, and the frame in
 * slot 0 gets a like overlay built from the post. setPost, or a property change on the registered
 * post, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose masks match. Bit 4 marks a full refresh from
 * invalidateAll, bit 1 a new post or a change to all of its properties, and bit 2 a change
 * reported with field id 50.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.ui.widget.FeedImageFrameLayout;
import com.drarerel.drarerel.ui.widget.TintableImageView;

public class GridItemFeedBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns, so likeBackground lands at
     * index 2 and likeImage at index 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.likeBackground, 2);
        sViewsWithIds.put(R.id.likeImage, 3);
    }

    public final View likeBackground;
    public final ImageView likeImage;
    /**
     * The -1 start value is replaced by the invalidateAll call at the end of the constructor,
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private Post mPost;
    private final FeedImageFrameLayout mboundView0;
    public final TintableImageView mboundView1;

    public GridItemFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.likeBackground = (View) bindings[2];
        this.likeImage = (ImageView) bindings[3];
        this.mboundView0 = (FeedImageFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TintableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 4 so that the first executeBindings fills both the overlay and the image.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 7, so a full refresh runs the overlay setup and the
            // image load together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 is routed to setPost. Any other id returns false, so the caller
            // learns that this layout has no such variable.
            case 24:
                setPost((Post) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPost(Post Post) {
        // Registers the post as observed object 0, which routes its property changes to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePost((Post) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means every property changed and sets bit 1, the same as a new post. Id 50 sets
     * bit 2, which only mask 7 includes. Returning true asks for a rebind; false ignores the
     * change.
     */
    private boolean onChangePost(Post Post, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 50:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        String image = null;
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Post post = this.mPost;
        // With a null post the image stays null, and the image loader is given null.
        if ((dirtyFlags & 7) != 0 && post != null) {
            image = post.getImage();
        }
        // Mask 5 is bits 4 and 1. A field-50 change sets only bit 2: 2 & 5 = 0, so the overlay is
        // left alone, while 2 & 7 = 2, so the image reloads.
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.setupLikeOverlay(this.mboundView0, post);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.loadGreyPlaceholderImage(this.mboundView1, image);
        }
    }

    public static GridItemFeedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout string is accepted. Any other tag, including
        // null, throws with the tag in the message.
        if ("layout/grid_item_feed_0".equals(view.getTag())) {
            return new GridItemFeedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
