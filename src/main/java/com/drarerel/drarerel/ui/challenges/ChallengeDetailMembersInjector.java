/*
 * Sets the challengesService field of a ChallengeDetailFragment, taking a new value from the
 * provider on each injectMembers call. create is a static shortcut for the constructor.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.api.service.ChallengesService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChallengeDetailMembersInjector implements MembersInjector<ChallengeDetailFragment> {
    private final Provider<ChallengesService> serviceProvider;

    public ChallengeDetailMembersInjector(Provider<ChallengesService> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ChallengeDetailFragment> create(Provider<ChallengesService> serviceProvider) {
        return new ChallengeDetailMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(ChallengeDetailFragment instance) {
        // A null target gets an explicit NullPointerException with a message instead of failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.challengesService = serviceProvider.get();
    }
}
