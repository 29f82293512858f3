/*
 * Applies the server's reply for the current user. It replaces the stored user, parameters and
 * settings, starts billing for non-premium users, fills in a missing initial weight, loads the
 * active diet and tells the view. A database error leads to onSyncError, while a network failure
 * is only logged and the view gets no call.
 */
package com.drarerel.drarerel.ui.actions;

import android.database.sqlite.SQLiteException;

import com.drarerel.drarerel.api.UserDataBundle;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;

import timber.log.Timber;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserSyncCallback implements Callback<UserDataBundle> {
    final AppSetupPresenter presenter;

    UserSyncCallback(AppSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserDataBundle bundle, Response response) {
        handleSync(bundle, response);
    }

    public void handleSync(UserDataBundle bundle, Response response) {
        try {
            NotificationSettings.deleteSettings();
            UserParameters.deleteExisting();
            User.deleteCurrentUser();

            bundle.user.save();
            bundle.params.save();
            bundle.settings.save();

            // Billing setup is tried only for non-premium users, and an IllegalStateException from
            // it is printed instead of failing the sync.
            if (!bundle.user.isPremium()) {
                try {
                    presenter.startBilling();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            UserParameters model = UserParameters.loadFirst();
            // An initial weight of exactly 0.0 counts as unset: for example, an initial weight of
            // 0.0 with a current weight of 82.5 becomes an initial weight of 82.5, which is then
            // saved.
            if (model.getWeightInitial() == 0.0) {
                Timber.i("Initial weight is 0. Set it from current weight");

                model.setWeightInitial(model.getWeightCurrent());
                model.save();
            }

            Timber.d("User synced");

            // Runs after the user has been saved, because loadActiveDiet reads the diet id from
            // the stored current user.
            presenter.loadActiveDiet();

            presenter.view.onSyncSuccess();
        } catch (SQLiteException e) {
            // An SQLiteException from any step above skips onSyncSuccess and reports onSyncError
            // instead.
            e.printStackTrace();
            presenter.view.onSyncError();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Timber.e("Error sync user");
    }
}
