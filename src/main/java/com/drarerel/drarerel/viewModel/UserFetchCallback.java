/*
 * Handles the result of fetching the current user. On success it replaces the locally stored user,
 * parameters and notification settings with the fetched ones, then tells the profile view model to
 * re-read them.
 */
package com.drarerel.drarerel.viewModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

class UserFetchCallback implements Callback {
    final MyProfileViewModel viewModel;

    UserFetchCallback(MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void success(Object o, Response response) {
        handleUserResponse((UserDataBundle)o, response);
    }

    public void handleUserResponse(UserDataBundle userData, Response response) {
        // The old records are deleted before the new ones are saved, so only the fetched set stays
        // stored.
        NotificationSettings.deleteSettings();
        UserParameters.deleteExisting();
        User.deleteCurrentUser();

        userData.user.save();
        userData.params.save();
        userData.settings.save();

        viewModel.notifyChange();
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure is only logged; the view model is not notified and keeps the previous data.
        timber.log.Timber.e("Error fetch user");
    }
}
