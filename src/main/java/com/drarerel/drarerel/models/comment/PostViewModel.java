/*
 * Wraps one Post for data binding and drives its deletion. A click on deleteClickListener reaches
 * confirmDelete, which shows a confirmation dialog. The dialog's OK button calls onDeleteConfirmed
 * to delete the post and finish the activity, and its cancel button goes to onCancelClicked.
 * openPostListener opens the post for editing. replyCount and expanded are bound properties whose
 * setters notify views, and postDeleteEvent broadcasts a ReloadCommentsEvent on the default
 * EventBus.
 */
package com.drarerel.drarerel.models.comment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.post.ReloadCommentsEvent;

public class PostViewModel extends android.databinding.BaseObservable implements Deletable {

    final Post post;
    /**
     * Both listeners are created in field initializers with this, so each one holds this view
     * model for as long as a view keeps it.
     */
    public final View.OnClickListener openPostListener = new OpenPostClickListener(this);
    public final View.OnClickListener deleteClickListener = ViewModelClickListener.create(this);
    private int replyCount;
    private boolean expanded;

    public PostViewModel(Post post) {
        this.post = post;
        // A post starts expanded only above 20 comments: 21 gives true and exactly 20 gives false.
        // Going through the setter also fires its property notice during construction.
        setExpanded(post.getCommentsCount() > 20);
    }

    public Post getPost() {
        return post;
    }

    public boolean isOwnPost() {
        // True only when the author's server id equals the server id of User.getCurrentUser().
        return post.getUser().getServerId() == User.getCurrentUser().getServerId();
    }

    void confirmDelete(View view) {
        showDeleteDialog(view.getContext());
    }

    public void postDeleteEvent(View v) {
        // Posts a new ReloadCommentsEvent on each call. The view argument is not used.
        de.greenrobot.event.EventBus.getDefault().post(new ReloadCommentsEvent());
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
        notifyPropertyChanged(62);
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(55);
    }

    private void showDeleteDialog(Context context) {
        // Because setCancelable is false, back presses and outside touches do not close the
        // dialog, so only its two buttons can.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(context.getString(R.string.delete) + "?")
                .setPositiveButton(context.getString(android.R.string.ok), DeleteClickListener.create(this, context))
                .setNegativeButton(context.getString(R.string.cancel), CancelClickListener.getInstance())
                .show();
    }

    final void onDeleteConfirmed(Context context, DialogInterface dialog, int which) {
        // Deletes first, then finishes the activity reached from the dialog's context using its
        // exit transition. The dialog and which arguments are not read.
        post.delete();
        ViewUtils.getActivity(context).supportFinishAfterTransition();
    }

    // Cancelling only closes the dialog.
    static void onCancelClicked(DialogInterface dialog, int which) {
    }
}
