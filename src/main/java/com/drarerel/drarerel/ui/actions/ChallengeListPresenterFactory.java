/*
 * Builds ChallengeListPresenter instances for Dagger from two providers, asking each provider
 * again on every build.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;

public final class ChallengeListPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ChallengeListView> viewProvider;
    private final javax.inject.Provider<ChallengesService> serviceProvider;

    public ChallengeListPresenterFactory(javax.inject.Provider<ChallengeListView> viewProvider,
                                         javax.inject.Provider<ChallengesService> serviceProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // here and only fails later inside createPresenter.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call returns a fresh presenter, typed as Object because the factory is declared with
     * the raw Factory type.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ChallengeListPresenter createPresenter() {
        return new ChallengeListPresenter(viewProvider.get(), serviceProvider.get());
    }

    public static dagger.internal.Factory<ChallengeListPresenter> create(javax.inject.Provider<ChallengeListView> viewProvider,
                                                          javax.inject.Provider<ChallengesService> serviceProvider) {
        return new ChallengeListPresenterFactory(viewProvider, serviceProvider);
    }
}
