package com.drarerel.drarerel.ui.feed;

import com.github.a.a.ac;
import com.github.a.a.w;

class FeedUpdateObserver extends ac {
    final TimelineFragment feed;

    FeedUpdateObserver(TimelineFragment feed) {
        this.feed = feed;
    }

    @Override
    public void b(w binding) {
        // Superclass handling runs first; the food tutorial is requested on every call.
        super.b(binding);
        feed.showMyFoodTutorial();
    }
}
