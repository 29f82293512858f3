// Stand-in for the Facebook SDK's GraphRequest. There is no Graph API server here. The one request
// that is about this device's own grant, DELETE /me/permissions (revoking the app's permissions),
// is answered locally without error; every other request answers with an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public void executeAsync() {
        // No network call is made: a DELETE on /me/permissions with a token succeeds and any other
        // request fails, where the SDK would ask the Graph API.
        boolean revoke = httpMethod == HttpMethod.DELETE && accessToken != null && graphPath != null
                && graphPath.startsWith("/me/permissions");
        final GraphResponse response = new GraphResponse(revoke ? null
                : new FacebookRequestError("No Graph API server for " + httpMethod + " " + graphPath));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onCompleted(response);
                }
            });
        }
    }
}
