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
        // Tracking fires before the request, so it is recorded even if the load fails.
        view.trackInviteSent();
        service.getTopSteppers(0, limit, new StepListCallback(this));
    }

}
