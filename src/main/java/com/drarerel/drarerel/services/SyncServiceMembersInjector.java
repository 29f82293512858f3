/*
 * Dagger members injector that sets the userService, userFoodService, diaryService and
 * stepDataService fields of a SyncService from four providers given at construction.
 */
package com.drarerel.drarerel.services;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.api.service.UserService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SyncServiceMembersInjector
        implements MembersInjector<SyncService> {
    /**
     * One provider per injected field, kept for the life of the injector and queried on every
     * injectMembers call.
     */
    private final Provider<UserService> userService;

    private final Provider<UserFoodService> userFoodService;

    private final Provider<DiaryService> diaryService;

    private final Provider<StepDataService> stepDataService;

    public SyncServiceMembersInjector(
            Provider<UserService> userService,
            Provider<UserFoodService> userFoodService,
            Provider<DiaryService> diaryService,
            Provider<StepDataService> stepDataService) {
        // Asserts run only with Java assertions enabled; with them off a null provider is stored
        // and fails later when get is called on it.
        assert userService != null;
        this.userService = userService;
        assert userFoodService != null;
        this.userFoodService = userFoodService;
        assert diaryService != null;
        this.diaryService = diaryService;
        assert stepDataService != null;
        this.stepDataService = stepDataService;
    }

    public static MembersInjector<SyncService> create(
            Provider<UserService> userService,
            Provider<UserFoodService> userFoodService,
            Provider<DiaryService> diaryService,
            Provider<StepDataService> stepDataService) {
        return new SyncServiceMembersInjector(
                userService, userFoodService, diaryService, stepDataService);
    }

    @Override
    public void injectMembers(SyncService instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so if a provider throws, the fields before it are already
        // assigned and the rest keep their old values.
        instance.userService = userService.get();
        instance.userFoodService = userFoodService.get();
        instance.diaryService = diaryService.get();
        instance.stepDataService = stepDataService.get();
    }
}
