/*
 * Common base for fragments: onAttach stores the host, and later calls send components, child
 * fragment changes and messages through it. activity is set only when the host is a BaseActivity,
 * and the message helpers do nothing while it is null.
 */
package com.drarerel.drarerel.ui.base;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.drarerel.drarerel.di.provider.ComponentProvider;

/**
 * Base for the app's fragments: keeps the host screen and context from onAttach, hands out the
 * host's component, and shows messages through the host.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onAttach, and it stays null under a host that is not a BaseActivity.
     */
    protected BaseActivity activity;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * The host activity must be a ComponentProvider whose component is of the given type.
     */
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException when the host is not a ComponentProvider or its component is
        // not of componentType; before attach, getActivity() is null and the call fails with a
        // NullPointerException.
        return componentType.cast(((ComponentProvider<?>) getActivity()).get());
    }

    /**
     * Puts the fragment into one of this fragment's own containers.
     */
    protected void replaceFragment(Fragment fragment, int holderId, boolean addToBackStack) {
        // Uses the child manager, so the swap touches only containers inside this fragment's own
        // view; commit runs asynchronously.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(holderId, fragment);
        if (addToBackStack) {
            // The back stack entry is named after the fragment's class.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    /**
     * Returns true when the fragment used the back press, so the host skips its own handling.
     */
    public boolean handleBackPressed() {
        return false;
    }

    protected boolean isOnMainThread() {
        // Compares the current thread with the main looper's thread by identity.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Messages are dropped once the fragment is detached from its screen.
    public void showMessage(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    public void showMessage(int resId) {
        if (activity != null) {
            activity.showMessage(activity.getString(resId));
        }
    }

    public void showError(int errorResId) {
        if (activity != null) {
            activity.showError(errorResId);
        }
    }

    protected void showSnackbar(View view, int resId) {
        if (activity != null) {
            activity.showSnackbarResource(view, resId);
        }
    }
}
