/*
 * Dagger members injector that sets the diaryService, userFoodService and stepDataService fields
 * of an InitialSyncService from three providers supplied at construction.
 */
package com.drarerel.drarerel.services;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InitialSyncServiceMembersInjector
        implements MembersInjector<InitialSyncService> {
  private final Provider<DiaryService> diaryService;

  private final Provider<UserFoodService> userFoodService;

  private final Provider<StepDataService> stepDataService;

  public InitialSyncServiceMembersInjector(
      Provider<DiaryService> diaryService,
      Provider<UserFoodService> userFoodService,
      Provider<StepDataService> stepDataService) {
    // The asserts are checked only when Java assertions are enabled. With them off, a null
    // provider is stored and fails at injection when get is called on it.
    assert diaryService != null;
    this.diaryService = diaryService;
    assert userFoodService != null;
    this.userFoodService = userFoodService;
    assert stepDataService != null;
    this.stepDataService = stepDataService;
  }

  public static MembersInjector<InitialSyncService> create(
      Provider<DiaryService> diaryService,
      Provider<UserFoodService> userFoodService,
      Provider<StepDataService> stepDataService) {
    return new InitialSyncServiceMembersInjector(
        diaryService, userFoodService, stepDataService);
  }

  @Override
  public void injectMembers(InitialSyncService instance) {
    // A null target is rejected before any provider is asked, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, so if a provider throws, the earlier fields are already assigned
    // and the later ones keep their old values.
    instance.diaryService = diaryService.get();
    instance.userFoodService = userFoodService.get();
    instance.stepDataService = stepDataService.get();
  }
}
