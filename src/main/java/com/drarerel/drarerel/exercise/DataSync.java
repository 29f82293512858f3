package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.post.PostEventMarkerI;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.services.SyncService;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.g_2;

import java.util.List;

import de.greenrobot.event.EventBus;
import timber.log.Timber;
import retrofit.RetrofitError;

public class DataSync {
    /**
     * Same builder chain as DesyncedItemSync.createSyncTask, with its own tag and 0 where that
     * task passes 1.
     */
    public static Task createStepSyncTask() {
        return new g_2().a("sync_step_data_task")
                        .a(SyncService.class)
                        .a(15 * 60L)
                        .a(0)
                        .a(true)
                        .b(true)
                        .a();
    }

    /**
     * Downloads the whole diary once; after the flag is set, later calls do nothing.
     */
    public static void syncDiary(DiaryService diaryService) {
        if (!AppPreferences.isDiarySynced()) {
            Timber.c("starting diary sync...");

            syncDiaryPage(diaryService, 0);
        } else {
            Timber.c("diary is synced");
        }
    }

    private static void syncDiaryPage(DiaryService diaryService, int pageNumber) {
        List<FoodEntry> page =
                DiaryTrackRemote.getTracks(diaryService, pageNumber, 100);

        // A null page means the request failed. The flag stays unset, so the next call starts
        // again at page 0.
        if (page == null) {
            Timber.d("Error sync diary.");

        } else if (page.size() < 100) {
            if (page.isEmpty()) {
                Timber.c("Diary synced successfully");
                AppPreferences.setDiarySynced(true);
            } else {
                FoodEntry.saveAll(page, new DiarySyncCallback());
            }
        } else {
            FoodEntry.saveAll(page, null);

            int nextPage = pageNumber + 1;

            syncDiaryPage(diaryService, nextPage);
        }
    }

    public static void syncWeightData(DiaryService diaryService) {
        if (!AppPreferences.isWeightDataSynced()) {
            Timber.c("starting weight data sync...");

            syncWeightDataPage(diaryService, 0);
        } else {
            Timber.c("weight data is synced");
        }
    }

    private static void syncWeightDataPage(DiaryService diaryService, int pageNumber) {
        List<DiaryEntry> page =
                WeightRemote.getWeights(diaryService, pageNumber, 100);

        if (page == null) {
            Timber.d("Error sync weight data.");
        } else {
            for (DiaryEntry diaryEntry : page) {
                // Weight entries get local id 0 before saving; downloaded diary tracks keep
                // theirs.
                diaryEntry.setLocalId(0L);
            }

            if (page.size() < 100) {
                if (page.isEmpty()) {
                    Timber.c("Weight data synced successfully");
                    AppPreferences.setWeightDataSynced(true);
                } else {
                    DiaryEntry.saveAll(page, new WeightSyncCallback());
                }
            } else {
                DiaryEntry.saveAll(page, null);

                int nextPage = pageNumber + 1;

                syncWeightDataPage(diaryService, nextPage);
            }
        }
    }

    public static void syncFood(UserFoodService userFoodService) {
        if (!AppPreferences.isMyFoodDataSynced()) {
            Timber.c("starting my food data sync...");

            syncFoodPage(userFoodService, 0);
        } else {
            Timber.c("my food data is synced");
        }
    }

    private static void syncFoodPage(UserFoodService userFoodService, int pageNumber) {
        List<Food> foodPage =
                FoodRemote.getFoods(userFoodService, pageNumber, 100);

        if (foodPage != null) {
            for (Food food : foodPage) {
                food.setLocalId(0L);
            }

            Food.saveAll(foodPage, null);

            // Only a page of exactly 100 continues. The flag is set right away, without waiting
            // for the save, and even after an empty last page.
            if (foodPage.size() == 100) {
                int nextPage = pageNumber + 1;
                syncFoodPage(userFoodService, nextPage);
            } else {
                AppPreferences.setMyFoodDataSynced(true);
                Timber.c("My Food data synced successfully");
            }
        } else {
            Timber.d("Error sync my food  data. Message: ");
        }
    }

    /**
     * Returns true when there is no current user or step data is disabled. It is false only when a
     * request failed.
     */
    public static boolean syncStepData(StepDataService stepDataService) {
        boolean success = true;
        User currentUser = User.getCurrentUser();
        if (currentUser != null && currentUser.isStepDataEnabled()) {
            StepData stepData = StepData.queryFirst();
            StepData local = StepData.queryFirst();
            if (local == null) {
                try {
                    stepDataService.getStepData().insert();

                    EventBus.a().d(new PostEventMarkerI());
                } catch (RetrofitError e) {
                    Timber.d(
                            "Error getting step data from server. Message: " +
                                    e.getLocalizedMessage());
                    success = false;
                }
            } else {
                // The updated flag is persisted before the request and cleared only on success, so
                // a failed push stays marked.
                stepData.setUpdated(true);
                stepData.reset();

                try {
                    stepDataService.updateStepData(stepData);
                    Timber.b("Successfully updated step data");
                    stepData.setUpdated(false);
                    stepData.reset();
                } catch (RetrofitError e) {
                    Timber.d("Error updating step data. Message: " + e.getLocalizedMessage());
                    success = false;
                }
            }
        }

        return success;
    }
}
