/*
 * Supplies the showcase target point for a toolbar child found by id, and falls back to (0, 0)
 * when the toolbar holds no such view.
 */
package com.drarerel.drarerel.misc;

import android.graphics.Point;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ToolbarViewLocator implements com.github.amlcurran.showcaseview.targets.Target {
    private final Toolbar toolbar;
    private final int viewId;

    public ToolbarViewLocator(Toolbar toolbar, int viewId) {
        this.toolbar = toolbar;
        this.viewId = viewId;
    }

    @Override
    public Point getPoint() {
        // The lookup runs on each call rather than in the constructor, so a view added to the
        // toolbar later is still found.
        final View view = toolbar.findViewById(viewId);
        return view == null ? new Point() : new com.github.amlcurran.showcaseview.targets.ViewTarget(view).getPoint();
    }
}
