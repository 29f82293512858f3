/*
 * Sets the challengesService field of a ChallengeDetailsFragment, taking a new value from the
 * provider on each injectMembers call. create is a static shortcut for the constructor.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.api.service.ChallengesService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChallengePresenterMembersInjector implements MembersInjector<ChallengeDetailsFragment> {

    private final Provider<ChallengesService> serviceProvider;

    public ChallengePresenterMembersInjector(Provider<ChallengesService> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ChallengeDetailsFragment> create(Provider<ChallengesService> serviceProvider) {
        return new ChallengePresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(ChallengeDetailsFragment instance) {
        // A null target gets an explicit NullPointerException with a message instead of failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.challengesService = serviceProvider.get();
    }
}
