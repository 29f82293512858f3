/*
 * When the showcase view hides, this runs the base handling first and then starts the fragment's
 * showMyFoodTutorial, so one tutorial follows the other.
 */
package com.drarerel.drarerel.ui.feed;

import com.github.amlcurran.showcaseview.SimpleShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

class FeedUpdateObserver extends SimpleShowcaseEventListener {
    final TimelineFragment feed;

    FeedUpdateObserver(TimelineFragment feed) {
        this.feed = feed;
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView binding) {
        super.onShowcaseViewDidHide(binding);
        feed.showMyFoodTutorial();
    }
}
