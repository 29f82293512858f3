package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.Toolbar;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.FeedService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.exercise.ApiConfig;

/**
 * Fills TimelineFragment's injected fields from the seven providers given at construction.
 */
public final class FeedMembersInjector implements a.a_2<TimelineFragment> {
    private final c.a.a_2<DietService> dietServiceProvider;

    private final c.a.a_2<UserService> userServiceProvider;

    private final c.a.a_2<PostService> postServiceProvider;

    private final c.a.a_2<FeedService> feedServiceProvider;

    private final c.a.a_2<ApiConfig> sessionProvider;

    private final c.a.a_2<TodayInfoViewModel> settingsProvider;

    private final c.a.a_2<Toolbar> toolbarProvider;

    public FeedMembersInjector(c.a.a_2<DietService> dietServiceProvider, c.a.a_2<UserService> userServiceProvider, c.a.a_2<PostService> postServiceProvider, c.a.a_2<FeedService> feedServiceProvider, c.a.a_2<ApiConfig> sessionProvider, c.a.a_2<TodayInfoViewModel> settingsProvider, c.a.a_2<Toolbar> toolbarProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and throws NullPointerException on first injection.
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

    public static a.a_2<TimelineFragment> create(c.a.a_2<DietService> dietServiceProvider, c.a.a_2<UserService> userServiceProvider, c.a.a_2<PostService> postServiceProvider, c.a.a_2<FeedService> feedServiceProvider, c.a.a_2<ApiConfig> sessionProvider, c.a.a_2<TodayInfoViewModel> settingsProvider, c.a.a_2<Toolbar> toolbarProvider) {
        return new FeedMembersInjector(dietServiceProvider, userServiceProvider, postServiceProvider, feedServiceProvider, sessionProvider, settingsProvider, toolbarProvider);
    }

    @Override
    public void a(TimelineFragment instance) {
        // A null fragment is rejected before any field is touched, so no partial injection
        // happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dietService = dietServiceProvider.b();
        instance.userService = userServiceProvider.b();
        instance.postService = postServiceProvider.b();
        instance.feedService = feedServiceProvider.b();
        // Names differ here: sessionProvider fills calorieGoals and settingsProvider fills
        // dailySummary; keep this pairing when reordering.
        instance.calorieGoals = sessionProvider.b();
        instance.dailySummary = settingsProvider.b();
        instance.toolbar = toolbarProvider.b();
    }
}
