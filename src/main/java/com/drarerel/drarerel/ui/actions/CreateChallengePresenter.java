/*
 * Sends new challenges to the service and loads the goal list from two sources: the local database
 * always, and the server in the device's language when the network is available.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.ChallengesService;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.ChallengeGoal;

import java.util.Locale;

public class CreateChallengePresenter {
    private final ChallengesService service;

    final CreateChallengeView view;

    public CreateChallengePresenter(CreateChallengeView view, ChallengesService service) {
        this.view = view;
        this.service = service;
    }

    public void createChallenge(Challenge challenge) {
        service.createChallenge(challenge, new CreateChallengeCallback(this));
    }

    public void loadGoals() {
        // The local query always runs; the remote request is added only while
        // NetworkUtils.isNetworkAvailable() holds.
        ChallengeGoal.queryAll(new ChallengeGoalsCallback(this));

        if (NetworkUtils.isNetworkAvailable()) {
            // The default locale's language code, such as "en", is sent with the goals request.
            String language = Locale.getDefault().getLanguage();
            service.getChallengeGoals(language, new GoalsCallback(this));
        }
    }
}
