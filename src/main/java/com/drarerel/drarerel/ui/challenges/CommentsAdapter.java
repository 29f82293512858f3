/*
 * Comment-list adapter that puts each added comment at position 0 and gives every row three
 * actions: tap to resend, delete for the user's own comments, and reply, which appends an @mention
 * to the fragment's input. Resend and delete go through AlertDialogs whose OK handlers set the
 * rating to -2 and call the fragment's presenter, and the rating checked before acting decides
 * whether anything happens. It reads the fragment's userId while binding and its binding and
 * presenter only when clicked.
 */
package com.drarerel.drarerel.ui.challenges;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.BaseListAdapter;
import com.drarerel.drarerel.adapter.CommentViewHolder;
import com.drarerel.drarerel.models.activity.CommentItem;

class CommentsAdapter extends BaseListAdapter<CommentItem> {
    /**
     * The owning fragment, used for userId, the input box binding and the presenter.
     */
    final ChallengeCommentsFragment fragment;

    CommentsAdapter(ChallengeCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.list_item_comment;
    }

    @Override
    public void addItem(CommentItem comment) {
        // With the list's reversed layout, position 0 is the bottom row, so a new comment appears
        // last in reading order.
        insertItem(0, comment);
        notifyItemInserted(0);
    }

    @Override
    public void bindHolder(CommentViewHolder holder, int position) {
        // The base class binds the row's content first; this method then adds the listeners and
        // button visibility.
        super.bindHolder(holder, position);

        CommentItem comment = (CommentItem) getItem(position);
        // Listeners are set again on every bind because holders are reused, so each one must
        // capture the comment now at this position.
        holder.itemView.setOnClickListener((v) -> onRetryClicked(comment, v));

        View deleteButton = holder.itemView.findViewById(R.id.delete);
        View replyButton = holder.itemView.findViewById(R.id.reply);

        deleteButton.setOnClickListener((v) -> onDeleteClicked(comment, v));
        replyButton.setOnClickListener((v) -> insertMention(comment, v));

        // A comment without a user counts as someone else's. Authorship is judged against the
        // fragment's userId field.
        boolean isUserComment = comment.getUser() != null && fragment.userId == comment.getUser().getServerId();

        deleteButton.setVisibility(isUserComment ? View.VISIBLE : View.GONE);
        // Delete and reply are exclusive: exactly one of the two buttons is visible on each row.
        replyButton.setVisibility(isUserComment ? View.GONE : View.VISIBLE);
    }

    private void onRetryClicked(CommentItem comment, View view) {
        showSendDialog(view, comment);
    }

    void onDeleteClicked(CommentItem comment, View view) {
        showDeleteDialog(view, comment);
    }

    void insertMention(CommentItem comment, View view) {
        if (comment.getUser() != null) {
            String username = comment.getUser().getUsername();
            // Text is appended at the end of the box, not at the cursor, producing "@name " with a
            // trailing space.
            fragment.binding.etMessage.append("@");
            fragment.binding.etMessage.append(username);
            fragment.binding.etMessage.append(" ");
        }
    }

    /**
     * Resends the same object after setting its rating back to -2, the value sendComment gives a
     * new comment.
     */
    final void onSendConfirmed(CommentItem comment, DialogInterface dialog, int which) {
        comment.setRating(-2);
        fragment.presenter.addComment(comment);
    }

    /**
     * Does nothing; the dialog closes itself when the button is pressed.
     */
    @SuppressWarnings("UnusedParameters")
    static void onDialogDismissed(DialogInterface dialog, int which) {
    }

    private void showDeleteDialog(View view, final CommentItem comment) {
        Context context = view.getContext();
        // Not cancelable, so the dialog closes only through OK or Cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(context.getString(R.string.delete_comment))
                .setPositiveButton(context.getString(android.R.string.ok),
                        (dialog, which) -> onDeleteConfirmed(comment, dialog, which))
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> onCancelDismissed(dialog, which));
        builder.show();
    }

    void onDeleteConfirmed(CommentItem comment, DialogInterface dialog, int which) {
        // Only a comment with a nonzero id whose rating.get() is -1 is deleted; otherwise OK just
        // closes the dialog.
        if (comment.rating.get() == -1 &&
                comment.getCommentId() != 0) {
            comment.setRating(-2);
            // The rating is changed before the presenter call, so the row no longer passes the -1
            // check if OK is pressed again.
            fragment.presenter.deleteComment(comment);
        }
    }

    @SuppressWarnings("UnusedParameters")
    static void onCancelDismissed(DialogInterface dialog, int which) {
    }

    private void showSendDialog(View view, CommentItem comment) {
        // The resend prompt appears only for the user's own comment whose rating.get() is -3; any
        // other tap does nothing.
        if (comment.rating.get() == -3 &&
                comment.getUser().getServerId() == fragment.userId) {
            Context context = view.getContext();
            // The prompt is the send string followed by "?".
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(context.getString(R.string.send) + "?")
                    .setPositiveButton(context.getString(android.R.string.ok),
                            (dialog, which) -> onSendConfirmed(comment, dialog, which))
                    .setNegativeButton(context.getString(R.string.cancel),
                            (dialog, which) -> onDialogDismissed(dialog, which));
            builder.show();
        }
    }
}
