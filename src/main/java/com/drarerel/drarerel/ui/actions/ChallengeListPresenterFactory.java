package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;

/**
 * Each call builds a new ChallengeListPresenter, taking the view and service from the two
 * providers at that moment.
 */
public final class ChallengeListPresenterFactory implements a.a.a_2 {
    private final c.a.a_2<ChallengeListView> viewProvider;
    private final c.a.a_2<ChallengesService> serviceProvider;

    public ChallengeListPresenterFactory(c.a.a_2<ChallengeListView> viewProvider,
                                         c.a.a_2<ChallengesService> serviceProvider) {
        // Java checks asserts only when assertions are enabled. Otherwise a null provider is
        // stored and fails later, in createPresenter.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object b() {
        return createPresenter();
    }

    public ChallengeListPresenter createPresenter() {
        return new ChallengeListPresenter(viewProvider.b(), serviceProvider.b());
    }

    public static a.a.a_2<ChallengeListPresenter> create(c.a.a_2<ChallengeListView> viewProvider,
                                                          c.a.a_2<ChallengesService> serviceProvider) {
        return new ChallengeListPresenterFactory(viewProvider, serviceProvider);
    }
}
