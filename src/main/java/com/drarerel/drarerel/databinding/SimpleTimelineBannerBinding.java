/*
 * Fills a banner card from a BannerItem. setBanner stores the item, sets bit 0x1 and requests a
 * rebind; executeBindings then reads the item's resource ids and two click listeners and pushes
 * them into the icon, title, body, link and action views through the ViewBindings helpers.
 * invalidateAll sets bit 0x2 instead, and either bit passes the 0x3 mask, so both paths rerun
 * every view update. A null item leaves every resource id at 0, both listeners null and the link
 * view GONE.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.timeline.BannerItem;

public class SimpleTimelineBannerBinding extends ViewDataBinding{

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id table: all six views carry binding tags and fill slots 0 to 5, the card being slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView actionText;
    private final android.support.v7.widget.CardView bannerCard;
    private final ImageView bannerIcon;
    private final TextView bodyText;
    private final TextView linkText;
    private final TextView titleText;
    private BannerItem mBanner;

    private long mDirtyFlags = -1L;
    public SimpleTimelineBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per view cast below; each has its binding tag cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerCard = (CardView) bindings[0];
        this.bannerCard.setTag(null);
        this.bannerIcon = (ImageView) bindings[1];
        this.bannerIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.linkText = (TextView) bindings[4];
        this.linkText.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; setBanner uses 0x1, and either one passes the 0x3 checks
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 is the only one accepted; the value is cast to BannerItem, so an object of another
        // type throws ClassCastException, and any other id returns false without storing anything.
        switch(variableId) {
            case 24 :
                setBanner((BannerItem) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setBanner(BannerItem Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 24 are told before the rebind is requested that will read the new item.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleBannerVisibleGoneBooleanfalsetrue = 0;
        BannerItem banner = mBanner;
        boolean visible = false;
        android.view.View.OnClickListener actionClickListener = null;
        int bodyRes = 0;
        int titleRes = 0;
        int actionTextRes = 0;
        android.view.View.OnClickListener bannerGetCloseClickListener = null;
        int actionColorRes = 0;
        int iconRes = 0;

        // Either the new-item bit or the full-refresh bit is enough to read the item again.
        if ((dirtyFlags & 0x3L) != 0) {


                // Getters feed these locals: consumed becomes the action text colour, remaining
                // the action text, total the icon, progress the title and goal the body.
                if (banner != null) {
                    // read banner.consumed
                    actionColorRes = banner.getConsumed();
                    // read banner.remaining
                    actionTextRes = banner.getRemaining();
                    // read banner.getCloseClickListener()
                    bannerGetCloseClickListener = banner.getCloseClickListener();
                    // read banner.total
                    iconRes = banner.getTotal();
                    // read banner.getActionClickListener()
                    actionClickListener = banner.getActionClickListener();
                    // read banner.visible
                    visible = banner.isVisible();
                    // read banner.progress
                    titleRes = banner.getProgress();
                    // read banner.goal
                    bodyRes = banner.getGoal();
                }
            // Bits 0x8 and 0x4 record which side of the visibility choice was taken; both lie
            // outside the 0x3 mask tested below, so they do not change which views are updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read banner.visible ? View.VISIBLE : View.GONE
                visibleBannerVisibleGoneBooleanfalsetrue = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All setters run together, e.g. flags 0x2 from the constructor with no banner yet pass 0
        // for each resource id, null for both listeners and GONE for the link.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setImageResourceId(this.bannerIcon, iconRes);
            ViewBindings.setTextResource(this.titleText, titleRes);
            ViewBindings.setTextResource(this.bodyText, bodyRes);
            // The close listener and the visibility go to the link view, so a false visible hides
            // only that view, not the card.
            this.linkText.setOnClickListener(bannerGetCloseClickListener);
            this.linkText.setVisibility(visibleBannerVisibleGoneBooleanfalsetrue);
            this.actionText.setOnClickListener(actionClickListener);
            ViewBindings.setTextColorResource(this.actionText, actionColorRes);
            ViewBindings.setTextResource(this.actionText, actionTextRes);
        }
    }
    public static SimpleTimelineBannerBinding bind(View view, DataBindingComponent bindingComponent) {
      // A view not tagged exactly with this layout name, or with no tag, throws instead of being
      // bound.
      if (!"layout/simple_timeline_banner_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new SimpleTimelineBannerBinding(bindingComponent, view);
    }
}
