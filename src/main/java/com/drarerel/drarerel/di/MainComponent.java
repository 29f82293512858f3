/*
 * Lists the injection entry points for the main activity and the feed, diet, challenges and
 * profile screens. It also has a plus method that opens a child ChallengeComponent from a
 * ScreenModule. MainSubcomponent implements it, so each inject overload here needs a matching
 * injector there.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.ScreenModule;
import com.drarerel.drarerel.ui.MyProfileFragment;
import com.drarerel.drarerel.ui.challenges.ChallengesTabsFragment;
import com.drarerel.drarerel.ui.diet.DietContainerFragment;
import com.drarerel.drarerel.ui.diet.MyDietFragment;
import com.drarerel.drarerel.ui.feed.AdFeedFragment;
import com.drarerel.drarerel.ui.feed.FeedFooterViewHolder;
import com.drarerel.drarerel.ui.feed.FeedFragment;
import com.drarerel.drarerel.ui.feed.MainFeedFragment;
import com.drarerel.drarerel.ui.feed.TimelineFragment;
import com.drarerel.drarerel.ui.feed.UserFeedFragment;
import com.drarerel.drarerel.ui.navigation.MainActivity;

public interface MainComponent {

	void inject(MainActivity arg0);

	void inject(TimelineFragment timelineFragment);

	void inject(AdFeedFragment adFeedFragment);

	void inject(FeedFragment feedFragment);

	void inject(FeedFooterViewHolder feedFooterViewHolder);

	void inject(MainFeedFragment mainFeedFragment);

	void inject(MyDietFragment diet);

	void inject(DietContainerFragment dietContainerFragment);

	void inject(ChallengesTabsFragment challenges);

	void inject(MyProfileFragment myProfileFragment);

	void inject(UserFeedFragment userFeed);

	/**
	 * Each call yields a new child component; in MainSubcomponent that child reuses this
	 * component's toolbar provider.
	 */
	ChallengeComponent plus(ScreenModule module);

}
