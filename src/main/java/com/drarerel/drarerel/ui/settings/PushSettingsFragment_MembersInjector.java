/*
 * Sets the userService field of a PushSettingsFragment from a javax.inject Provider, implementing
 * Dagger's MembersInjector. create only wraps the constructor. injectMembers calls Provider.get()
 * on each call and assigns the result directly, which works because the field is package-visible
 * and both classes share a package.
 */
package com.drarerel.drarerel.ui.settings;

import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {
    private final Provider<UserService> userServiceProvider;

    public PushSettingsFragment_MembersInjector(Provider<UserService> userServiceProvider) {
        // The assert only checks when assertions are enabled; otherwise a null provider is stored
        // and surfaces later as a NullPointerException from get() in injectMembers.
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<PushSettingsFragment> create(Provider<UserService> userServiceProvider) {
        return new PushSettingsFragment_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(PushSettingsFragment instance) {
        // A null target is rejected with an explicit message instead of failing on the field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userService = this.userServiceProvider.get();
        }
    }
}
