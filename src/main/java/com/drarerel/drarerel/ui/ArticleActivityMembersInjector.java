/*
 * Gives an ArticleActivity its postService by asking the held Provider once on each injectMembers
 * call, in the Dagger members-injector form. Each call stores whatever the provider returns at
 * that moment.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.PostService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleActivityMembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<PostService> postService;

  public ArticleActivityMembersInjector(Provider<PostService> postServiceProvider) {
    // The assert only runs when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at injection.
    assert postServiceProvider != null;
    this.postService = postServiceProvider;
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.postService = postService.get();
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<PostService> postServiceProvider) {
    return new ArticleActivityMembersInjector(postServiceProvider);
  }
}
