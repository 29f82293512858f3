/*
 * Each method marks a step, parameter, settings or user model, saves it locally and sends it
 * asynchronously. A ModelUpdateCallback handles the reply, and on success it calls
 * setUpdated(false) and update() on the returned object.
 */
package com.drarerel.drarerel.exercise;

import com.drarerel.drarerel.api.service.StepDataService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.steps.StepData;

/**
 * Each method sets a flag, calls update(), and only then sends the request. The local change therefore
 * stays even if the request fails.
 */
public class DietController {

    public static void updateStepData(StepDataService service, StepData stepData) {
        stepData.setUpdated(true);
        stepData.update();
        // The callback clears the flag only when the request succeeds. After a failure the model
        // keeps the flag set here.
        service.updateStepData(stepData, new ModelUpdateCallback());
    }

    public static void updateUserParams(UserService service, UserParameters params) {
        params.setUpdatedValue(true);
        params.update();
        service.updateUserParams(params, new ModelUpdateCallback());
    }

    public static void updateUserSettings(UserService service, NotificationSettings params) {
        params.setUpdatedValue(true);
        params.update();
        service.updateUserSettings(params, new ModelUpdateCallback());
    }

    public static void updateUser(UserService service, User user) {
        // Unlike the other three methods, this one sets the following-loaded flag rather than an
        // updated flag before saving.
        user.setFollowingLoaded(true);
        user.update();
        service.updateUser(user, new ModelUpdateCallback());
    }
}
