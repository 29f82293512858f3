// Stand-in for Twitter Kit's MediaService. There is no Twitter server to upload to here, so an
// upload always fails.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Media;

import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class MediaService {
    public void upload(TypedFile media, TypedFile mediaData, TypedString additionalOwners, Callback<Media> callback) {
        // Fails before upload returns and ignores every argument, where Twitter Kit's service
        // sends the request and answers later.
        callback.failure(new TwitterException("No Twitter server to upload to"));
    }
}
