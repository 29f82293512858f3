/*
 * Gives all five framework Transition callbacks empty bodies, so a subclass can override only,
 * say, onTransitionEnd. The framework Transition listener exists from KitKat, which the TargetApi
 * annotation declares, so this class is only for use on API 19 and up.
 */
package com.drarerel.drarerel.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

/**
 * A transition listener that does nothing, so subclasses override only the callbacks they need.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class SimpleTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
