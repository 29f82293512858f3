/*
 * Bottom-sheet dialog with yes and no buttons about a given user. The caller sets the user and
 * both click listeners, then setupDialog inflates the layout, binds the user, wires the buttons
 * and sets the sheet's peek height. setupDialog reads those fields once, so the setters must be
 * called before the dialog is set up.
 */
package com.drarerel.drarerel.ui;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.UnfollowDialogBinding;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.User;

public class UnfollowDialogFragment extends BottomSheetDialogFragment {
    private User item;
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener unfollowClickListener;

    public void setItem(User item) {
        this.item = item;
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setUnfollowClickListener(View.OnClickListener unfollowClickListener) {
        this.unfollowClickListener = unfollowClickListener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        UnfollowDialogBinding dialogBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_unfollow, null, false);

        View contentView = dialogBinding.getRoot();
        dialog.setContentView(contentView);
        dialogBinding.setUser(item);

        // If a listener is still null, that button does nothing when clicked.
        dialogBinding.yesButton.setOnClickListener(unfollowClickListener);
        dialogBinding.noButton.setOnClickListener(cancelClickListener);

        // Set peek height
        int height = getResources().getDimensionPixelSize(R.dimen.unfollow_dialog_height);
        int statusBar = NetworkUtils.getStatusBarHeight();
        int screenHeight = NetworkUtils.getScreenHeight(getContext());

        // The content view's parent, the sheet container, carries CoordinatorLayout params with
        // the behaviour. That parent exists only after setContentView has run.
        View parent = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // A behaviour of any other type, or none, leaves the default peek height in place.
        if( behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setPeekHeight(screenHeight - statusBar - height);
        }
    }
}
