// Stand-in for Twitter Kit's TwitterApiClient: the REST services.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterApiClient {
    private final StatusesService statusesService = new StatusesService();
    private final MediaService mediaService = new MediaService();

    public StatusesService getStatusesService() {
        return statusesService;
    }

    public MediaService getMediaService() {
        return mediaService;
    }
}
