package com.drarerel.drarerel.ui.actions;

class TwitterPhotoCallback extends com.twitter.sdk.android.core.f_2<com.twitter.sdk.android.core.a.d_2> {
    final PostPresenter presenter;
    final String title;
    final String body;

    TwitterPhotoCallback(PostPresenter presenter, String title, String body) {
        this.presenter = presenter;
        this.title = title;
        this.body = body;
    }

    @Override
    public void a(com.twitter.sdk.android.core.t<com.twitter.sdk.android.core.a.d_2> mediaResult) {
        // The tweet text is the caption and the link on two lines. For example, caption "Ran 5k"
        // and link L give "Ran 5k", a newline, then L.
        String caption = this.title + "\n" + this.body;
        com.twitter.sdk.android.core.ab.d().k().c().update(caption, Long.valueOf(0L), Boolean.valueOf(false), Double.valueOf(0.0D), Double.valueOf(0.0D), "", Boolean.valueOf(false), Boolean.valueOf(false), mediaResult.a.b, new TwitterStatusCallback(this));
    }

    @Override
    public void a(com.twitter.sdk.android.core.ac twitterException) {
        this.presenter.view.showShareError();
    }
}
