/*
 * Animates a profile header as its app bar collapses. The view must sit inside a
 * CollapsingToolbarLayout whose parent is an AppBarLayout. The constructors read target sizes and
 * child ids from attributes. On attach, the view looks up its child views and registers a
 * CollapsingOffsetListener built around itself; on detach, it removes that listener. Each offset
 * change becomes a collapse progress from 0 (expanded) upward, capped at 1. That progress drives
 * the avatar's size and translation and the name's text size and translation, and fades out the
 * bio and the secondary view. The last progress is kept so that the size setters can redraw at the
 * same point.
 */
package com.drarerel.drarerel.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.drarerel.drarerel.ResIds;
import com.drarerel.drarerel.exercise.NetworkUtils;

public class MagraCollapsingToolbarLayout extends FrameLayout {

    //region Protected state

    protected AppBarLayout appBarLayout;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected Toolbar toolbarView;
    protected AppBarLayout.OnOffsetChangedListener offsetListener;
    protected ValueChangeListener progressListener;

    protected int avatarId;
    protected int fullNameId;
    protected int bioId;
    protected int secondaryViewId;

    /**
     * Status bar height, taken at construction; both offset formulas use it to place collapsed
     * views below the status bar.
     */
    protected int topInset;

    protected View avatarView;
    protected TextView fullNameView;
    protected TextView bioView;
    protected float collapsedAvatarSize;
    protected float collapsedFullNameTextSize;
    protected float collapsedBioTextSize;
    protected float expandedAvatarSize;
    protected float expandedFullNameTextSize;
    protected float expandedBioTextSize;
    /**
     * avatarOffsetY and nameOffsetY stay 0 until onOffsetChanged first computes them, which
     * happens once layout heights exist; 0 means "not yet computed".
     */
    protected float avatarOffsetY;
    protected float avatarOffsetX;
    protected float nameOffsetY;
    /**
     * Last value given to applyOffset; onOffsetChanged caps it at 1.
     */
    protected float collapseProgress;
    protected View secondaryView;
    /**
     * Set in findViews to 16 dp in pixels; it is the extra gap added between the avatar and the
     * name as the header collapses.
     */
    private int nameSpacing;

    //endregion Protected state

    //region Constructors

    public MagraCollapsingToolbarLayout(Context context) {
        super(context);
        // Without an attribute set, sizes keep their -1 default and ids their 0 default unless the
        // theme supplies them, so the avatar and name animations stay off.
        readAttributes(null);
    }

    public MagraCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MagraCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MagraCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    //endregion Constructors

    //region Lifecycle

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs at attach so that children inflated inside this layout can be found by id.
        findViews();
        // The listener is registered only outside the layout editor.
        if (!isInEditMode()) {
            offsetListener = new CollapsingOffsetListener(this);
            getAppBarLayout().addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is null if attach happened in edit mode, so nothing is removed.
        if (offsetListener != null) {
            getAppBarLayout().removeOnOffsetChangedListener(offsetListener);
        }
        super.onDetachedFromWindow();
    }

    //endregion Lifecycle

    //region Setters

    public void setCollapsedAvatarSize(float collapsedAvatarSize) {
        // Each size setter redraws at the current collapseProgress, so a new size shows at once
        // without waiting for a scroll.
        this.collapsedAvatarSize = collapsedAvatarSize;
        reapplyOffset();
    }

    public void setCollapsedBioTextSize(float collapsedBioTextSize) {
        this.collapsedBioTextSize = collapsedBioTextSize;
        reapplyOffset();
    }

    public void setCollapsedFullNameTextSize(float collapsedFullNameTextSize) {
        this.collapsedFullNameTextSize = collapsedFullNameTextSize;
        reapplyOffset();
    }

    public void setExpandedAvatarSize(float expandedAvatarSize) {
        this.expandedAvatarSize = expandedAvatarSize;
        reapplyOffset();
    }

    public void setExpandedBioTextSize(float expandedBioTextSize) {
        this.expandedBioTextSize = expandedBioTextSize;
        reapplyOffset();
    }

    public void setExpandedFullNameTextSize(float expandedFullNameTextSize) {
        this.expandedFullNameTextSize = expandedFullNameTextSize;
        reapplyOffset();
    }

    public void setOnOffsetChangedListener(ValueChangeListener progressListener) {
        // Only one listener is kept, and a new call replaces it; applyOffset reports every
        // progress to it, including the reapplies made by the setters.
        this.progressListener = progressListener;
    }

    //endregion Setters

