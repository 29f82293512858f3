/*
 * Wraps one activity-feed item for display and click handling, taking the post from the item and
 * choosing a target user by the item's type code. Codes 0 to 3 take the user from the like, the
 * comment, the follow's follower, or the item's owner; any other code leaves target null. Clicks
 * on codes 0, 1 and 3 open the post's comments with the post image as the shared transition
 * element. Code 2 opens the target's profile using the user photo view. The date text comes from
 * PostTextHelper.timeAgo applied to the item's date.
 */
package com.drarerel.drarerel.models;

import android.app.Activity;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.models.activity.ActivityItem;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.ProfileActivity;

public class PostItemViewModel {
    private User target;
    private Post post;
    private ActivityItem feedItem;

    public PostItemViewModel(ActivityItem feedItem) {
        this.feedItem = feedItem;
        this.post = feedItem.getPost();
        switch (feedItem.getType()) {
            case 0:
                target = feedItem.getLike().getUser();
                break;
            case 1:
                target = feedItem.getComment().getUser();
                break;
            case 2:
                target = feedItem.getFollow().getFollower();
                break;
            case 3:
                target = feedItem.getOwner();
                break;
        }
    }

    public void onItemClick(View view) {
        // The view's context must be an Activity, or this cast throws.
        Activity activity = (Activity) view.getContext();
        View shareElement = view.findViewById(R.id.ivPostImage);
        switch (feedItem.getType()) {
            case 0:
            case 1:
            case 3:
                CommentsActivity.start(activity, shareElement, post.getPostId());
                break;
            case 2:
                View targetShareElement = view.findViewById(R.id.ivUserPhoto);
                ProfileActivity.start(activity, target, targetShareElement);
                break;
        }
    }

    public void onPostClick(View v) {
        CommentsActivity.start(ViewUtils.getActivity(v), v, post.getPostId());
    }

    public String getPostText() {
        return post == null ? null : post.getImage();
    }

    public String getFormattedDate() {
        return PostTextHelper.timeAgo(feedItem.getDate());
    }

    public User getTarget() {
        return target;
    }

    public ActivityItem getFeedItem() {
        return feedItem;
    }
}
