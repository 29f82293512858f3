/*
 * Reconciles local items that the server may not reflect yet, one model type at a time in the
 * order FoodEntry, DiaryEntry, Food. For each type, the pending local items go into a map keyed by
 * local id. Server pages of 100 are then fetched (tracks and weight tracks since the last stored
 * sync date), and each server item with the same local id gives its server id to the local copy,
 * which then leaves the map. When a page shorter than 100 arrives, each item still in the map is
 * deleted, updated or created remotely according to its flags, and that type's sync date is
 * stored. The map is the only state carried between pages, through the recursion syncPage, page
 * fetch, reconcileItems, syncPage.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.Syncable;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.services.SyncService;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.PeriodicTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import timber.log.Timber;
import retrofit.RetrofitError;

/**
 * Class for synchronization items (
 * {@link FoodEntry}, {@link DiaryEntry} and {@link Food}
 * ) which is edited but not synced, or created but not saved, or deleted, but not synced yet.
 */
public class DesyncedItemSync {
    private final DiaryService diaryService;
    private final UserFoodService userFoodService;

    public DesyncedItemSync(DiaryService diaryService, UserFoodService userFoodService) {
        this.diaryService = diaryService;
        this.userFoodService = userFoodService;
    }

    /**
     * Each type runs to completion, including all its server pages, before the next starts; a
     * RetrofitError in one type only logs and does not stop the others.
     */
    public void syncAll() {
        syncClass(FoodEntry.class);
        syncClass(DiaryEntry.class);
        syncClass(Food.class);

    }

    private void syncClass(Class cls) {
        Map<Long, Syncable> itemsMap = null;
        // Types are compared by exact class, so a subclass would match no branch and leave the map
        // null.
        if (cls == FoodEntry.class) {
            itemsMap = buildDesyncedMap(FoodEntry.loadPending(), FoodEntry.class);
        } else if (cls == DiaryEntry.class) {
            // Unlike the other two classes, only diary entries without a server id enter the map;
            // deleted or updated ones with a server id do not.
            itemsMap = buildDesyncedMap(DiaryEntry.getEntriesWithoutServerId(), DiaryEntry.class);
        } else if (cls == Food.class) {
            itemsMap = buildDesyncedMap(Food.queryPending(), Food.class);
        }

        if (itemsMap != null) {
            syncPage(0, itemsMap);
        }
    }

    /**
     * Returns null rather than an empty map when there are no items, which syncClass treats as
     * nothing to do. Items sharing a local id collapse to the last one in list order.
     */
    private <T extends Syncable> Map<Long, Syncable> buildDesyncedMap(List<T> items, Class cls) {
        Map<Long, Syncable> itemsMap = null;
        if (items == null || items.isEmpty()) {
            Timber.d("No desynced items for " + cls.getSimpleName());
        } else {
            Timber.i("==============================");
            Timber.i("Class = " + cls.getSimpleName() + " Desynced items count = " + items.size());
            int itemCount = items.size();
            itemsMap = new HashMap<>();

            for (int i = 0; i < itemCount; i++) {
                Syncable item = items.get(i);
                itemsMap.put(item.getLocalId(), item);
            }
        }

        return itemsMap;
    }

    private void syncPage(int page, Map<Long, Syncable> itemsMap) {
        // An empty map also ends paging: if every local item is matched on a full page, the next
        // page is never requested, onSyncFinished is not reached and the stored sync date stays
        // unchanged.
        if (itemsMap == null || itemsMap.isEmpty()) {
            return;
        }
        // All values share one class because each map is built for a single type, so the first
        // value decides which server endpoint is paged.
        Class cls = itemsMap.values().toArray()[0].getClass();
        if (cls == FoodEntry.class) {
            long sinceDate = AppPreferences.getTracksLastSyncDate();
            Timber.d("Start sync tracks. Date since: " + new DateTime(sinceDate).toString());

            syncTracksPage(page, itemsMap);
        } else if (cls == DiaryEntry.class) {
            long sinceDate = AppPreferences.getWeightTracksLastSyncDate();
            Timber.d("Start sync weight tracks. Date since: " + new DateTime(sinceDate).toString());

            syncWeightTracksPage(page, itemsMap);
        } else if (cls == Food.class) {
            syncFoodPage(page, itemsMap);
        }
    }

