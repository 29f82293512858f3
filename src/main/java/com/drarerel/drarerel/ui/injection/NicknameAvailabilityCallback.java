/*
 * Turns the result of the nickname lookup into dialog updates. A successful response means the
 * name is taken, and a failure without an HTTP response means the check itself failed. A not-found
 * status means the name is available.
 */
package com.drarerel.drarerel.ui.injection;

import com.drarerel.drarerel.models.HttpCodes;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NicknameAvailabilityCallback extends ResponseCallback {

    final NicknameDialogFragment dialog;

    NicknameAvailabilityCallback(NicknameDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(Response response) {
        // a successful response means the nickname is already in use
        dialog.onNicknameTaken();
    }

    @Override
    public void failure(RetrofitError error) {
        // Without a response, as when the request never reaches the server, there is no status
        // code to inspect.
        if (error == null || error.getResponse() == null) {
            dialog.onCheckFailed();
            return;
        }

        if (error.getResponse().getStatus() == HttpCodes.statusNotFound) {
            dialog.onNicknameAvailable();
        }
    }
}
