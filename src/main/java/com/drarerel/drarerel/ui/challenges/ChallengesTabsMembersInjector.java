/*
 * Sets the toolbar field of a ChallengesTabsFragment from a provider, taking one value per
 * injectMembers call. create is a static shortcut for the constructor.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v7.widget.Toolbar;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChallengesTabsMembersInjector implements MembersInjector<ChallengesTabsFragment> {
    private final Provider<Toolbar> toolbarProvider;

    public ChallengesTabsMembersInjector(Provider<Toolbar> toolbarProvider) {
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
    }

    public static MembersInjector<ChallengesTabsFragment> create(Provider<Toolbar> toolbarProvider) {
        return new ChallengesTabsMembersInjector(toolbarProvider);
    }

    @Override
    public void injectMembers(ChallengesTabsFragment instance) {
        // A null target gets an explicit NullPointerException with a message instead of failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.toolbar = toolbarProvider.get();
    }
}
