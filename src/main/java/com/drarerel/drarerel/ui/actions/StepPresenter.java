package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.StepDataService;

public class StepPresenter {

    StepView view;
    private StepDataService service;

    public StepPresenter(StepView view, StepDataService service) {
        this.view = view;
        this.service = service;
    }

    public void loadTopSteppers(int limit) {
        // The hook fires before the request, so it runs even if the load fails.
        view.onTopSteppersRequested();
        service.getTopSteppers(0, limit, new StepListCallback(this));
    }

}
