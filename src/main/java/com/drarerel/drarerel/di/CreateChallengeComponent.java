/*
 * Gives CreateChallengeActivity its dependencies; AppComponent.plus with a UiModule returns an
 * instance.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.ui.challenges.CreateChallengeActivity;

public interface CreateChallengeComponent {

    void inject(CreateChallengeActivity target);
}
