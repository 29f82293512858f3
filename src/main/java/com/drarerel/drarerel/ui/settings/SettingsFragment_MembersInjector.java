/*
 * Sets the userService field of a SettingsFragment from a javax.inject Provider, implementing
 * Dagger's MembersInjector. create only wraps the constructor. injectMembers calls Provider.get()
 * on each call and assigns the result directly, which relies on the field being package-visible in
 * this shared package.
 */
package com.drarerel.drarerel.ui.settings;

import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<UserService> userServiceProvider;

    public SettingsFragment_MembersInjector(Provider<UserService> userServiceProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later at
        // get().
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<UserService> userServiceProvider) {
        return new SettingsFragment_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // A null target gets an explicit NullPointerException message instead of failing on the
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userService = this.userServiceProvider.get();
        }
    }
}
