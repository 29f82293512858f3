/*
 * Dagger members injector for CommentsActivity. The constructor stores three providers, create
 * only wraps it, and injectMembers writes one value from each provider into the activity.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.exercise.ApiConfig;

/**
 * Fills postService, searchService and postCache on a CommentsActivity. The ApiConfig provider is
 * named sessionProvider but feeds postCache.
 */
public final class CommentsActivityMembersInjector implements dagger.MembersInjector<CommentsActivity> {
  private final javax.inject.Provider<PostService> postServiceProvider;

  private final javax.inject.Provider<SearchService> searchServiceProvider;

  private final javax.inject.Provider<ApiConfig> sessionProvider;

  public CommentsActivityMembersInjector(javax.inject.Provider<PostService> postServiceProvider, javax.inject.Provider<SearchService> searchServiceProvider, javax.inject.Provider<ApiConfig> sessionProvider) {
    // These asserts only run with assertions enabled. Without them, a null provider is stored and
    // only fails when injectMembers calls get() on it.
    assert postServiceProvider != null;
    this.postServiceProvider = postServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.MembersInjector<CommentsActivity> create(javax.inject.Provider<PostService> postServiceProvider, javax.inject.Provider<SearchService> searchServiceProvider, javax.inject.Provider<ApiConfig> sessionProvider) {
    return new CommentsActivityMembersInjector(postServiceProvider, searchServiceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // A null activity is rejected before any provider is touched, so no provider is asked for a
    // value on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on all three providers on every injection, so whether activities share these
    // objects depends on each provider's scope, not on this class.
    instance.postService = postServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.postCache = sessionProvider.get();
  }
}
