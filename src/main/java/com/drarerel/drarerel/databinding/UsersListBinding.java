/*
 * Binds the users-list screen: a RecyclerView, a progress bar, an empty-state text and a top
 * shadow, plus an included default toolbar with its own nested ToolbarDefaultBinding. The outer
 * binding observes the nested one as field 0, and onFieldChange routes its changes to
 * onChangeToolbar, which sets bit 1. invalidateAll sets bit 2 and also invalidates the toolbar.
 * executeBindings has no expressions of its own; it clears the flags and then runs the toolbar's
 * pending bindings.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class UsersListBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final TextView emptyView;
    public final RecyclerView listUsers;
    public final ToolbarDefaultBinding includedToolbar;
    public final ProgressBar progressBar;
    public final View shadowTop;
    private long mDirtyFlags;
    private final RelativeLayout mRootContainer;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
        synchronized(this)
        {
            // The nested binding is invalidated too, so a full refresh also redraws the toolbar
            // and hasPendingBindings sees its pending state.
            mDirtyFlags = 2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included toolbar counts as pending for the whole screen, even when
        // this binding's own flags are 0.
        if(includedToolbar.hasPendingBindings())
            return true;
        else
            return false;
    }

    public boolean setVariable(int i, Object obj)
    {
        return false;
    }

    protected boolean onFieldChange(int i, Object obj, int j)
    {
        switch(i)
        {
        case 0:
            return onChangeToolbar((ToolbarDefaultBinding)obj, j);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarDefaultBinding toolbarbinding, int i)
    {
        switch(i)
        {
        // Only change id 0 from the toolbar marks this binding dirty; any other id returns false
        // and triggers nothing.
        case 0:
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings()
    {
        synchronized (this)
        {
            long l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The toolbar is flushed on every pass, so a toolbar change that set bit 1 takes effect
        // here.
        includedToolbar.executePendingBindings();
    }

    public static UsersListBinding bind(View v, DataBindingComponent component)
    {
        if(!"layout/activity_users_list_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new UsersListBinding(component, v);
        }
    }

    public UsersListBinding(DataBindingComponent bindingComponent, View root)
    {
        // The 1 reserves one observed field: the included toolbar at registration 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object aobj[] = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        emptyView = (TextView)aobj[4];
        listUsers = (RecyclerView)aobj[2];
        mRootContainer = (RelativeLayout)aobj[0];
        mRootContainer.setTag(null);
        progressBar = (ProgressBar)aobj[3];
        shadowTop = (View)aobj[5];
        includedToolbar = (ToolbarDefaultBinding)aobj[1];
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        // The include attached to slot 0 (the root) places toolbar_default at slot 1, so aobj[1]
        // holds the nested binding rather than a plain View.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {
            "toolbar_default"
        }, new int[] {
            1
        }, new int[] {
            R.layout.toolbar_default
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listUsers, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.shadowTop, 5);
    }
}
