/*
 * Fills the dietService and userService fields of a MyDietFragment from two providers. Each
 * injectMembers call fetches one value from each provider.
 */
package com.drarerel.drarerel.ui.diet;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.UserService;

public final class DietFragmentMembersInjector implements MembersInjector<MyDietFragment> {
  private final Provider<DietService> dietServiceProvider;
  private final Provider<UserService> userServiceProvider;

  public DietFragmentMembersInjector(
      Provider<DietService> dietServiceProvider, Provider<UserService> userServiceProvider) {  
    // Java assertions only run when they are enabled, so otherwise a null provider is accepted
    // here and fails later at get().
    assert dietServiceProvider != null;
    this.dietServiceProvider = dietServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MyDietFragment> create(
      Provider<DietService> dietServiceProvider, Provider<UserService> userServiceProvider) {  
    return new DietFragmentMembersInjector(dietServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(MyDietFragment instance) {  
    // Rejects a null fragment with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dietService = dietServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

}
