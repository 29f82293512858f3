/*
 * Holds typed references to the seven views of the tracks-list screen: a CoordinatorLayout root
 * with an app bar, a collapsing toolbar, a picture, a toolbar, a RecyclerView and an add button.
 * The static table gives each id a slot, mapBindings fills the slots, and the constructor casts
 * them into the final fields before invalidateAll() schedules a rebind. setVariable and
 * onFieldChange accept nothing, so no text or listener is set here.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.drarerel.drarerel.R;

public class TimelineCardTracksListBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fabAdd;
    public final RecyclerView listTracks;
    public final ImageView timeOfDayPicture;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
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

    public static TimelineCardTracksListBinding bind(View v, DataBindingComponent component)
    {
        // The tag has to match this exact string, so passing the root of any other layout fails
        // here rather than with a ClassCastException later.
        if(!"layout/activity_timeline_card_tracks_list_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new TimelineCardTracksListBinding(component, v);
        }
    }

    public TimelineCardTracksListBinding(DataBindingComponent bindingComponent, View root)
    {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll() at the end of the constructor replaces it with 1,
        // the only bit this class uses.
        mDirtyFlags = -1L;
        // Seven slots: the root at 0 plus the six ids from sViewsWithIds at 1 through 6. Changing
        // a slot number below changes which object each cast reads.
        Object aobj[] = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout)aobj[1];
        collapsingToolbarLayout = (CollapsingToolbarLayout)aobj[2];
        fabAdd = (FloatingActionButton)aobj[6];
        listTracks = (RecyclerView)aobj[5];
        coordinatorLayout = (CoordinatorLayout)aobj[0];
        // The root is the only view found without an id entry, so it is the only one whose tag is
        // cleared.
        coordinatorLayout.setTag(null);
        timeOfDayPicture = (ImageView)aobj[3];
        toolbar = (Toolbar)aobj[4];
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        // Each id present in the layout maps to a fixed slot; for example R.id.listTracks goes to
        // slot 5, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.timeOfDayPicture, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listTracks, 5);
        sViewsWithIds.put(R.id.fabAdd, 6);
    }
}
