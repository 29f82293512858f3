/*
 * JSON body with a single content key, sent when adding a comment to a post.
 */
package com.drarerel.drarerel.api.request;

public class ContentBody {

    @com.google.gson.annotations.SerializedName("content")
    public final String content;

    public ContentBody(String content) {
        this.content = content;
    }
}
