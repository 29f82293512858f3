/*
 * Sends single food diary tracks to the server, in blocking and callback-based forms. Each write
 * first persists a local flag (synced for deletion, dirty for update) and clears the flag or
 * deletes the entry only after the server call succeeds. A failed call therefore leaves the mark
 * on the stored entry for DesyncedItemSync to act on. The callback variants also send a day
 * summary through WearListenerService before handing the request to TrackUpdateCallback,
 * TrackDeleteCallback or TrackAddCallback.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.wear.WearListenerService;
import com.drarerel.drarerel.wear.WearSender;

import java.util.List;

import timber.log.Timber;
import retrofit.RetrofitError;

public class DiaryTrackRemote {
    /**
     * Returns null on a RetrofitError, which DataSync.syncDiaryPage treats as a failed sync.
     */
    public static List<FoodEntry> getTracks(DiaryService diaryService, int pageNumber,
                                            int itemPerPage) {
        List<FoodEntry> result = null;

        try {
            result = diaryService.getTracks(pageNumber, itemPerPage);
        } catch (RetrofitError retrofitError) {
            Timber.e("Error load tracks from server. Message: " + retrofitError.getMessage());
        }

        return result;
    }

    public static void createTrack(DiaryService diaryService, FoodEntry diaryEntry) {
        // A local id of -1 means the entry has never been stored, so it is inserted first and the
        // server id can then be written with update().
        if (diaryEntry.getLocalId() == -1L) {
            diaryEntry.insert();
        }

        try {
            FoodEntry createdEntry = diaryService.addTrackSync(diaryEntry);
            diaryEntry.setId(createdEntry.getId());
            diaryEntry.update();

            Timber.d("Track successfully created");
        } catch (RetrofitError retrofitError) {
            Timber.e("Error saving new track. Message: " +
                    retrofitError.getLocalizedMessage());
        }
    }

    public static void deleteTrack(DiaryService diaryService, FoodEntry diaryEntry) {
        diaryEntry.setSynced(true);
        diaryEntry.update();

        try {
            // An entry without a server id is only deleted locally; a RetrofitError leaves the
            // entry stored with the synced mark.
            if (diaryEntry.getId() != -1L) {
                diaryService.deleteTrackSync(diaryEntry.getId());
            }
            Timber.d("Track successfully deleted");
            diaryEntry.delete();
        } catch (RetrofitError retrofitError) {
            Timber.e("Error deleting track. Message: " + retrofitError.getLocalizedMessage());
        }
    }

    public static void updateTrack(DiaryService diaryService, FoodEntry diaryEntry) {
        diaryEntry.setDirty(true);
        diaryEntry.update();

        try {
            // Without a server id no request is made, yet dirty is still cleared, so the entry is
            // left with id -1 and no flags.
            if (diaryEntry.getId() != -1L) {
                diaryService.updateTrackSync(diaryEntry.getId(), diaryEntry);
            }

            Timber.d("Track successfully updated");
            diaryEntry.setDirty(false);
            diaryEntry.update();
        } catch (RetrofitError retrofitError) {
            Timber.e("Error updating track. Message: " + retrofitError.getLocalizedMessage());
        }
    }

    public static void updateTrackAsync(DiaryService diaryService, WearSender wearSender,
                                        FoodEntry diaryEntry) {
        diaryEntry.setDirty(true);
        diaryEntry.update();

        WearListenerService.sendDaySummary(wearSender);

        diaryService.updateTrack(diaryEntry.getId(), diaryEntry,
                new TrackUpdateCallback(diaryEntry));
    }

    public static void deleteTrackAsync(DiaryService diaryService, WearSender wearSender,
                                        FoodEntry diaryEntry) {
        diaryEntry.setSynced(true);
        diaryEntry.update();

        WearListenerService.sendDaySummary(wearSender);

        // An entry the server never received is deleted locally at once, and no request is sent.
        if (diaryEntry.getId() == -1L) {
            diaryEntry.delete();
            return;
        }

        diaryService.deleteTrack(diaryEntry.getId(), new TrackDeleteCallback(diaryEntry));
    }

    public static void createTrackAsync(DiaryService diaryService, WearSender wearSender,
                                        FoodEntry diaryEntry) {
        if (diaryEntry.getLocalId() == -1L) {
            diaryEntry.insert();
        }

        WearListenerService.sendDaySummary(wearSender);

        diaryService.addTrack(diaryEntry, new TrackAddCallback(diaryEntry));
    }
}
