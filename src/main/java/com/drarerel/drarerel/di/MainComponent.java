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

/**
 * Implemented by MainSubcomponent. Every inject method fills members using providers cached per
 * component instance, so targets injected by the same component share those instances.
 */
public interface MainComponent {

	void inject(MainActivity arg0);

	void injectFeedFragment(TimelineFragment timelineFragment);

	void injectFeedItem(AdFeedFragment timelineItem);

	void injectFeedHeader(FeedFragment timelineItem);

	/**
	 * Takes a view holder rather than a fragment, but is injected from the same feed providers.
	 */
	void injectFeedFooter(FeedFooterViewHolder timelineItem);

	void injectFeedCard(MainFeedFragment timelineItem);

	void injectDiet(MyDietFragment diet);

	void injectDietMeal(DietContainerFragment mealName);

	void injectChallenges(ChallengesTabsFragment challenges);

	void injectFeedback(MyProfileFragment feedback);

	void injectUserFeed(UserFeedFragment userFeed);

	/**
	 * Returns a new child on every call; the module must not be null.
	 */
	ChallengeComponent newChallengesComponent(ScreenModule module);

}
