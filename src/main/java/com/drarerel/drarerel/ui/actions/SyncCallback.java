/*
 * Replaces the locally stored user, parameters and notification settings with the bundle returned
 * by a sync request. It then marks diary, weight and food data as not synced and shows loading on
 * AppSetupPresenter's view.
 */
package com.drarerel.drarerel.ui.actions;

import android.database.sqlite.SQLiteException;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.exercise.AppPreferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SyncCallback implements Callback<UserDataBundle> {
    final AppSetupPresenter controller;

    SyncCallback(AppSetupPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void success(UserDataBundle response, Response response2) {
        this.onSyncResponse(response, response2);
    }

    public void onSyncResponse(UserDataBundle response, Response originalResposne) {
        try {
            // Old rows are deleted before the new ones are saved, so each table ends up holding
            // only the server's copy. If an SQLiteException is thrown partway, the earlier steps
            // have already run and the view's sync error is shown.
            NotificationSettings.deleteSettings();
            UserParameters.deleteExisting();
            User.deleteCurrentUser();
            response.user.save();
            response.params.save();
            response.settings.save();
            // The three flags are reset only after all saves succeed.
            AppPreferences.setDiarySynced(false);
            AppPreferences.setWeightDataSynced(false);
            AppPreferences.setMyFoodDataSynced(false);
            this.controller.view.showLoading();
        } catch (SQLiteException e) {
            e.printStackTrace();
            this.controller.view.onSyncError();
        }

    }

    @Override
    public void failure(RetrofitError error) {
        // A network failure only hides loading and leaves the local data untouched.
        this.controller.view.hideLoading();
    }
}
