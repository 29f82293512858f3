/*
 * Dagger members injector for SearchFragment. injectMembers fills the package-private
 * searchService field from the given Provider, calling provider.get() on each injection, and
 * throws NullPointerException for a null fragment.
 */
package com.drarerel.drarerel.ui.search;

import com.drarerel.drarerel.api.service.SearchService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchService> provider;

  public SearchFragment_MembersInjector(Provider<SearchService> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchService> provider) {  
      return new SearchFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = provider.get();
  }
}
