/*
 * Reports the status posted by TwitterPhotoCallback. On success it builds the tweet's web address
 * from the author's screen name and the tweet id and shows it as the Twitter link; on failure it
 * shows a share error. It reaches the view through its parent's presenter.
 */
package com.drarerel.drarerel.ui.actions;

class TwitterStatusCallback extends com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.models.Tweet> {
    final TwitterPhotoCallback parent;

    TwitterStatusCallback(TwitterPhotoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.models.Tweet> result) {
        String tweetUrl = "https://www.twitter.com/" + result.data.user.screenName + "/status/" + result.data.id;
        this.parent.presenter.view.showTwitterLink(tweetUrl);
    }

    @Override
    public void failure(com.twitter.sdk.android.core.TwitterException twitterException) {
        this.parent.presenter.view.showShareError();
    }
}
