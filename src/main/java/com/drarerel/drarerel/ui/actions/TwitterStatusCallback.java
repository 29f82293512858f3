package com.drarerel.drarerel.ui.actions;

class TwitterStatusCallback extends com.twitter.sdk.android.core.f_2<com.twitter.sdk.android.core.a.k> {
    final TwitterPhotoCallback parent;

    TwitterStatusCallback(TwitterPhotoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(com.twitter.sdk.android.core.t<com.twitter.sdk.android.core.a.k> result) {
        // Builds the public tweet URL from fields of the returned status.
        String tweetUrl = "https://www.twitter.com/" + result.a.z.b + "/status/" + result.a.i;
        this.parent.presenter.view.showTwitterLink(tweetUrl);
    }

    @Override
    public void a(com.twitter.sdk.android.core.ac twitterException) {
        // A failed status update shows the same share error as a failed upload.
        this.parent.presenter.view.showShareError();
    }
}
