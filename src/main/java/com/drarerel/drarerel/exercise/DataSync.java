/*
 * On first sync, pulls the user's diary tracks, weight entries and custom foods from the server in
 * pages of 100. Each page is saved locally, and a per-type synced flag is set in AppPreferences
 * once a short page shows the end. While that flag is set, later calls return at once. Paging is
 * recursive, with one stack frame per full page. Step data works differently: it is fetched and
 * inserted when no local record exists and uploaded otherwise, and a periodic task definition ties
 * it to SyncService.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.post.StepDataFetchedEvent;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.services.SyncService;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.PeriodicTask;

import java.util.List;

import de.greenrobot.event.EventBus;
import timber.log.Timber;
import retrofit.RetrofitError;

public class DataSync {
    public static Task createStepSyncTask() {
        // The period is in seconds: 15 * 60 = 900, so the task runs every fifteen minutes. A
        // persisted task survives reboots, and setUpdateCurrent replaces any scheduled task with
        // the same tag.
        return new PeriodicTask.Builder().setTag("sync_step_data_task")
                        .setService(SyncService.class)
                        .setPeriod(15 * 60L)
                        .setRequiredNetwork(0)
                        .setPersisted(true)
                        .setUpdateCurrent(true)
                        .build();
    }

    public static void syncDiary(DiaryService diaryService) {
        if (!AppPreferences.isDiarySynced()) {
            Timber.i("starting diary sync...");

            syncDiaryPage(diaryService, 0);
        } else {
            Timber.i("diary is synced");
        }
    }

    /**
     * A null page, which is getTracks' error result, only logs; the flag stays false and the next
     * syncDiary restarts at page 0. With 250 entries, pages 0 and 1 hold 100 each and recurse, and
     * page 2 holds 50 and is saved with DiarySyncCallback. With exactly 200, page 2 is empty and
     * the flag is set directly.
     */
    private static void syncDiaryPage(DiaryService diaryService, int pageNumber) {
        List<FoodEntry> page =
                DiaryTrackRemote.getTracks(diaryService, pageNumber, 100);

        if (page == null) {
            Timber.e("Error sync diary.");

        } else if (page.size() < 100) {
            if (page.isEmpty()) {
                Timber.i("Diary synced successfully");
                AppPreferences.setDiarySynced(true);
            } else {
                // The synced flag is set by the callback when this save reports its result, not
                // here.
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
            Timber.i("starting weight data sync...");

            syncWeightDataPage(diaryService, 0);
        } else {
            Timber.i("weight data is synced");
        }
    }

    private static void syncWeightDataPage(DiaryService diaryService, int pageNumber) {
        List<DiaryEntry> page =
                WeightTrackService.getWeightTracks(diaryService, pageNumber, 100);

        if (page == null) {
            Timber.e("Error sync weight data.");
        } else {
            for (DiaryEntry diaryEntry : page) {
                // Every downloaded entry gets local id 0 before saving, as syncFoodPage does for
                // foods.
                diaryEntry.setLocalId(0L);
            }

            if (page.size() < 100) {
                if (page.isEmpty()) {
                    Timber.i("Weight data synced successfully");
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
            Timber.i("starting my food data sync...");

            syncFoodPage(userFoodService, 0);
        } else {
            Timber.i("my food data is synced");
        }
    }

    private static void syncFoodPage(UserFoodService userFoodService, int pageNumber) {
        List<Food> foodPage =
                FoodService.getMyFood(userFoodService, pageNumber, 100);

        if (foodPage != null) {
            for (Food food : foodPage) {
                food.setLocalId(0L);
            }

            Food.saveAll(foodPage, null);

            // Unlike the diary and weight paths, every page including the last is saved with no
            // listener, and the flag is set right after the last saveAll call; an empty page also
            // ends here. A page of exactly 100 items fetches another page.
            if (foodPage.size() == 100) {
                int nextPage = pageNumber + 1;
                syncFoodPage(userFoodService, nextPage);
            } else {
                AppPreferences.setMyFoodDataSynced(true);
                Timber.i("My Food data synced successfully");
            }
        } else {
            Timber.e("Error sync my food  data. Message: ");
        }
    }

    /**
     * Returns true when nothing was attempted (no current user, or step data disabled); it returns
     * false only when a server call threw RetrofitError.
     */
    public static boolean syncStepData(StepDataService stepDataService) {
        boolean success = true;
        User currentUser = User.getCurrentUser();
        if (currentUser != null && currentUser.isStepDataEnabled()) {
            StepData stepData = StepData.queryFirst();
            if (stepData == null) {
                try {
                    stepDataService.getStepData().insert();

                    // Posted only after the fetched data has been inserted, so subscribers can
                    // read it locally.
                    EventBus.getDefault().post(new StepDataFetchedEvent());
                } catch (RetrofitError e) {
                    Timber.e(
                            "Error getting step data from server. Message: " +
                                    e.getLocalizedMessage());
                    success = false;
                }
            } else {
                // The updated flag is persisted before the upload, so if the call fails the record
                // stays marked; it is cleared only after updateStepData returns.
                stepData.setUpdated(true);
                stepData.update();

                try {
                    stepDataService.updateStepData(stepData);
                    Timber.d("Successfully updated step data");
                    stepData.setUpdated(false);
                    stepData.update();
                } catch (RetrofitError e) {
                    Timber.e("Error updating step data. Message: " + e.getLocalizedMessage());
                    success = false;
                }
            }
        }

        return success;
    }
}
