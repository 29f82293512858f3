/*
 * Fills BaseFeedFragment's feedService field from a Provider, either through injectMembers on an
 * instance or through the static injectFeedService.
 */
package com.drarerel.drarerel.ui.base;

import com.drarerel.drarerel.api.service.FeedService;

public final class BaseFeedFragment_MembersInjector implements dagger.MembersInjector<BaseFeedFragment> {
    private final javax.inject.Provider<FeedService> feedServiceProvider;

    public BaseFeedFragment_MembersInjector(javax.inject.Provider<FeedService> feedServiceProvider) {
        // The assert runs only when Java assertions are enabled.
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
    }

    public static dagger.MembersInjector<BaseFeedFragment> createMembersInjector(
            javax.inject.Provider<FeedService> feedServiceProvider) {
        return new BaseFeedFragment_MembersInjector(feedServiceProvider);
    }

    @Override
    public void injectMembers(BaseFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a fresh get() from the provider, so scoping is decided by the
        // provider.
        instance.feedService = feedServiceProvider.get();
    }

    public static void injectFeedService(
            BaseFeedFragment instance, javax.inject.Provider<FeedService> feedServiceProvider) {
        // Unlike injectMembers, this performs no null check on instance.
        instance.feedService = feedServiceProvider.get();
    }
}
