/*
 * Passes the step history from the server to the presenter's view; on failure it shows an error
 * and then a status number.
 */
package com.drarerel.drarerel.ui.actions;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.drarerel.drarerel.models.steps.StepData;

class StepListCallback implements Callback<List<StepData>> {
    final StepPresenter presenter;

    StepListCallback(StepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<StepData> stepdata, Response response) {
        handleList(stepdata, response);
    }

    public void handleList(List<StepData> stepdata, Response response) {
        presenter.view.showStepHistory(stepdata);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.showError();
        // The HTTP status goes to showStepCount, or -1 when the error or its response is null.
        presenter.view.showStepCount(error == null || error.getResponse() == null
                ? -1 : error.getResponse().getStatus());
    }
}
