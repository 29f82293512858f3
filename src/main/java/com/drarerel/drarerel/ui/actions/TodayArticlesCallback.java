/*
 * Stamps today's articles with the current time, queues them for saving in the local database and
 * shows them in the diary history.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Article;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TodayArticlesCallback implements Callback<List<Article>> {
    final DiaryPresenter presenter;

    TodayArticlesCallback(DiaryPresenter diaryPresenter) {
        this.presenter = diaryPresenter;
    }

    @Override
    public void success(List<Article> articles, Response response) {
        onArticles(articles, response);
    }

    public void onArticles(List<Article> articles, Response response) {
        for (Article article : articles) {
            // The stamp places each article inside today's range, which DiaryPresenter.loadDay
            // reads back by date once that day is no longer today.
            article.setDate(System.currentTimeMillis());
        }

        com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo transaction = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo
                .withModels(articles);
        // The save is queued on DBFlow's TransactionManager, so showHistory can run before the
        // rows are written.
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction(transaction));
        presenter.view.showHistory(articles);
    }

    @Override
    public void failure(RetrofitError error) {
        timber.log.Timber.e("Error loading today articles. Error: " + (error == null ? "no error message" : error.getMessage()));
    }
}
