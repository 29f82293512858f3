/*
 * Receives the bitmap Glide decodes for one article and passes it to the NotificationsService held
 * by the callback, so either outcome ends in a notification.
 */
package com.drarerel.drarerel.services;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.drarerel.drarerel.models.Article;
import timber.log.Timber;

class ArticleImageTarget extends SimpleTarget<Bitmap> {
    final ArticleFetchCallback callback;
    final Article article;

    ArticleImageTarget(ArticleFetchCallback callback, Article article) {
        this.callback = callback;
        this.article = article;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final GlideAnimation<? super Bitmap> glideAnimation) {
        callback.notificationsService.showArticleNotification(article, resource);
    }

    @Override
    public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        Timber.e("Failed to load article image, show simple notification");
        // Passing null makes showArticleNotification build the notification without an image, so a
        // failed download still notifies.
        callback.notificationsService.showArticleNotification(article, null);
    }
}
