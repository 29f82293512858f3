/*
 * Fills the challengesService and searchService fields of a ChallengeCommentsFragment from two
 * Dagger providers. The constructor, reached directly or through create, stores the providers.
 * injectMembers then calls get on each provider once per call, so the providers' scope decides
 * whether fragments share instances.
 */
package com.drarerel.drarerel.ui.challenges;

import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.api.service.SearchService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChallengesFragmentMembersInjector implements MembersInjector<ChallengeCommentsFragment>  {
  private final Provider<ChallengesService> challengesServiceProvider;
  private final Provider<SearchService> searchServiceProvider;

  public ChallengesFragmentMembersInjector(Provider<ChallengesService> challengesServiceProvider, Provider<SearchService> searchServiceProvider) {  
    // These checks run only when assertions are enabled; with them off, a null provider is
    // accepted here.
    assert challengesServiceProvider != null;
    this.challengesServiceProvider = challengesServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ChallengeCommentsFragment> create(Provider<ChallengesService> challengesServiceProvider, Provider<SearchService> searchServiceProvider) {  
      return new ChallengesFragmentMembersInjector(challengesServiceProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(ChallengeCommentsFragment instance) {  
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.challengesService = challengesServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
  }
}
