/*
 * Holds the fields of a push message, which Gson fills from the JSON key named on each field. The
 * public fields can be read directly or through the getters, and toString prints them one per
 * line.
 */
package com.drarerel.drarerel.models;

import com.google.gson.annotations.SerializedName;

public class PushPayload {

    @SerializedName("postId")
    public long postId;

    @SerializedName("userPic")
    public String userPic;

    @SerializedName("postPic")
    public String postPic;

    @SerializedName("pushType")
    public int pushType;

    @SerializedName("commentId")
    public long commentId;

    @SerializedName("content")
    public String content;

    @SerializedName("activityType")
    public int activityType;

    @SerializedName("userId")
    public long userId;

    @SerializedName("username")
    public String username;

    @SerializedName("packageName")
    public String packageName;

    public PushPayload() {
    }

    public long getPostId() {
        return postId;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getPostPic() {
        return postPic;
    }

    public int getPushType() {
        return pushType;
    }

    public String getContent() {
        return content;
    }

    public int getActivityType() {
        return activityType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getPackageName() {
        return packageName;
    }


    @Override
    public String toString() {
        // Some labels differ from the field names: userPic prints as avatarUrl and postPic prints
        // as postImageUrl.
        return "{" +
                "\npostId       =" + postId +
                "\navatarUrl    =" + userPic +
                "\npostImageUrl =" + postPic +
                "\npushType     =" + pushType +
                "\ncommentId    =" + commentId +
                "\ncontent      =" + content +
                "\nactivityType =" + activityType +
                "\nuserId       =" + userId +
                "\nusername     =" + username +
                "\npackageName  =" + packageName +
                "\n}";
    }
}
