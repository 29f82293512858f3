/*
 * Holds direct references to the views of the comments screen so callers can reach them without
 * repeated lookups. The constructor maps the view tree once through the static id table, keeps the
 * views in final fields, and then marks everything dirty so a first pass is queued. A Post can
 * arrive through setVariable or setPost, and a change reported for its field 0 sets a dirty bit.
 * executeBindings only reads and resets those bits, so the views' content comes from code that
 * uses the public fields.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.ui.widget.SquareWidthImageView;

public class CommentsActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is the root,
     * which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postImage, 1);
        sViewsWithIds.put(R.id.listComments, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.containerComments, 4);
        sViewsWithIds.put(R.id.etMessage, 5);
        sViewsWithIds.put(R.id.btnSendMessage, 6);
    }

    public final ImageButton sendButton;
    public final LinearLayout containerComments;
    public final AutoCompleteTextView messageInput;
    public final RecyclerView listComments;
    private final RelativeLayout rootLayout;
    public final SquareWidthImageView postImage;
    public final Toolbar toolbar;

    /**
     * Bit 0x1 marks a change on the post and 0x2 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public CommentsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, local id 0, which onFieldChange routes
        // to onChangePost.
        super(bindingComponent, root, 1);
        // Seven slots: the root plus six id-mapped views, so the indices read below must match the
        // numbers in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.sendButton = (ImageButton) bindings[6];
        this.containerComments = (LinearLayout) bindings[4];
        this.messageInput = (AutoCompleteTextView) bindings[5];
        this.listComments = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postImage = (SquareWidthImageView) bindings[1];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Sets bit 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object mixed) {
        switch (variableId) {
            case 24: {
                // the variable is accepted but not bound by this layout
                return true;
            }
        }
        return false;
    }
    public void setPost(Post post) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangePost(Post post, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the change under the lock; returning true tells the base class
                        // that a rebind is needed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so bits set while a pass runs stay
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static CommentsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is rejected with
        // that tag in the message.
        if (!"layout/activity_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentsActivityBinding(bindingComponent, view);
    }
}
