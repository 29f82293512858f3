/*
 * Shows a post's comment thread with a header row for the post and one row per comment, and lets
 * the user send, delete or reply to comments. Rows are Deletable items kept in rows, and
 * bindHolder wires the click, delete and reply buttons of CommentItem rows. Sending and deleting
 * go through the injected PostService. When the server answers, CommentPostCallback and
 * CommentDeleteCallback update the comment's rating, which serves as its status.
 */
package com.drarerel.drarerel.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.request.ContentBody;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.activity.CommentItem;
import com.drarerel.drarerel.models.comment.Deletable;
import com.drarerel.drarerel.models.comment.PostViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommentAdapter extends BaseListAdapter<Deletable> {

    /**
     * Package-private so the Dagger members injector can assign it; it stays null until inject
     * runs at the start of the constructor.
     */
    PostService postService;

    Post post;
    private User currentUser;
    private List<Deletable> rows;
    private ReplyCallback replyListener;

    public CommentAdapter(Post post, ReplyCallback replyListener) {
        App.getInstance().getAppComponent().inject(this);
        this.post = post;
        this.replyListener = replyListener;
        this.currentUser = User.getCurrentUser();

        this.rows = new ArrayList<>();
    }

    public void addItems(Collection<CommentItem> comments) {
        rows.addAll(comments);
        // The whole list is re-sorted after each batch so the post header stays ahead of every
        // comment; Collections.sort is stable, so pairs that compare as 0 keep their insertion
        // order.
        Collections.sort(rows, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return CommentAdapter.compareItems(((Deletable)lhs), ((Deletable)rhs));
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Orders a PostViewModel before any CommentItem and orders two comments by compareByDate;
     * every other pair compares equal. Example: for a comment C and the header P, compareItems(P,
     * C) is -1 and compareItems(C, P) is 1, so P sorts first.
     */
    private static int compareItems(Deletable one, Deletable two) {
        if (one instanceof CommentItem) {
            if (two instanceof CommentItem) {
                return ((CommentItem) one).compareByDate(((CommentItem) two));
            }
        } else if (one instanceof PostViewModel) {
            if (two instanceof CommentItem) {
                return -1;
            }
        }
        if (two instanceof PostViewModel) {
            if (one instanceof CommentItem) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Unlike addItems, this method and addItem neither re-sort nor notify, so the caller must
     * refresh the list afterwards.
     */
    public void addComment(CommentItem comment) {
        rows.add(comment);
    }

    @Override
    public void addItem(Deletable comment) {
        rows.add(comment);
    }

    public void removeComment(CommentItem item) {
        // The index is taken before removal so the removed position can be reported;
        // remove(Object) drops the first equal element, which is the one at i.
        int i = rows.indexOf(item);
        if (i >= 0) {
            rows.remove(item);
            notifyItemRemoved(i);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    protected int getLayoutRes(int position) {
        // Header rows and comment rows get different layouts; any other Deletable yields -1.
        Deletable deletable = rows.get(position);
        if (deletable instanceof CommentItem) {
            return R.layout.list_item_comment;
        } else if (deletable instanceof PostViewModel) {
            return R.layout.comments_header_post_text;
        } else {
            return -1;
        }
    }

    @Override
    public void bindHolder(CommentViewHolder holderItem, int position) {
        Deletable item = rows.get(position);
        if (item.isDeletable()) {
            holderItem.bind(item);
        }

        if (item instanceof CommentItem) {
            final CommentItem comment = (CommentItem)item;
            holderItem.itemView.setOnClickListener(view -> onSendClick(comment, view));

            // Both views must exist in list_item_comment, the layout chosen for every CommentItem.
            View delete = holderItem.itemView.findViewById(R.id.delete);
            View reply = holderItem.itemView.findViewById(R.id.reply);


            delete.setOnClickListener(view -> onDeleteClick(comment, view));
            reply.setOnClickListener(view -> onReplyClick(comment, view));


            // Example: with current user 5, a comment by 5 on a post owned by 9 shows delete and
            // hides reply; a comment by 7 on a post owned by 5 shows both.
            boolean userIsCommentOwner = currentUser.getServerId() == comment.getUser().getServerId();
            boolean userIsPostOwner = post.getUser().getServerId() == currentUser.getServerId();

            delete.setVisibility((userIsCommentOwner || userIsPostOwner) ? View.VISIBLE : View.GONE);
            reply.setVisibility(userIsCommentOwner ? View.GONE : View.VISIBLE);
        }

    }

    private void onSendClick(final CommentItem comment, final View view) {
        showSendDialog(view, comment);
    }

    private void onDeleteClick(final CommentItem comment, final View view) {
        showDeleteDialog(view, comment);
    }

    private void onReplyClick(final CommentItem comment, final View view) {
        // Passes the comment author's username to the listener; with no listener the tap is
        // ignored.
        if (replyListener != null) {
            String userName = comment.getUser().getUsername();
            replyListener.reply(userName);
        }
    }

    private void showSendDialog(View view, CommentItem comment) {
        // A row tap only acts on comments in the not-sent state written by the user now logged in;
        // any other tap does nothing.
        if (comment.rating.get() == -3) { // no enviado
            if (comment.getUser().getServerId() == User.getCurrentUser().getServerId()) {
                Context context = view.getContext();
                new AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage(context.getString(R.string.send) +"?")
                        .setPositiveButton(context.getString(android.R.string.ok), (di, i) -> {
                            // comment has no id at this moment, is recently created, server will assign an id
                            comment.setRating(-2); // sending
                            // send as new comment
                            postService.addComment(post.getPostId(), new ContentBody(comment.getContent()), new CommentPostCallback(this, comment));
                        })
                        .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {})
                        .show();
            }
        }
    }

    private void showDeleteDialog(final View view, final CommentItem comment) {
        Context context = view.getContext();
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(context.getString(R.string.delete_comment))
                .setPositiveButton(context.getString(android.R.string.ok), (di, i) -> {
                    onDeleteConfirmed(comment, di, i);
                })
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {})
                .show();
    }

    private void onDeleteConfirmed(CommentItem comment, DialogInterface di, int i) {
        // A comment can only be deleted once a successful post has set its rating to -1 and given
        // it a server id. The comment count is lowered before the request, and
        // CommentDeleteCallback raises it again on failure.
        if (comment.rating.get() == -1 && comment.getCommentId() != 0) { // correct status to delete
            comment.setRating(-2); // deleting
            post.decrementComments();
            postService.deleteComment(comment.getCommentId(), new CommentDeleteCallback(this, comment));
        }
    }

}
