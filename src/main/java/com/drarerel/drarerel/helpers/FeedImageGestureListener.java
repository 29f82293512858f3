/*
 * Turns taps on a feed image into actions on its post. A confirmed single tap opens the post's
 * comments, and a double tap likes the post and plays the reveal animation on the heart and count
 * views held here.
 */
package com.drarerel.drarerel.helpers;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.widget.FeedImageFrameLayout;

final class FeedImageGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final FeedImageFrameLayout layout;
    final Post post;
    final View heartView, countView;

    FeedImageGestureListener(FeedImageFrameLayout l, Post p, View heart, View count)
    {
        super();
        layout = l;
        post = p;
        heartView = heart;
        countView = count;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        // Claiming every down event lets the gesture detector go on to see the taps that follow.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        // The layout must sit in an Activity context, or this cast fails.
        final Activity ctx = (Activity) layout.getContext();
        CommentsActivity.start(ctx, layout.findViewById(R.id.postImage), post.getPostId());
        return true;
    }

    // A double tap likes the post once; it is not consumed if the post is already liked.
    @Override
    public boolean onDoubleTapEvent(MotionEvent e)
    {
        if (!post.isLikedByMe())
        {
            post.like();
            layout.playRevealAnimation(heartView, countView);
            return true;
        }
        return false;
    }
}
