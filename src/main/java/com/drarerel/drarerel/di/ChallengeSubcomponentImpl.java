/*
 * Builds the injector for the create-challenge activity on top of an AppComponentImpl. The
 * UiModule supplies a memoized view, the presenter factory combines that view with the parent's
 * challenges service, and the activity injector gets the parent's media and user services plus the
 * presenter provider. The constructor stores both arguments before initialize reads them.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.UiHolderFactory;
import com.drarerel.drarerel.di2.UiModule;
import com.drarerel.drarerel.ui.actions.CreateChallengePresenter;
import com.drarerel.drarerel.ui.actions.CreateChallengePresenterFactory;
import com.drarerel.drarerel.ui.actions.CreateChallengeView;
import com.drarerel.drarerel.ui.challenges.CreateChallengeActivity;
import com.drarerel.drarerel.ui.challenges.CreateChallengeActivityMembersInjector;

final class ChallengeSubcomponentImpl implements CreateChallengeComponent {
	final AppComponentImpl parent;

	private final UiModule subcomponentModule;

	private javax.inject.Provider<CreateChallengeView> createChallengeViewProvider;

	private javax.inject.Provider<CreateChallengePresenter> createChallengePresenterProvider;

	private dagger.MembersInjector<CreateChallengeActivity> createChallengeInjector;

	ChallengeSubcomponentImpl(AppComponentImpl parentComponent,
			UiModule subcomponentModule) {
		this.parent = parentComponent;
		// A null module throws at construction through checkNotNull.
		this.subcomponentModule = dagger.internal.Preconditions.checkNotNull(subcomponentModule);
		initialize();
	}

	private void initialize() {

		this.createChallengeViewProvider =
				dagger.internal.DoubleCheck.provider(UiHolderFactory.create(subcomponentModule));

		// Unlike the view provider, this factory result is not passed through dagger.internal.DoubleCheck.provider.
		this.createChallengePresenterProvider =
				CreateChallengePresenterFactory.create(createChallengeViewProvider, parent.challengesServiceProvider);

		// Reads the parent's provider fields here. Those fields are all set, since plus can only
		// be called on a fully constructed parent.
		this.createChallengeInjector =
				CreateChallengeActivityMembersInjector.create(parent.mediaServiceProvider, parent.userServiceProvider, createChallengePresenterProvider);
	}

	@Override
	public void inject(CreateChallengeActivity activity) {
		createChallengeInjector.injectMembers(activity);
	}
}