    //region Helper methods

    protected AppBarLayout getAppBarLayout() {
        // The app bar is resolved once and cached; the direct parent must be a
        // CollapsingToolbarLayout and the grandparent an AppBarLayout, otherwise this throws.
        if (appBarLayout == null) {
            if (!(getParent() instanceof CollapsingToolbarLayout)
                    || !(getParent().getParent() instanceof AppBarLayout)) {
                throw new IllegalStateException("Must be inside a CollapsingToolbarLayout and AppBarLayout");
            }
            appBarLayout = (AppBarLayout) getParent().getParent();
        }
        return appBarLayout;
    }

    protected CollapsingToolbarLayout getCollapsingToolbarLayout() {
        if (collapsingToolbar == null) {
            if (!(getParent() instanceof CollapsingToolbarLayout)) {
                throw new IllegalStateException("Must be inside a CollapsingToolbarLayout");
            }
            collapsingToolbar = (CollapsingToolbarLayout) getParent();
        }
        return collapsingToolbar;
    }

    protected Toolbar getToolbar() {
        if (toolbarView == null) {
            ViewGroup parent = (ViewGroup) getParent();
            // Scans this view's siblings and caches the first Toolbar found; throws if the parent
            // has none.
            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                View view = parent.getChildAt(i);
                if (view instanceof Toolbar) {
                    toolbarView = (Toolbar) view;
                    break;
                }
            }
            if (toolbarView == null) {
                throw new IllegalStateException("Must have Toolbar");
            }
        }
        return toolbarView;
    }

    protected void readAttributes(AttributeSet attributes) {
        topInset = NetworkUtils.getStatusBarHeight();
        TypedArray attrs = getContext().getTheme().obtainStyledAttributes(attributes, ResIds.MagraCollapsingToolbarLayout, 0, 0);
        try {
            // Indexes follow the order of ResIds.MagraCollapsingToolbarLayout. A missing size
            // reads as -1, which hasAvatar and hasFullName treat as absent; a missing id reads as
            // 0, which findViews skips.
            collapsedAvatarSize = attrs.getDimension(0, -1);
            collapsedFullNameTextSize = attrs.getDimension(1, -1);
            collapsedBioTextSize = attrs.getDimension(2, -1);
            expandedAvatarSize = attrs.getDimension(3, -1);
            expandedFullNameTextSize = attrs.getDimension(4, -1);
            expandedBioTextSize = attrs.getDimension(5, -1);
            avatarId = attrs.getResourceId(6, 0);
            fullNameId = attrs.getResourceId(7, 0);
            bioId = attrs.getResourceId(8, 0);
            secondaryViewId = attrs.getResourceId(9, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attrs.recycle();
        }
    }

    protected void findViews() {
        // On first attach the child view fields are still null here, so this call only notifies
        // progressListener; on a later attach it restores the saved progress.
        reapplyOffset();

        nameSpacing = NetworkUtils.dpToPx(16);

        // An id of 0 means the attribute was absent; the name and bio views must be TextViews or
        // the cast throws.
        if (avatarId > 0) {
            avatarView = findViewById(avatarId);
        }
        if (fullNameId > 0) {
            fullNameView = (TextView) findViewById(fullNameId);
        }
        if (bioId > 0) {
            bioView = (TextView) findViewById(bioId);
        }
        if (secondaryViewId > 0) {
            secondaryView = findViewById(secondaryViewId);
        }
    }

    private void computeAvatarOffsets() {
        ViewGroup.LayoutParams params = avatarView.getLayoutParams();
        float margin = 0;
        if (params != null && params instanceof MarginLayoutParams) {
            margin = ((MarginLayoutParams) avatarView.getLayoutParams()).topMargin;
        }
        float offset = margin;
        // A negative x shift moves the avatar back to this layout's left edge when progress
        // reaches 1.
        float xOffset = -avatarView.getX();
        // Vertical shift is appBar − toolbar − topMargin + (toolbar − collapsedSize −
        // topInset/2)/2; e.g. 600 − 168 − 32 + (168 − 96 − 36)/2 = 418. topInset/2 is integer
        // division.
        offset = getAppBarLayout().getHeight() - getToolbar().getHeight() - offset
                + ((getToolbar().getHeight() - collapsedAvatarSize - topInset / 2) / 2);
        avatarOffsetX = xOffset;
        avatarOffsetY = offset;
    }

    private void computeNameOffset() {
        // The two toolbar heights cancel, so this equals appBarHeight − nameTop + topInset, e.g.
        // 600 − 300 + 72 = 372. getToolbar() runs first in the expression, so toolbarView is
        // already cached when read directly.
        nameOffsetY = getAppBarLayout().getHeight() - getToolbar().getHeight() - fullNameView.getTop()
                + toolbarView.getHeight() + topInset;
    }

    //endregion Helper methods

    //region Misc state

    protected boolean hasAvatar() {
        // Both sizes must be positive; the -1 attribute default turns the avatar animation off.
        return avatarView != null && collapsedAvatarSize > 0 && expandedAvatarSize > 0;
    }

    protected boolean hasBio() {
        return bioView != null;
    }

    protected boolean hasFullName() {
        return fullNameView != null && collapsedFullNameTextSize > 0 && expandedFullNameTextSize > 0;
    }

    public boolean hasSecondaryView() {
        return secondaryView != null;
    }

    //endregion Misc state

    protected float lerp(float a, float b, float t) {
        // Linear interpolation: t = 0 gives a and t = 1 gives b; e.g. lerp(200, 96, 0.5) = 148.
        return a + ((b - a) * t);
    }

    protected void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // Offsets are computed on the first offset change rather than at attach, because they need
        // measured heights and the avatar's x position.
        if (hasAvatar() && avatarOffsetY == 0) {
            computeAvatarOffsets();
        }
        if (hasFullName() && nameOffsetY == 0) {
            computeNameOffset();
        }
        // verticalOffset is 0 when expanded and negative while collapsing; e.g. range 600 − 168 =
        // 432 with offset −216 gives 0.5. The float division avoids integer truncation, and the
        // result is capped at 1.
        int scrollRange = layout.getMeasuredHeight() - getToolbar().getMeasuredHeight();
        applyOffset(Math.min(Math.abs(verticalOffset) * 1f / scrollRange, 1));
    }

    public void expandAppBar() {
        // Expands without animation; the AppBarLayout's layout params must be
        // CoordinatorLayout.LayoutParams, and any behavior set must be a
        // SmoothAppBarLayout.Behavior, whose offset is then synced.
        getAppBarLayout().setExpanded(true, false);
        SmoothAppBarLayout.Behavior behavior = (SmoothAppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) getAppBarLayout().getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.syncOffset();
        }
    }

    protected void reapplyOffset() {
        applyOffset(collapseProgress);
    }

    protected void applyOffset(float progress) {
        collapseProgress = progress;
        if (hasAvatar()) {
            ViewGroup.LayoutParams params = avatarView.getLayoutParams();
            // The avatar is kept square, and its size is truncated to whole pixels.
            int avatarSize = (int) lerp(expandedAvatarSize, collapsedAvatarSize, progress);
            params.height = params.width = avatarSize;
            avatarView.setTranslationX(avatarOffsetX * progress);
            avatarView.setTranslationY(avatarOffsetY * progress);
            // Params are changed in place either way; setLayoutParams, which requests a layout, is
            // skipped while the app bar's parent already has a layout pending.
            if (!getAppBarLayout().getParent().isLayoutRequested()) {
                avatarView.setLayoutParams(params);
            }
        }
        if (hasFullName()) {
            float textSize = lerp(expandedFullNameTextSize, collapsedFullNameTextSize, progress);
            fullNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            float avatarShift = avatarView != null ? avatarView.getTranslationX() : 0;
            int avatarWidth = avatarView != null ? avatarView.getWidth() : 0;
            // The name follows the avatar's current x shift, plus progress × (half the name width
            // + half the avatar width + nameSpacing); e.g. at progress 1 that is 150 + 48 + 48 =
            // 246. The widths are halved with integer division.
            fullNameView.setTranslationX(
                    avatarShift + (((fullNameView.getWidth() / 2) + (avatarWidth / 2) + nameSpacing) * progress));
            fullNameView.setTranslationY(nameOffsetY * progress);
        }
        if (hasBio()) {
            // Alpha reaches 0 at progress 0.5, so the bio is gone before the header is half
            // collapsed.
            bioView.setAlpha(1 - (progress * 2));
        }
        if (hasSecondaryView()) {
            secondaryView.setAlpha(1 - (progress * 2));
            // Past halfway the view is made INVISIBLE, which keeps its layout space but stops it
            // taking touches, unlike a zero alpha alone.
            secondaryView.setVisibility(progress > 0.5f ? View.INVISIBLE : View.VISIBLE);
        }
        if (progressListener != null) {
            progressListener.onValueChanged(progress);
        }
    }
}
