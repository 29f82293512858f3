/*
 * Binds the terms-and-conditions layout, whose root view is a single WebView, and exposes that
 * view as webView. No variables or observed fields exist, so the dirty flag only records that a
 * first rebind is pending, and executeBindings() clears it without touching any view.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public class TermsAndConditionsBinding extends ViewDataBinding
{

    private static final IncludedLayouts sIncludes;
    public final WebView webView;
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

    public static TermsAndConditionsBinding bind(View v, DataBindingComponent component)
    {
        // Comparing from the literal side means an untagged view does not throw a
        // NullPointerException; it gets the RuntimeException instead, with a message ending in
        // "null".
        if(!"layout/activity_terms_and_conditions_0".equals(v.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(v.getTag()).toString());
        } else
        {
            return new TermsAndConditionsBinding(component, v);
        }
    }

    public TermsAndConditionsBinding(DataBindingComponent bindingComponent, View root)
    {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // One slot is requested and neither ids nor includes are given, so slot 0 is the root
        // itself, cast to WebView.
        Object aobj[] = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        webView = (WebView)aobj[0];
        // The root's layout tag is cleared once it has been mapped, and setRootTag then attaches
        // this binding to the root.
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
