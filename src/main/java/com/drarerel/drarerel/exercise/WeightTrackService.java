/*
 * Static wrappers for diary entries on a remote diary service. The two read methods page through
 * results and return null, not an empty list, when the request fails. The add methods save the
 * entry locally first and then take the server's id. The asynchronous add gets the id in
 * WeightTrackAddCallback, and the Sync variant gets it right after the blocking call.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.models.DiaryEntry;

import java.util.List;

import timber.log.Timber;
import retrofit.RetrofitError;

public class WeightTrackService {


    /**
     * The page, count and date values are passed to the server unchanged.
     */
    public static List<DiaryEntry> getWeightTracksSince(DiaryService service, int page, int count, long date) {
        List<DiaryEntry> apiModels = null;
        try {
            apiModels = service.getWeightTracksSince(page, count, date);
        } catch (RetrofitError e) {
            Timber.e("Error load weight tracks since from server. Message: " + e.getMessage());
        }
        return apiModels;
    }

    public static List<DiaryEntry> getWeightTracks(DiaryService service, int page, int count) {
        List<DiaryEntry> apiModels = null;
        try {
            apiModels = service.getWeightTracks(page, count);
        } catch (RetrofitError e) {
            Timber.e("Error load weight tracks from server. Message: " + e.getMessage());
        }
        return apiModels;
    }

    public static void addWeightTrack(DiaryService service, DiaryEntry weightTrack) {

        // save() runs before the request, and a failed request does not undo it.
        weightTrack.save();

        service.addWeightTrack(weightTrack, new WeightTrackAddCallback(weightTrack));
    }

    public static void addWeightTrackSync(DiaryService service, DiaryEntry weightTrack) {

        // Unlike FoodService.addFoodSync, this method does not check the local id, so save() runs
        // on every call.
        weightTrack.save();

        try {
            DiaryEntry createdWeightTrack = service.addWeightTrackSync(weightTrack);

            Timber.d("WeightTrack successfully created");
            // The id is copied only after the call returns. If it throws, the entry stays saved
            // locally without the server's id.
            weightTrack.setId(createdWeightTrack.getId());
            weightTrack.update();

        } catch (RetrofitError error) {
            Timber.e("Error creating weight track. Message: " + error.getLocalizedMessage());
        }
    }
}
