package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.models.Article;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ArticleCallback implements Callback<Article> {
    final ArticleActivity activity;

    ArticleCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Article article, Response response) {
        onArticleLoaded(article, response);
    }

    public void onArticleLoaded(Article article, Response response) {
        // The article is displayed before animateIn, which ArticleTransitionListener may also
        // call.
        activity.showArticle(article);
        activity.animateIn();
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the error is shown and the screen closes, and animateIn is not called.
        activity.finishWithError();
    }
}
