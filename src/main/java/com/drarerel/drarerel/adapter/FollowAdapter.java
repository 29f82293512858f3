/*
 * Lists users with follow and unfollow buttons. Each bind wires three listeners: a tap on the row
 * opens the profile, and the follow button calls User.follow with the FollowService. The unfollow
 * button first shows an UnfollowDialogFragment; its confirm button unfollows and closes it, and
 * its cancel button only closes it. The listener objects hold this adapter and call back into its
 * package-private methods.
 */
package com.drarerel.drarerel.adapter;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.FollowService;
import com.drarerel.drarerel.databinding.ListItemUserWithFollowButtonBinding;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.UnfollowDialogFragment;

public class FollowAdapter extends BaseListAdapter<User> {

    private final FollowService followService;
    /**
     * Read once from User.getCurrentUser in the constructor and set on every row binding.
     */
    private final User user;

    public FollowAdapter(FollowService followService) {
        user = User.getCurrentUser();
        this.followService = followService;
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.list_item_user_with_follow_button;
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        // The binding cast relies on each row being inflated from
        // list_item_user_with_follow_button, the only layout getLayoutRes returns.
        super.bindHolder(holder, position);
        ((ListItemUserWithFollowButtonBinding) holder.binding).setCurrentUser(user);

        holder.itemView.setOnClickListener(FollowItemClickListener.create(this, position, holder));
        holder.itemView.findViewById(R.id.btnFollow).setOnClickListener(FollowClickListener.create
                (this, position));
        holder.itemView.findViewById(R.id.btnUnfollow).setOnClickListener(UnfollowClickListener.
                create(this, position));
    }

    void openProfile(int position, CommentViewHolder holder, View view) {
        User user = getItem(position);
        // Finds the user photo view in the tapped row so it can be handed to ProfileActivity.start
        // along with the user.
        View tvUserName = holder.itemView.findViewById(R.id.ivUserPhoto);
        ProfileActivity.start(ViewUtils.getActivity(view), user, tvUserName);
    }

    void follow(int position, View view) {
        User user = getItem(position);
        user.follow(followService);
    }

    void showUnfollowDialog(int position, View view) {
        FragmentManager fm = ViewUtils.getActivity(view).getSupportFragmentManager();
        UnfollowDialogFragment unfollowDialogFragment = new UnfollowDialogFragment();
        User user = getItem(position);
        // The dialog and its confirm listener get the user object itself, not a position, so the
        // unfollow targets this same user while the dialog is open.
        unfollowDialogFragment.setItem(user);
        unfollowDialogFragment.setCancelClickListener(DismissClickListener.create
                (unfollowDialogFragment));
        unfollowDialogFragment.setUnfollowClickListener(FollowConfirmClickListener.
                create(this, user, unfollowDialogFragment));
        unfollowDialogFragment.show(fm, unfollowDialogFragment.getTag());
    }

    static void dismissDialog(UnfollowDialogFragment unfollowDialogFragment, View view) {
        unfollowDialogFragment.dismiss();
    }

    void unfollowAndDismiss(User user, UnfollowDialogFragment unfollowDialogFragment,
                            View view) {
        user.unfollow(followService);
        unfollowDialogFragment.dismiss();
    }

}
