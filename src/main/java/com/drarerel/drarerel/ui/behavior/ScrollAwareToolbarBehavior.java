/*
 * Toolbar form of the scroll-hiding behavior, with upward direction and 300 ms as defaults. It
 * notifies each registered DialogCallback with onAccept when the toolbar is shown and with
 * onDismiss when it is hidden.
 */
package com.drarerel.drarerel.ui.behavior;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.drarerel.drarerel.ui.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class ScrollAwareToolbarBehavior extends ScrollAwareBehavior<Toolbar> {

    private List<DialogCallback> listeners = new ArrayList<>();
    /**
     * When this is false, show and hide neither animate nor notify listeners.
     */
    private boolean enabled = true;

    public ScrollAwareToolbarBehavior() {
        super(0, 300);
    }

    public ScrollAwareToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice until it is removed twice.
     */
    public void addListener(DialogCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(DialogCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public void show(Toolbar view) {
        if (enabled) {
            super.show(view);
            // Listeners are called as soon as the animation starts, not when it ends.
            for (DialogCallback listener : listeners) {
                listener.onAccept();
            }
        }
    }

    @Override
    protected void hide(Toolbar view) {
        if (enabled) {
            super.hide(view);
            for (DialogCallback listener : listeners) {
                listener.onDismiss();
            }
        }
    }
}
