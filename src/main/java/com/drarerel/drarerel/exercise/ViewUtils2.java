package com.drarerel.drarerel.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.drarerel.drarerel.ui.base.BaseActivity;

public class ViewUtils2 {

    public static BaseActivity getActivity(View view) {
        return getActivity(view.getContext());
    }

    /**
     * Returns null when the context is not a BaseActivity and neither is the base context of a
     * wrapper. Only one wrapper level is unwrapped.
     */
    public static BaseActivity getActivity(Context context) {
        BaseActivity activity = null;
        try {
            if (context instanceof Activity) {
                activity = (BaseActivity)context;
            } else {
                activity = (BaseActivity)((ContextWrapper)context).getBaseContext();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return activity;
    }
}
