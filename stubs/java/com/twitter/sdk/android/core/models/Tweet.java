// Stand-in for Twitter Kit's Tweet model.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;
    public final User user;

    public Tweet(long id, User user) {
        this.id = id;
        this.user = user;
    }
}
