// Stand-in for Twitter Kit's StatusesService. There is no Twitter server to post to here, so an
// update always fails.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public class StatusesService {
    public void update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
            Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser, String mediaIds,
            Callback<Tweet> callback) {
        // Fails before update returns and ignores every argument, where Twitter Kit's service
        // posts first and answers later.
        callback.failure(new TwitterException("No Twitter server to post to"));
    }
}
