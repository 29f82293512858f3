/*
 * Declares the single injection entry point for LeaderboardActivity, implemented by
 * LeaderboardActivitySubcomponent.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.ui.navigation.LeaderboardActivity;

public interface LeaderboardActivityInjector {

	void inject(LeaderboardActivity arg0);
}