    private void syncTracksPage(int page, Map<Long, Syncable> itemsMap) {
        // The date is read again on every page but changes only in onSyncFinished, so all pages of
        // one run use the same lower bound.
        long sinceDate = AppPreferences.getTracksLastSyncDate();
        try {
            List<FoodEntry> tracks =
                    diaryService.getTracksSince(page, 100, sinceDate);

            // A null list or a RetrofitError only logs: paging stops, leftovers are not processed
            // and the sync date is not advanced, so the next run repeats from the same date.
            if (tracks == null) {
                Timber.i("Tracks from server is null" + new DateTime(sinceDate).toString());
            } else {
                reconcileItems(FoodEntry.class, new ArrayList<Syncable>(tracks), itemsMap, page);
            }

        } catch (RetrofitError error) {
            Timber.i("Error sync tracks from server" + new DateTime(sinceDate).toString());
        }
    }

    private void syncWeightTracksPage(int page, Map<Long, Syncable> itemsMap) {
        long sinceDate = AppPreferences.getWeightTracksLastSyncDate();
        try {
            List<DiaryEntry> weightTracks =
                    WeightTrackService.getWeightTracksSince(diaryService, page, 100,
                            sinceDate);

            if (weightTracks == null) {
                Timber.i("WeightTracks from server is null" + new DateTime(sinceDate).toString());
            } else {
                reconcileItems(DiaryEntry.class, new ArrayList<Syncable>(weightTracks), itemsMap,
                        page);
            }
        } catch (RetrofitError e) {
            Timber.i(
                    "Error sync weight tracks from server" + new DateTime(sinceDate).toString());
        }
    }

    private void syncFoodPage(int page, Map<Long, Syncable> itemsMap) {
        try {
            // Foods are not limited by date, so each run pages through the whole custom food list.
            List<Food> userFoodList =
                    FoodService.getMyFood(userFoodService, page, 100);

            if (userFoodList != null) {
                reconcileItems(Food.class, new ArrayList<Syncable>(userFoodList), itemsMap, page);
            } else {
                Timber.i("My Food items from server is null");
            }

        } catch (RetrofitError e) {
            Timber.e("Error sync my food. Message: " + e.getLocalizedMessage());

        }
    }

    /**
     * Matches server items to local items that never received a server id (-1) through the shared
     * local id. A match takes the server id, clears its flags and is persisted with update().
     */
    private void reconcileItems(Class cls, List<Syncable> items, Map<Long, Syncable> itemsMap,
                                int page) {
        int count = items.size();
        // find and update local items.
        for (int i = 0; i < count; i++) {
            Syncable item = items.get(i);
            Syncable desyncedItem = itemsMap.get(item.getLocalId());
            // Only a local copy still without a server id (-1) takes the server id; a local item
            // that already has one stays in the map and is handled below by its flags.
            if (desyncedItem != null && desyncedItem.getId() == -1L) {
                Timber.d("Local desynced item (" + cls.getSimpleName() +
                        ") found. Updating item: " + desyncedItem.toString());

                desyncedItem.setId(item.getId());
                desyncedItem.setDirty(false);
                // The synced flag is also cleared, so a copy matched here is not taken for
                // deletion by the leftover pass.
                desyncedItem.setSynced(false);
                desyncedItem.update();

                itemsMap.remove(desyncedItem.getLocalId());
            }
        }
        // map is filtered now; unmatched items are handled once, after the last page.
        if (items.size() < 100) {
            for (Map.Entry<Long, Syncable> entry : itemsMap.entrySet()) {
                Syncable syncable = entry.getValue();
                if (syncable.isSynced()) {
                    deleteDesynced(syncable);
                } else if (syncable.isDirty()) {
                    updateDesynced(syncable);
                } else if (syncable.getId() == -1L) {
                    resaveDesynced(syncable);
                }
            }
        }

        // For example, a first page of 100 items recurses to page 1; if page 1 holds 37 items, the
        // leftovers are handled and onSyncFinished runs once for the type.
        if (items.size() < 100) {
            onSyncFinished(cls);
        } else {
            Timber.d("Not all items (" + cls.getSimpleName() + ") synced. Continue...");
            syncPage(page + 1, itemsMap);
        }
    }

