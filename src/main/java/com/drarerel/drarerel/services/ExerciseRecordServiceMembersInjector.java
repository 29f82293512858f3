/*
 * Dagger members injector that fills the wearSync and diaryService fields of an
 * ExerciseRecordService from two providers.
 */
package com.drarerel.drarerel.services;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.wear.WearSender;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ExerciseRecordServiceMembersInjector
        implements MembersInjector<ExerciseRecordService> {
  private final Provider<WearSender> wearService;

  private final Provider<DiaryService> diaryService;

  public ExerciseRecordServiceMembersInjector(
      Provider<WearSender> wearService, Provider<DiaryService> diaryService) {
    // These asserts check only when Java assertions are enabled, so with them off a null provider
    // is stored and fails later in injectMembers.
    assert wearService != null;
    this.wearService = wearService;
    assert diaryService != null;
    this.diaryService = diaryService;
  }

  public static MembersInjector<ExerciseRecordService> create(
      Provider<WearSender> wearService, Provider<DiaryService> diaryService) {
    return new ExerciseRecordServiceMembersInjector(wearService, diaryService);
  }

  @Override
  public void injectMembers(ExerciseRecordService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers, so the service receives whatever they supply at
    // that moment. The WearSender provider fills the wearSync field.
    instance.wearSync = wearService.get();
    instance.diaryService = diaryService.get();
  }
}
