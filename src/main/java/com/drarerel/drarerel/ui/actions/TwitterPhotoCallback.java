/*
 * After the photo reaches Twitter's media service, posts a status whose text is the caption and
 * the Branch link on separate lines, attached to the uploaded media id. The status result goes to
 * TwitterStatusCallback, and a failed upload shows a share error.
 */
package com.drarerel.drarerel.ui.actions;

class TwitterPhotoCallback extends com.twitter.sdk.android.core.Callback<com.twitter.sdk.android.core.models.Media> {
    final PostPresenter presenter;
    /**
     * title holds the caption and body holds the Branch link, as passed by
     * PostPresenter.uploadTwitterPhoto.
     */
    final String title;
    final String body;

    TwitterPhotoCallback(PostPresenter presenter, String title, String body) {
        this.presenter = presenter;
        this.title = title;
        this.body = body;
    }

    @Override
    public void success(com.twitter.sdk.android.core.Result<com.twitter.sdk.android.core.models.Media> mediaResult) {
        String caption = this.title + "\n" + this.body;
        com.twitter.sdk.android.core.TwitterCore.getInstance().getApiClient().getStatusesService().update(caption, Long.valueOf(0L), Boolean.valueOf(false), Double.valueOf(0.0D), Double.valueOf(0.0D), "", Boolean.valueOf(false), Boolean.valueOf(false), mediaResult.data.mediaIdString, new TwitterStatusCallback(this));
    }

    @Override
    public void failure(com.twitter.sdk.android.core.TwitterException twitterException) {
        this.presenter.view.showShareError();
    }
}
