/*
 * Binds the workout screen: a RelativeLayout root, a LinearLayout that hosts the included default
 * toolbar, a TabLayout and a ViewPager. The nested ToolbarDefaultBinding is observed as field 0:
 * its change id 0 sets bit 1, and invalidateAll sets bit 2 and also invalidates the toolbar. The
 * screen binds no values of its own, so executeBindings only clears its flags and then flushes the
 * toolbar's pending bindings.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarerel.drarerel.R;

public class WorkoutBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final ToolbarDefaultBinding includedToolbar;
    public final LinearLayout linearLayout;
    public final ViewPager pager;
    public final TabLayout tabs;
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        // Invalidating the nested binding as well makes a full refresh reach the toolbar's own
        // bindings.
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
        // The screen is reported pending while either its own flags or the toolbar's bindings are
        // pending.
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
        // Only change id 0 from the toolbar sets bit 1 and returns true; any other id is ignored.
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
        // The toolbar is flushed after this binding's flags are cleared, which is where a bit-1
        // change actually takes effect.
        includedToolbar.executePendingBindings();
    }

    public static WorkoutBinding bind(View v, DataBindingComponent component)
    {
        if(!"layout/activity_workout_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new WorkoutBinding(component, v);
        }
    }

    public WorkoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // One observed field is reserved, for the included toolbar at registration 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Five slots: root 0, linearLayout 1, the toolbar binding 2, tabs 3 and pager 4.
        Object aobj[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        linearLayout = (LinearLayout)aobj[1];
        linearLayout.setTag(null);
        mRootLayout = (RelativeLayout)aobj[0];
        mRootLayout.setTag(null);
        pager = (ViewPager)aobj[4];
        tabs = (TabLayout)aobj[3];
        includedToolbar = (ToolbarDefaultBinding)aobj[2];
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        sIncludes = new IncludedLayouts(5);
        // Unlike the users-list layout, this include is attached to slot 1, so the toolbar sits
        // inside linearLayout and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[] {
            "toolbar_default"
        }, new int[] {
            2
        }, new int[] {
            R.layout.toolbar_default
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
}
