package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.api.service.PostService;

public final class CommentAdapterMembersInjector implements a.a_2<CommentAdapter> {
    private final c.a.a_2<PostService> postServiceProvider;

    public CommentAdapterMembersInjector(c.a.a_2<PostService> postServiceProvider) {
        // This check runs only when assertions are enabled.
        assert(postServiceProvider != null);
        this.postServiceProvider = postServiceProvider;
    }

    public static a.a_2<CommentAdapter> create(c.a.a_2<PostService> postServiceProvider) {
        return new CommentAdapterMembersInjector(postServiceProvider);
    }

    /**
     * Needs postService to stay non-private, since this class assigns it directly. A null instance
     * fails here with a message rather than later.
     */
    @Override
    public void a(CommentAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.postService = this.postServiceProvider.b();
    }
}
