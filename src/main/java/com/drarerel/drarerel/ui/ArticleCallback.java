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
        // The article is displayed before onContentReady, which ArticleTransitionListener may also
        // call.
        activity.displayArticle(article);
        activity.onContentReady();
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure only the error is shown, and onContentReady is not called.
        activity.showError();
    }
}
