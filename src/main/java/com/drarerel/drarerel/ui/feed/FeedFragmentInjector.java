package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.ui.base.BaseFeedFragment_MembersInjector;

/**
 * Sets FeedFragment's feed service through the base feed injector, then its view pool and toolbar.
 */
public final class FeedFragmentInjector implements a.a_2<FeedFragment> {
    private final c.a.a_2<FeedService> feedServiceProvider;

    private final c.a.a_2<RecyclerView.RecycledViewPool> recycledPoolProvider;

    private final c.a.a_2<Toolbar> toolbarProvider;

    public FeedFragmentInjector(c.a.a_2<FeedService> feedServiceProvider, c.a.a_2<RecyclerView.RecycledViewPool> recycledPoolProvider, c.a.a_2<Toolbar> toolbarProvider) {
        // Asserts run only with Java assertions enabled; a null provider otherwise surfaces later
        // as a NullPointerException during injection.
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert recycledPoolProvider != null;
        this.recycledPoolProvider = recycledPoolProvider;
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
    }

    public static a.a_2<FeedFragment> create(c.a.a_2<FeedService> feedServiceProvider, c.a.a_2<RecyclerView.RecycledViewPool> recycledPoolProvider, c.a.a_2<Toolbar> toolbarProvider) {
        return new FeedFragmentInjector(feedServiceProvider, recycledPoolProvider, toolbarProvider);
    }

    @Override
    public void a(FeedFragment instance) {
        // Rejects a null target before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFeedFragment_MembersInjector.injectFeedService(instance, feedServiceProvider);
        instance.recycledViewPool = recycledPoolProvider.b();
        instance.toolbar = toolbarProvider.b();
    }
}
