/*
 * Gives typed access to the tutorial screen: a ViewPager with a circle page indicator, a divider,
 * and a bottom bar holding a "next" TextView, all under a RelativeLayout root. The static id table
 * and mapBindings decide which slot each view lands in, and the constructor casts the slots in
 * turn. No variables are bound, so rebinding only clears the single dirty bit set by
 * invalidateAll().
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final RelativeLayout bottomButtons;
    public final CirclePageIndicator circlePagerIndicator;
    public final View divider;
    public final TextView next;
    public final ViewPager pager;
    public final RelativeLayout rootLayout;
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
        // The lock pairs with the one in executeBindings, so setting the flag and resetting it
        // cannot interleave.
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized (this)
        {
            flag = mDirtyFlags != 0L;
        }
        return flag;
    }

    public boolean setVariable(int i, Object obj)
    {
        return false;
    }

    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    protected void executeBindings()
    {
        synchronized (this)
        {
            long l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static TutorialBinding bind(View v, DataBindingComponent component)
    {
        // A view whose tag is missing or belongs to another layout is rejected with a
        // RuntimeException naming the tag it found.
        if(!"layout/activity_tutorial_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new TutorialBinding(component, v);
        }
    }

    public TutorialBinding(DataBindingComponent bindingComponent, View root)
    {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Six slots: the root at 0 and the five ids in sViewsWithIds at 1 to 5.
        Object aobj[] = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        bottomButtons = (RelativeLayout)aobj[3];
        circlePagerIndicator = (CirclePageIndicator)aobj[4];
        divider = (View)aobj[2];
        next = (TextView)aobj[5];
        pager = (ViewPager)aobj[1];
        // Slot 0 is the view passed in as root, so rootLayout and getRoot() refer to the same
        // RelativeLayout.
        rootLayout = (RelativeLayout)aobj[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        // If the view carrying R.id.next were not a TextView, construction would fail at the cast
        // to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottomButtons, 3);
        sViewsWithIds.put(R.id.circlePagerIndicator, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
}