    private void onSyncFinished(Class cls) {
        if (cls == FoodEntry.class) {
            // Stored as the wall-clock time when the last page was processed, which becomes the
            // lower bound of the next tracks request.
            AppPreferences.setTracksLastSyncDate(System.currentTimeMillis());
            Timber.d("Track successfully synced");
        } else if (cls == DiaryEntry.class) {
            AppPreferences.setWeightTracksLastSyncDate(System.currentTimeMillis());
            Timber.d("Weight Track successfully synced");
        } else if (cls == Food.class) {
            // No date is stored for foods because their fetch is not bounded by date.
            Timber.d("Food data successfully synced");
        }
        Timber.d("=============================");
    }

    private void deleteDesynced(Syncable desynced) {
        if (desynced.getClass() == FoodEntry.class) {
            Timber.d("Deleting desynced track. Track: " + desynced.toString());
            DiaryTrackRemote.deleteTrack(this.diaryService, (FoodEntry) desynced);
        } else if (desynced.getClass() == DiaryEntry.class) {
            Timber.d("Deleting desynced weight track. Weight Track: " + desynced.toString());

        } else if (desynced.getClass() == Food.class) {
            Timber.d("Deleting desynced food. Food: " + desynced.toString());

            FoodService.deleteFoodSync(this.userFoodService, (Food) desynced);
        }
    }

    private void updateDesynced(Syncable desynced) {
        if (desynced.getClass() == FoodEntry.class) {
            Timber.d("Updating desynced track. Track: " + desynced.toString());

            DiaryTrackRemote.updateTrack(diaryService, (FoodEntry) desynced);
        } else if (desynced.getClass() == DiaryEntry.class) {
            Timber.d("Updating desynced Weight Track. Weight Track: " + desynced.toString());


        } else if (desynced.getClass() == Food.class) {
            Timber.d("Updating desynced Food. Food: " + desynced.toString());

            FoodService.updateFoodSync(this.userFoodService, (Food) desynced);
        }
    }

    private void resaveDesynced(Syncable desynced) {
        if (desynced.getClass() == FoodEntry.class) {
            Timber.d("Re-saving desynced track. Track: " + desynced.toString());

            // createTrack inserts only when the local id is -1, so this re-sends an already stored
            // entry and writes back the server id on success.
            DiaryTrackRemote.createTrack(diaryService, (FoodEntry) desynced);
        } else if (desynced.getClass() == DiaryEntry.class) {
            Timber.d("Re-saving desynced Weight Track. Weight Track: " + desynced.toString());


            WeightTrackService.addWeightTrackSync(diaryService, (DiaryEntry) desynced);
        } else if (desynced.getClass() == Food.class) {
            Timber.d("Re-saving desynced food. Food: " + desynced.toString());

            FoodService.addFoodSync(userFoodService, (Food) desynced);
        }
    }

    public static Task createSyncTask() {
        // Same fifteen-minute persisted schedule as DataSync.createStepSyncTask, but with its own
        // tag and a different required-network value.
        return new PeriodicTask.Builder().setTag("sync_desynced_items_task")
                        .setService(SyncService.class)
                        .setPeriod(15 * 60L)
                        .setRequiredNetwork(1)
                        .setPersisted(true)
                        .setUpdateCurrent(true)
                        .build();
    }
}
