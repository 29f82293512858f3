/*
 * Dagger members injector that fills three fields of an exercise recording activity from
 * providers. The factory or constructor stores the providers once. Each call to injectMembers then
 * pulls one value from each provider and assigns it to the activity.
 */
package com.drarerel.drarerel.ui.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.wear.WearSender;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ExerciseRecordActivity}.
 */
public final class ExerciseRecordActivityMembersInjector
        implements MembersInjector<ExerciseRecordActivity> {
  /**
   * Supplies the ExerciseCatalog that injectMembers stores in the activity's prefs field.
   */
  private final Provider<ExerciseCatalog> appSettingsProvider;
  private final Provider<WearSender> wearProvider;
  private final Provider<DiaryService> diaryServiceProvider;

  public ExerciseRecordActivityMembersInjector(
      Provider<ExerciseCatalog> appSettingsProvider,
      Provider<WearSender> wearProvider,
      Provider<DiaryService> diaryServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later in injectMembers with a NullPointerException.
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert wearProvider != null;
    this.wearProvider = wearProvider;
    assert diaryServiceProvider != null;
    this.diaryServiceProvider = diaryServiceProvider;
  }

  public static MembersInjector<ExerciseRecordActivity> create(
      Provider<ExerciseCatalog> appSettingsProvider,
      Provider<WearSender> wearProvider,
      Provider<DiaryService> diaryServiceProvider) {
    return new ExerciseRecordActivityMembersInjector(
        appSettingsProvider, wearProvider, diaryServiceProvider);
  }

  @Override
  public void injectMembers(ExerciseRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection, so whether the activity gets a shared or a
    // fresh instance depends on the provider's own scoping.
    instance.prefs = appSettingsProvider.get();
    instance.wearSync = wearProvider.get();
    instance.diaryService = diaryServiceProvider.get();
  }
}
