/*
 * Holds the dependency graph for the main screen. MainModule supplies screen-scoped objects
 * (binding, views, toolbar, tab layout, view pool, today info), and the parent AppComponentImpl
 * supplies the shared services. initialize builds every provider and members injector once,
 * creating each injector only after the providers it captures exist, and the inject overloads just
 * apply those injectors. Every MainModule-backed provider is wrapped in DoubleCheck, so all
 * objects injected through this component share one instance of each. The toolbar provider is
 * package-visible so that ChallengesSubcomponent, created by plus, can reuse it.
 */
package com.drarerel.drarerel.di;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView.RecycledViewPool;

import com.drarerel.drarerel.databinding.MainBaseBinding;
import com.drarerel.drarerel.di2.MainBindingFactory;
import com.drarerel.drarerel.di2.MainModule;
import com.drarerel.drarerel.di2.MainNavigatorFactory;
import com.drarerel.drarerel.di2.MainPresenterFactory;
import com.drarerel.drarerel.di2.MainViewFactory;
import com.drarerel.drarerel.di2.ProfileFactory;
import com.drarerel.drarerel.di2.ScreenModule;
import com.drarerel.drarerel.di2.TabLayoutFactory;
import com.drarerel.drarerel.di2.ToolbarAdapterFactory;
import com.drarerel.drarerel.di2.ToolbarFactory;
import com.drarerel.drarerel.models.TodayInfoViewModel;
import com.drarerel.drarerel.ui.MyProfileFragment;
import com.drarerel.drarerel.ui.MyProfileFragmentMembersInjector;
import com.drarerel.drarerel.ui.actions.AppSetupPresenter;
import com.drarerel.drarerel.ui.actions.FabAnimator;
import com.drarerel.drarerel.ui.actions.SyncView;
import com.drarerel.drarerel.ui.challenges.ChallengesTabsFragment;
import com.drarerel.drarerel.ui.challenges.ChallengesTabsMembersInjector;
import com.drarerel.drarerel.ui.diet.DietContainerFragment;
import com.drarerel.drarerel.ui.diet.DietContainerFragmentMembersInjector;
import com.drarerel.drarerel.ui.diet.DietFragmentMembersInjector;
import com.drarerel.drarerel.ui.diet.MyDietFragment;
import com.drarerel.drarerel.ui.feed.AdFeedFragment;
import com.drarerel.drarerel.ui.feed.AdFeedFragmentInjector;
import com.drarerel.drarerel.ui.feed.FeedFooterViewHolder;
import com.drarerel.drarerel.ui.feed.FeedFragment;
import com.drarerel.drarerel.ui.feed.FeedFragmentInjector;
import com.drarerel.drarerel.ui.feed.FeedHelperInjector;
import com.drarerel.drarerel.ui.feed.FeedMembersInjector;
import com.drarerel.drarerel.ui.feed.MainFeedFragment;
import com.drarerel.drarerel.ui.feed.MainFeedFragment_MembersInjector;
import com.drarerel.drarerel.ui.feed.TimelineFragment;
import com.drarerel.drarerel.ui.feed.UserFeedFragment;
import com.drarerel.drarerel.ui.feed.UserFeedFragment_MembersInjector;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.drarerel.ui.navigation.MainActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class MainSubcomponent implements MainComponent {
  private MembersInjector<MainActivity> mainActivityInjector;
  private Provider<SyncView> mainViewProvider;
  private MembersInjector<TimelineFragment> timelineInjector;
  private MembersInjector<AdFeedFragment> adFeedInjector;
  private MembersInjector<FeedFragment> feedFragmentInjector;
  private MembersInjector<FeedFooterViewHolder> feedFooterInjector;
  private MembersInjector<MainFeedFragment> mainFeedInjector;
  private MembersInjector<MyDietFragment> dietInjector;
  private MembersInjector<DietContainerFragment> dietContainerInjector;
  private MembersInjector<ChallengesTabsFragment> challengesInjector;
  private MembersInjector<MyProfileFragment> myProfileInjector;
  private MembersInjector<UserFeedFragment> userFeedInjector;
  private Provider<MainBaseBinding> bindingProvider;
  private Provider<FabAnimator> fabAnimatorProvider;
  private Provider<AppSetupPresenter> appSetupPresenterProvider;
  private Provider<TodayInfoViewModel> todayInfoProvider;
  private Provider<RecycledViewPool> recycledPoolProvider;
  private Provider<TabLayout> tabLayoutProvider;
  /**
   * Package-private rather than private so ChallengesSubcomponent can read it; it is assigned
   * inside initialize, so it is null until the constructor has run that far.
   */
  Provider<Toolbar> toolbarProvider;

  private final MainModule module;

  /**
   * The application-level component whose service providers feed the injectors built here;
   * ChallengesSubcomponent also reaches it through component.component.
   */
  final AppComponentImpl component;

  /**
   * A null MainModule fails here with a NullPointerException before any provider is built;
   * component is not checked, and a null one fails at its first field read inside initialize.
   */
  MainSubcomponent(AppComponentImpl component, MainModule module) {
    this.component = component;
    this.module = Preconditions.checkNotNull(module);
    initialize(component, module);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl component, final MainModule module) {
    // DoubleCheck stores the first MainBaseBinding created and hands that same instance out on
    // every later get for the life of this component.
    this.bindingProvider =
        DoubleCheck.provider(MainBindingFactory.create(module));

    // Receives the single cached binding from bindingProvider, so animator and binding stay
    // paired for this component's lifetime.
    this.fabAnimatorProvider =
        DoubleCheck.provider(MainNavigatorFactory.create(module, bindingProvider));

    // The SyncView is cached, so the presenter below and anything else reading this provider share
    // one view.
    this.mainViewProvider =
      DoubleCheck.provider(MainViewFactory.create(module));

    // The presenter combines the cached SyncView with four app-level services; it is cached too,
    // so injecting MainActivity again yields the same presenter.
    this.appSetupPresenterProvider =
      DoubleCheck.provider(MainPresenterFactory.create(module, mainViewProvider, component.userServiceProvider, component.paymentServiceProvider, component.installServiceProvider, component.dietServiceProvider));

    // fabAnimatorProvider and appSetupPresenterProvider must already be set above when this injector is
    // created.
    this.mainActivityInjector = MainActivityMembersInjector.create(component.mediaServiceProvider, component.userServiceProvider, fabAnimatorProvider, appSetupPresenterProvider);

    // Cached so every object injected through timelineInjector shares one TodayInfoViewModel.
    this.todayInfoProvider =
      DoubleCheck.provider(ProfileFactory.create(module));

    // One Toolbar per component, shared by the feed, challenges and profile injectors here and by
    // each ChallengesSubcomponent created through plus.
    this.toolbarProvider = DoubleCheck.provider(ToolbarFactory.create(module));

    // Relies on todayInfoProvider and toolbarProvider being assigned just above. Note that
    // component.apiConfigProvider is the parent's provider; this class has no field of that
    // name.
    this.timelineInjector = FeedMembersInjector.create(component.dietServiceProvider, component.userServiceProvider, component.postServiceProvider, component.feedServiceProvider, component.apiConfigProvider, todayInfoProvider, toolbarProvider);

    // The cached RecycledViewPool goes to the ad feed, feed fragment and footer injectors, so all
    // three receive the same pool instance; it must be assigned before those lines.
    this.recycledPoolProvider = DoubleCheck.provider(ToolbarAdapterFactory.create(module));
    this.adFeedInjector = AdFeedFragmentInjector.create(component.feedServiceProvider, recycledPoolProvider, toolbarProvider);

    this.feedFragmentInjector = FeedFragmentInjector.create(component.feedServiceProvider, recycledPoolProvider, toolbarProvider);
    this.feedFooterInjector = FeedHelperInjector.create(component.feedServiceProvider, recycledPoolProvider, toolbarProvider);
    // Assigned just before mainFeedInjector, the only injector here that takes the tab layout.
    this.tabLayoutProvider = DoubleCheck.provider(TabLayoutFactory.create(module));

    this.mainFeedInjector = MainFeedFragment_MembersInjector.create(toolbarProvider, tabLayoutProvider);

    // The diet and diet container injectors use only app-level services, so their place in this
    // sequence does not depend on any provider above.
    this.dietInjector = DietFragmentMembersInjector.create(component.dietServiceProvider, component.userServiceProvider);

    this.dietContainerInjector = DietContainerFragmentMembersInjector.create(component.userServiceProvider);

    // The challenges tabs and profile injectors receive only the shared toolbar.
    this.challengesInjector = ChallengesTabsMembersInjector.create(toolbarProvider);

    this.myProfileInjector = MyProfileFragmentMembersInjector.create(toolbarProvider);

    // Takes only parent services and no screen-scoped provider from this component.
    this.userFeedInjector = UserFeedFragment_MembersInjector.create(component.feedServiceProvider, component.mediaServiceProvider, component.userServiceProvider);

  }

  /**
   * Each inject overload forwards to the matching injector built in initialize. Injecting the same
   * object twice runs its injector again, and the cached providers hand back the same instances.
   */
  @Override
  public void inject(MainActivity arg0) {
    mainActivityInjector.injectMembers(arg0);
  }

  @Override
  public void inject(TimelineFragment timelineFragment) {
    timelineInjector.injectMembers(timelineFragment);
  }

  @Override
  public void inject(AdFeedFragment adFeedFragment) {
    adFeedInjector.injectMembers(adFeedFragment);
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    feedFragmentInjector.injectMembers(feedFragment);
  }

  @Override
  public void inject(FeedFooterViewHolder feedFooterViewHolder) {
    feedFooterInjector.injectMembers(feedFooterViewHolder);
  }

  @Override
  public void inject(MainFeedFragment mainFeedFragment) {
    mainFeedInjector.injectMembers(mainFeedFragment);
  }

  @Override
  public void inject(MyDietFragment myDietFragment) {
    dietInjector.injectMembers(myDietFragment);
  }

  @Override
  public void inject(DietContainerFragment dietContainerFragment) {
    dietContainerInjector.injectMembers(dietContainerFragment);
  }

  @Override
  public void inject(ChallengesTabsFragment challengesTabsFragment) {
    challengesInjector.injectMembers(challengesTabsFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    myProfileInjector.injectMembers(myProfileFragment);
  }

  @Override
  public void inject(UserFeedFragment userFeedFragment) {
    userFeedInjector.injectMembers(userFeedFragment);
  }

  /**
   * Each call builds a fresh ChallengesSubcomponent with its own cached list view, but with the
   * same toolbar provider and parent services as this component.
   */
  @Override
  public ChallengeComponent plus(ScreenModule screenModule) {
    return new ChallengesSubcomponent(this, screenModule);
  }

}
