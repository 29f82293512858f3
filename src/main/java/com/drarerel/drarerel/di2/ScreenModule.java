/*
 * Keeps the ChallengeListView passed in and returns that same object from getScreen; nothing
 * checks it for null.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.ui.actions.ChallengeListView;

public class ScreenModule {

    private final ChallengeListView screen;

    public ScreenModule(ChallengeListView screen) {
        this.screen = screen;
    }

    public ChallengeListView getScreen() {
        return screen;
    }
}
