/*
 * Static wrappers keep a local Food record in step with a remote food service. Each change is
 * first recorded locally, either with the synced or dirty flag or with a save for a new food. The
 * server is then called either asynchronously with a Food*Callback or synchronously inside the
 * method. The Sync variants repeat on success what the callbacks do. When a food's server id is
 * -1, the Sync delete and update skip the request and apply the local outcome directly.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.UserFoodService;
import com.drarerel.drarerel.models.food.Food;

import java.util.List;

import timber.log.Timber;
import retrofit.RetrofitError;

public class FoodService {

    public static List<Food> getMyFood(UserFoodService service, int page, int count) {
        // A failed request returns null, not an empty list, so callers must check for null.
        List<Food> apiModels = null;
        try {
            apiModels = service.getMyFood(page, count);
        } catch (RetrofitError e) {
            Timber.e("Error load tracks from server. Message: " + e.getMessage());
        }
        return apiModels;
    }

    public static void deleteFood(UserFoodService service, Food food) {
        // The flag is set and update() called before the request, so the change persists even if the
        // request fails.
        food.setSynced(true);
        food.update();

        service.deleteFood(food.getId(), new FoodDeleteCallback(food));
    }

    public static void deleteFoodSync(UserFoodService service, Food food) {
        food.setSynced(true);
        food.update();

        try {
            // A food whose id is -1 is deleted locally without any request.
            if (food.getId() != -1L) {
                service.deleteFoodSync(food.getId());
            }

            Timber.d("Food successfully deleted");
            // This line runs only if no RetrofitError was thrown. On an error the food stays
            // stored with synced set.
            food.delete();

        } catch (RetrofitError error) {
            Timber.e("Error deleting food. Message: " + error.getLocalizedMessage());
        }
    }

    public static void updateFood(UserFoodService service, Food food) {
        food.setDirty(true);
        food.update();

        service.updateUserFood(food.getId(), food, new FoodUpdateCallback(food));
    }

    public static void updateFoodSync(UserFoodService service, Food food) {
        food.setDirty(true);
        food.update();

        try {
            if (food.getId() != -1L) {
                service.updateUserFoodSync(food.getId(), food);
            }

            Timber.d("Track successfully updated");
            // Clearing dirty after success mirrors FoodUpdateCallback. After an error the flag
            // stays true.
            food.setDirty(false);
            food.update();
        } catch (RetrofitError error) {
            Timber.e("Error updating food. Message: " + error.getLocalizedMessage());
        }
    }

    public static void addFood(UserFoodService service, Food food) {

        // save() runs only for a food with no local id (-1), so repeated adds do not repeat it.
        if (food.getLocalId() == -1L) {
            food.save();
        }

        service.addNewFood(food, new FoodAddCallback(food));
    }

    public static void addFoodSync(UserFoodService service, Food food) {

        if (food.getLocalId() == -1L) {
            food.save();
        }

        try {
            // Only the id is taken from the server response, and the other fields of the local
            // food are kept. If the call throws, the food stays saved locally with its old id.
            food.setId(service.addNewFoodSync(food).getId());
            food.update();

            Timber.d("Food successfully created");

        } catch (RetrofitError error) {
            Timber.e("Error creating new food. Message: " + error.getLocalizedMessage());
        }
    }
}
