/*
 * Stores the CreateChallengeView given at construction and returns that same object from
 * getUiHolder, with no null check.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.CreateChallengeView;

public class UiModule {
    private final CreateChallengeView uiHolder;

    public UiModule(CreateChallengeView uiHolder) {
        this.uiHolder = uiHolder;
    }

    public CreateChallengeView getUiHolder() {
        return uiHolder;
    }
}
