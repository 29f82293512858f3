/*
 * Fills the seven injected fields of a TimelineFragment, each from its own provider, after a null
 * check on the target. Unlike the other feed injectors it sets feedService directly rather than
 * through the base-class injector. The constructor stores the providers and create wraps it, and
 * injectMembers resolves every provider on each call.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.exercise.ApiConfig;

public final class FeedMembersInjector implements dagger.MembersInjector<TimelineFragment> {
    private final javax.inject.Provider<DietService> dietServiceProvider;

    private final javax.inject.Provider<UserService> userServiceProvider;

    private final javax.inject.Provider<PostService> postServiceProvider;

    private final javax.inject.Provider<FeedService> feedServiceProvider;

    private final javax.inject.Provider<ApiConfig> sessionProvider;

    private final javax.inject.Provider<TodayInfoViewModel> settingsProvider;

    private final javax.inject.Provider<Toolbar> toolbarProvider;

    public FeedMembersInjector(javax.inject.Provider<DietService> dietServiceProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<PostService> postServiceProvider, javax.inject.Provider<FeedService> feedServiceProvider, javax.inject.Provider<ApiConfig> sessionProvider, javax.inject.Provider<TodayInfoViewModel> settingsProvider, javax.inject.Provider<Toolbar> toolbarProvider) {
        // Checked only with assertions enabled; in normal runs a null provider is kept and
        // surfaces as a NullPointerException at get().
        assert dietServiceProvider != null;
        this.dietServiceProvider = dietServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert postServiceProvider != null;
        this.postServiceProvider = postServiceProvider;
        assert feedServiceProvider != null;
        this.feedServiceProvider = feedServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
    }

    public static dagger.MembersInjector<TimelineFragment> create(javax.inject.Provider<DietService> dietServiceProvider, javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<PostService> postServiceProvider, javax.inject.Provider<FeedService> feedServiceProvider, javax.inject.Provider<ApiConfig> sessionProvider, javax.inject.Provider<TodayInfoViewModel> settingsProvider, javax.inject.Provider<Toolbar> toolbarProvider) {
        return new FeedMembersInjector(dietServiceProvider, userServiceProvider, postServiceProvider, feedServiceProvider, sessionProvider, settingsProvider, toolbarProvider);
    }

    @Override
    public void injectMembers(TimelineFragment instance) {
        // Refuses a null fragment before any provider is resolved, so no field is half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is called once per injection; whether it returns a new or a shared object is
        // up to the provider.
        instance.dietService = dietServiceProvider.get();
        instance.userService = userServiceProvider.get();
        instance.postService = postServiceProvider.get();
        instance.feedService = feedServiceProvider.get();
        // Provider names do not match the fields they fill: sessionProvider, an ApiConfig, goes
        // into calorieGoals, and settingsProvider, a TodayInfoViewModel, goes into dailySummary.
        instance.calorieGoals = sessionProvider.get();
        instance.dailySummary = settingsProvider.get();
        instance.toolbar = toolbarProvider.get();
    }
}
