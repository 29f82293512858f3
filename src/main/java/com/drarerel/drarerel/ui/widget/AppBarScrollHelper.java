package com.drarerel.drarerel.ui.widget;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.AppBarLayout.LayoutParams;
import android.view.View;
import android.view.ViewGroup;

/**
 * A helper class which abstracts the attribute lookup to find the scrollable flags
 * within the given {@link AppBarLayout}
 */
public class AppBarScrollHelper {

    private int scrollFlags;

    private View scrollingChild;

    /**
     * Constructs a new {@link AppBarScrollHelper} given the {@link AppBarLayout}
     * @param layout The {@link AppBarLayout} to interact with
     */
    public AppBarScrollHelper(AppBarLayout layout) {
        // A null layout leaves no scrolling child, so every query below returns false.
        if (layout != null) {
            int count = layout.getChildCount();
            for (int index = 0; index < count; index++) {
                final View child = layout.getChildAt(index);
                final ViewGroup.LayoutParams params = child.getLayoutParams();

                // Children whose layout params are not LayoutParams are skipped. The first child carrying
                // SCROLL_FLAG_SCROLL wins, and later children are never examined, even if their
                // flags differ.
                if (params instanceof LayoutParams) {
                    final int flags = ((LayoutParams) params).getScrollFlags();

                    if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) != 0) {
                        scrollFlags = flags;
                        scrollingChild = child;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Null when no child carries SCROLL_FLAG_SCROLL or the layout was null.
     */
    public View getScrollingChild() {
        return scrollingChild;
    }

    /**
     * Checks if the scroll flags of the scrolling child within the {@link AppBarLayout}
     * include {@link LayoutParams#SCROLL_FLAG_ENTER_ALWAYS}
     * @return true, if the child is enter-always
     */
    public boolean isEnterAlways() {
        return scrollingChild != null
                && (scrollFlags & LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) != 0;
    }

    /**
     * Checks if the scroll flags of the scrolling child within the {@link AppBarLayout}
     * include {@link LayoutParams#SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED}
     * @return true, if the child is enter-always collapsed
     */
    public boolean isEnterAlwaysCollapsed() {
        return scrollingChild != null
                && (scrollFlags & LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0;
    }

    /**
     * Checks if the scroll flags of the scrolling child within the {@link AppBarLayout}
     * include {@link LayoutParams#SCROLL_FLAG_EXIT_UNTIL_COLLAPSED}
     * @return true, if the child is exit-until-collapsed
     */
    public boolean isExitUntilCollapsed() {
        return scrollingChild != null
                && (scrollFlags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0;
    }

    /**
     * Checks if the layout has a child with the scroll flag
     * @return true, if the layout has scrolling support
     */
    public boolean isScrollable() {
        // scrollFlags is only stored along with a child carrying SCROLL_FLAG_SCROLL, so this
        // equals scrollingChild != null.
        return scrollingChild != null
                && (scrollFlags & LayoutParams.SCROLL_FLAG_SCROLL) != 0;
    }

    /**
     * Returns true, if the scroll flags of the scrolling child within
     * the {@link AppBarLayout} specify both {@link LayoutParams#SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED}
     * and {@link LayoutParams#SCROLL_FLAG_ENTER_ALWAYS}
     * @return true when both flags are present, false otherwise
     */
    public boolean hasEnterAlwaysAndCollapsed() {
        // Both parts already check scrollingChild, so a missing child yields false.
        return isEnterAlwaysCollapsed() && isEnterAlways();
    }
}
