/*
 * Binds one social login provider to a row: its icon, its name, a progress bar, and a button that
 * reads connect or disconnect. The provider is observed in slot 0. setConnectedAccount, or a
 * change reported by the provider, ORs bits into dirtyFlags and requests a rebind. executeBindings
 * copies and clears the bits under the lock and touches only views whose masks overlap them. Bit 1
 * means the provider was replaced, bits 2 and 4 mean single fields changed, and bit 8 is a full
 * refresh that masks 9, 11 and 13 all include.
 */
package com.drarerel.drarerel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.helpers.ViewBindings;
import com.drarerel.drarerel.models.connected.SocialLoginProvider;

/**
 * Layout Binding for a connect account
 */
public class ListItemConnectedAccountBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button container is mapped by id; it fills slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout root;
    public final LinearLayout buttonLayout;
    public final ImageView icon;
    private final TextView title;
    private final Button connectButton;
    private final ProgressBar progress;
    private SocialLoginProvider connectedAccount;
    /**
     * Pending-update bits, guarded by synchronized(this); bits 16 and above are only set on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.buttonLayout, 5);
    }

    public ListItemConnectedAccountBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the provider itself.
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonLayout = (LinearLayout) objects[5];
        this.icon = (ImageView) objects[1];
        this.icon.setTag(null);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        this.title = (TextView) objects[2];
        this.title.setTag(null);
        this.progress = (ProgressBar) objects[3];
        this.progress.setTag(null);
        this.connectButton = (Button) objects[4];
        this.connectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because masks 9, 11 and 13 all include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setConnectedAccount((SocialLoginProvider) variable);
                return true;
            default:
                return false;
        }
    }

    public void setConnectedAccount(SocialLoginProvider connectedAccount) {
        // Moves slot 0 to the new provider, so its property changes reach
        // onChangeConnectedAccount.
        updateRegistration(0, connectedAccount);
        this.connectedAccount = connectedAccount;
        synchronized (this) {
            // Bit 1 is in all three masks, so a new provider refreshes the icon, title, listener,
            // progress bar and button.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectedAccount((SocialLoginProvider) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectedAccount(SocialLoginProvider connectedAccount, int fieldId) {
        // Field 0 refreshes everything, just like a new provider. Field 1 raises bit 2, which
        // refreshes only the progress bar (mask 11). Field 19 raises bit 4, which refreshes only
        // the button's text and background (mask 13).
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        boolean connectedAccountIsEnabled;
        long dirtyFlags;
        int progressState;
        Drawable buttonBackgroundDrawable;
        String buttonText;
        boolean connectedAccountIsLoggedIn = false;
        View.OnClickListener connectedAccountClickListener = null;
        String connectedAccountProviderName = null;
        int connectedAccountIconResId = 0;
        // Copying and clearing under the lock lets changes that arrive mid-bind set fresh bits and
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocialLoginProvider connectedAccount = this.connectedAccount;
        if ((dirtyFlags & 15) != 0) {
            // Visibility follows isLoggedIn: 0 is View.VISIBLE and 8 is View.GONE, so the bar
            // shows only while the user is logged in. A null provider counts as not logged in and
            // hides it.
            if ((dirtyFlags & 11) != 0) {
                if (connectedAccount != null) {
                    connectedAccountIsLoggedIn = connectedAccount.isLoggedIn();
                }
                if ((dirtyFlags & 11) != 0) {
                    if (connectedAccountIsLoggedIn) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (!connectedAccountIsLoggedIn) {
                    progressState = 8;
                } else {
                    progressState = 0;
                }
            } else {
                progressState = 0;
            }
            // Listener, icon and name are read only under mask 9. With a null provider they stay
            // null, 0 and null, and are still pushed to the views, which clears them.
            if ((dirtyFlags & 9) != 0 && connectedAccount != null) {
                connectedAccountClickListener = connectedAccount.loginClickListener;
                connectedAccountIconResId = connectedAccount.getIconRes();
                connectedAccountProviderName = connectedAccount.getProviderName();
            }
            // isEnabled selects the button's look. Enabled gives a red background with the
            // disconnect label; otherwise the button is green and reads connect. A null provider
            // counts as not enabled and shows connect.
            if ((dirtyFlags & 13) != 0) {
                if (connectedAccount != null) {
                    connectedAccountIsEnabled = connectedAccount.isEnabled();
                } else {
                    connectedAccountIsEnabled = false;
                }
                if ((dirtyFlags & 13) != 0) {
                    if (connectedAccountIsEnabled) {
                        dirtyFlags = (dirtyFlags | 32) | 128;
                    } else {
                        dirtyFlags = (dirtyFlags | 16) | 64;
                    }
                }
                if (connectedAccountIsEnabled) {
                    buttonBackgroundDrawable = getDrawableFromResource(getRoot(), R.drawable.button_red_rounded_solid);
                } else {
                    buttonBackgroundDrawable = getDrawableFromResource(getRoot(), R.drawable.button_green_rounded_solid);
                }
                if (connectedAccountIsEnabled) {
                    buttonText = getRoot().getResources().getString(R.string.disconnect);
                } else {
                    buttonText = getRoot().getResources().getString(R.string.connect);
                }
            } else {
                buttonText = null;
                buttonBackgroundDrawable = null;
            }
        } else {
            progressState = 0;
            buttonBackgroundDrawable = null;
            buttonText = null;
        }
        // Each block writes only its own views. For example, a field 19 change sets only bit 4, so
        // just the button's background and text are rewritten.
        if ((dirtyFlags & 9) != 0) {
            ViewBindings.setImageResourceId(this.icon, connectedAccountIconResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, connectedAccountProviderName);
            this.connectButton.setOnClickListener(connectedAccountClickListener);
        }
        if ((dirtyFlags & 11) != 0) {
            this.progress.setVisibility(progressState);
        }
        if ((dirtyFlags & 13) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.connectButton, buttonBackgroundDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, buttonText);
        }
    }

    /**
     * Only a root view carrying this layout's tag is accepted; any other view throws.
     */
    public static ListItemConnectedAccountBinding bind(View view, DataBindingComponent dataBindingComponent) {
        if ("layout/list_item_connected_account_0".equals(view.getTag())) {
            return new ListItemConnectedAccountBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
