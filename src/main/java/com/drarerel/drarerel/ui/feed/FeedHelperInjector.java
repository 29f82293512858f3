/*
 * Fills a FeedFooterViewHolder from three providers: the feed service through the base feed
 * injector, then feedRecyclerPool and toolbar. create only wraps the constructor, and every call
 * to injectMembers resolves each provider again.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.ui.base.BaseFeedFragment_MembersInjector;

public final class FeedHelperInjector implements dagger.MembersInjector<FeedFooterViewHolder> {
    private final javax.inject.Provider<FeedService> feedServiceProvider;

    private final javax.inject.Provider<RecyclerView.RecycledViewPool> recycledPoolProvider;

    private final javax.inject.Provider<Toolbar> toolbarProvider;

    public FeedHelperInjector(javax.inject.Provider<FeedService> feedServiceProvider, javax.inject.Provider<RecyclerView.RecycledViewPool> recycledPoolProvider, javax.inject.Provider<Toolbar> toolbarProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails at its first get().
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert recycledPoolProvider != null;
        this.recycledPoolProvider = recycledPoolProvider;
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
    }

    public static dagger.MembersInjector<FeedFooterViewHolder> create(javax.inject.Provider<FeedService> feedServiceProvider, javax.inject.Provider<RecyclerView.RecycledViewPool> recycledPoolProvider, javax.inject.Provider<Toolbar> toolbarProvider) {
        return new FeedHelperInjector(feedServiceProvider, recycledPoolProvider, toolbarProvider);
    }

    @Override
    public void injectMembers(FeedFooterViewHolder instance) {
        // A null holder is refused with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFeedFragment_MembersInjector.injectFeedService(instance, feedServiceProvider);
        // The pool goes into feedRecyclerPool, a field name that differs from the one the fragment
        // injectors fill.
        instance.feedRecyclerPool = recycledPoolProvider.get();
        instance.toolbar = toolbarProvider.get();
    }
}
