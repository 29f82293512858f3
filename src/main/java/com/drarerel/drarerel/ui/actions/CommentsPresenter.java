/*
 * Sends comment list, add and delete requests for one challenge to the comments service, and
 * passes each reply to a callback built with this presenter.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.models.activity.CommentItem;

public class CommentsPresenter {
    /**
     * Package-private so that the reply callbacks can update the list screen.
     */
    final ItemListView view;

    private final ChallengesService commentsService;

    private final long challengeId;

    public CommentsPresenter(long challengeId, ItemListView view, ChallengesService commentsService) {
        this.view = view;
        this.commentsService = commentsService;
        this.challengeId = challengeId;
    }

    /**
     * Turns the loading indicator on before the request is sent; skip and take go to the service
     * unchanged.
     */
    public void loadComments(int skip, int take) {
        view.setLoading(true);

        commentsService.getComments(challengeId, skip, take, new FoodListCallback(this));
    }

    public void addComment(CommentItem comment) {
        // Sets the rating of the passed object to -2 before sending it, and the same object is
        // given to the callback.
        comment.setRating(-2);

        commentsService.addComment(challengeId, comment, new ProfileSaveCallback(this, comment));
    }

    public void deleteComment(CommentItem comment) {
        // Deleting applies the same -2 rating to the object, then sends only its comment id.
        comment.setRating(-2);

        commentsService.deleteComment(challengeId, comment.getCommentId(), new ProfileSaveResponseCallback(this, comment));
    }
}
