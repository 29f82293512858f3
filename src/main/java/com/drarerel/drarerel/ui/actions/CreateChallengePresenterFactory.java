/*
 * Builds a CreateChallengePresenter from two providers, one for the view and one for the
 * challenges service. Each get or createPresenter call takes a new value from both providers, and
 * the static create method returns the factory typed as a Factory.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreateChallengePresenterFactory implements Factory<CreateChallengePresenter> {

    private final Provider<CreateChallengeView> viewProvider;

    private final Provider<ChallengesService> serviceProvider;

    @Override
    public CreateChallengePresenter get() {
        return createPresenter();
    }

    /**
     * The asserts run only when assertions are enabled, so without them a null provider is stored
     * and fails later in createPresenter.
     */
    public CreateChallengePresenterFactory(Provider<CreateChallengeView> viewProvider, Provider<ChallengesService> serviceProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public CreateChallengePresenter createPresenter() {
        return new CreateChallengePresenter(viewProvider.get(), serviceProvider.get()
        );
    }

    public static Factory<CreateChallengePresenter> create(Provider<CreateChallengeView> viewProvider, Provider<ChallengesService> serviceProvider) {
        return new CreateChallengePresenterFactory(viewProvider, serviceProvider);
    }
}
