/*
 * Dagger members injector that fills CommentAdapter.postService from a provider. create wraps a
 * provider. Each injectMembers call takes a fresh get() from it and throws NullPointerException
 * for a null adapter.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.api.service.PostService;

public final class CommentAdapterMembersInjector implements dagger.MembersInjector<CommentAdapter> {
    private final javax.inject.Provider<PostService> postServiceProvider;

    public CommentAdapterMembersInjector(javax.inject.Provider<PostService> postServiceProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails at injection time.
        assert(postServiceProvider != null);
        this.postServiceProvider = postServiceProvider;
    }

    public static dagger.MembersInjector<CommentAdapter> create(javax.inject.Provider<PostService> postServiceProvider) {
        return new CommentAdapterMembersInjector(postServiceProvider);
    }

    @Override
    public void injectMembers(CommentAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.postService = this.postServiceProvider.get();
    }
}
