/*
 * Logs the outcome of an installation update at debug level only; neither branch touches the view
 * or the stored controller, so a failure is neither retried nor shown.
 */
package com.drarerel.drarerel.ui.actions;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class InstallationUpdateCallback extends ResponseCallback {
    final AppSetupPresenter controller;

    InstallationUpdateCallback(AppSetupPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void success(Response response) {
        timber.log.Timber.d("Installation updated successfully");
    }

    @Override
    public void failure(RetrofitError error) {
        timber.log.Timber.d("Error updating installation");
    }

}
