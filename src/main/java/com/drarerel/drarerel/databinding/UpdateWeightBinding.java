/*
 * Maps the weight-update screen into eight typed fields: app bar, collapsing toolbar, toolbar,
 * floating update button, header text, the EditText for the new weight and the unit label, all
 * inside a CoordinatorLayout root. The constructor reads each view from the slot that the static
 * id table assigns and then calls invalidateAll(). No variable or observed field is accepted, so
 * the binding sets no text or listeners itself.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarerel.drarerel.R;

public class UpdateWeightBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText etNewWeight;
    public final FloatingActionButton fabUpdateWeight;
    public final Toolbar toolbar;
    public final TextView tvMeasureUnit;
    public final TextView tvUpdateWeightHeader;
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it.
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
            // The snapshot is never read; the block exists only to clear the pending flag
            // atomically.
            long l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static UpdateWeightBinding bind(View v, DataBindingComponent component)
    {
        // Only a root tagged for the update-weight layout is accepted; anything else, including a
        // null tag, throws.
        if(!"layout/activity_update_weight_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new UpdateWeightBinding(component, v);
        }
    }

    public UpdateWeightBinding(DataBindingComponent bindingComponent, View root)
    {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Eight slots: the root at 0 and seven ids at 1 to 7. The fields are filled in a different
        // order than the slots, for example etNewWeight from 6 and tvMeasureUnit from 7.
        Object aobj[] = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        appBar = (AppBarLayout)aobj[1];
        collapsingToolbarLayout = (CollapsingToolbarLayout)aobj[2];
        etNewWeight = (EditText)aobj[6];
        fabUpdateWeight = (FloatingActionButton)aobj[4];
        coordinatorLayout = (CoordinatorLayout)aobj[0];
        coordinatorLayout.setTag(null);
        toolbar = (Toolbar)aobj[3];
        tvMeasureUnit = (TextView)aobj[7];
        tvUpdateWeightHeader = (TextView)aobj[5];
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the constructor; for example
        // fabUpdateWeight is put at 4 and read back as FloatingActionButton from aobj[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fabUpdateWeight, 4);
        sViewsWithIds.put(R.id.tvUpdateWeightHeader, 5);
        sViewsWithIds.put(R.id.etNewWeight, 6);
        sViewsWithIds.put(R.id.tvMeasureUnit, 7);
    }
}
