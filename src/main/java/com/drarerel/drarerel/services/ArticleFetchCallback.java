/*
 * Handles the Retrofit response for today's articles. A successful non-empty list has its first
 * article loaded by Glide as a bitmap into an ArticleImageTarget, which asks the owning
 * NotificationsService to show the notification. A null list, an empty list or a failed request
 * only logs.
 */
package com.drarerel.drarerel.services;

import java.util.List;

import com.bumptech.glide.Glide;
import com.drarerel.drarerel.models.Article;
import timber.log.Timber;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ArticleFetchCallback implements Callback<List<Article>> {

    final NotificationsService notificationsService;

    ArticleFetchCallback(final NotificationsService service) {
        this.notificationsService = service;
    }

    @Override
    public void success(final List<Article> model, final Response response) {
        onArticlesFetched(model, response);
    }

    public void onArticlesFetched(final List<Article> model, final Response response) {
        if (model == null) {
            Timber.e("Failed to fetch today articles");
            return;
        }

        if (model.isEmpty()) {
            Timber.i("Today articles is empty");
            return;
        }

        // Only the first article is used, and markShown runs before the image load, so it happens
        // even if the image later fails.
        Article article = model.get(0);
        article.markShown();

        // The article is passed with the callback so the target can reach both the article and the
        // service.
        Glide.with(notificationsService).load(article.getImage()).asBitmap().into(new ArticleImageTarget(this, article));
    }

    @Override
    public void failure(final RetrofitError error) {
        Timber.e("Failed to fetch today articles");
    }
}
