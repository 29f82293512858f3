package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.exercise.ApiConfig;

/**
 * Fills postService, searchService and apiConfig on a CommentsActivity. The ApiConfig provider is
 * named sessionProvider but feeds apiConfig.
 */
public final class CommentsActivityMembersInjector implements a.a_2<CommentsActivity> {
  private final c.a.a_2<PostService> postServiceProvider;

  private final c.a.a_2<SearchService> searchServiceProvider;

  private final c.a.a_2<ApiConfig> sessionProvider;

  public CommentsActivityMembersInjector(c.a.a_2<PostService> postServiceProvider, c.a.a_2<SearchService> searchServiceProvider, c.a.a_2<ApiConfig> sessionProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored without
    // complaint.
    assert postServiceProvider != null;
    this.postServiceProvider = postServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static a.a_2<CommentsActivity> create(c.a.a_2<PostService> postServiceProvider, c.a.a_2<SearchService> searchServiceProvider, c.a.a_2<ApiConfig> sessionProvider) {
    return new CommentsActivityMembersInjector(postServiceProvider, searchServiceProvider, sessionProvider);
  }

  @Override
  public void a(CommentsActivity instance) {
    // A null activity throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.postService = postServiceProvider.b();
    instance.searchService = searchServiceProvider.b();
    instance.apiConfig = sessionProvider.b();
  }
}
