package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets userService and then diaryService on PersonalDataActivity. Each is fetched from its
 * provider on every injection.
 */
public final class PersonalDataActivityMembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<UserService> pUserServiceProvider;
  private final Provider<DiaryService> pDiaryServiceProvider;

  public PersonalDataActivityMembersInjector(Provider<UserService> pUserServiceProvider, Provider<DiaryService> pDiaryServiceProvider) {  
    // This check runs only with assertions enabled. Otherwise a null provider fails only when
    // injectMembers calls get().
    assert pUserServiceProvider != null;
    this.pUserServiceProvider = pUserServiceProvider;
    assert pDiaryServiceProvider != null;
    this.pDiaryServiceProvider = pDiaryServiceProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(Provider<UserService> pUserServiceProvider, Provider<DiaryService> pDiaryServiceProvider) {  
      return new PersonalDataActivityMembersInjector(pUserServiceProvider, pDiaryServiceProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {  
    // A null target is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = pUserServiceProvider.get();
    instance.diaryService = pDiaryServiceProvider.get();
  }
}
