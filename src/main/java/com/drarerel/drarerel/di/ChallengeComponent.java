/*
 * Declares injection for two challenge fragments, one overload per fragment type, with no getters
 * or child components.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.ui.challenges.AllChallengesFragment;
import com.drarerel.drarerel.ui.challenges.MyChallengesFragment;

public interface ChallengeComponent {
    void inject(AllChallengesFragment target);
    void inject(MyChallengesFragment target);
}
