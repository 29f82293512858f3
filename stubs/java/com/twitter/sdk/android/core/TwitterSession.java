// Stand-in for Twitter Kit's TwitterSession: a signed-in user and the token for it.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final String userName;
    private final String authToken;

    public TwitterSession(String authToken, String userName) {
        this.authToken = authToken;
        this.userName = userName;
    }
}
