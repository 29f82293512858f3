/*
 * Holds one challenge as Gson reads it from JSON. Each field is filled from the key named in its
 * SerializedName annotation, so "id" goes into challengeId, "image" into imageUrl, "start" and
 * "end" into the two times, and "kind" into a nested ChallengeGoal. Apart from plain accessors,
 * isOwner decides ownership by comparing the server ids of the owner and the current user.
 */
package com.drarerel.drarerel.models;

public class Challenge {


    @com.google.gson.annotations.SerializedName("id")
    private long challengeId;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    @com.google.gson.annotations.SerializedName("image")
    private String imageUrl;

    @com.google.gson.annotations.SerializedName("owner")
    private User owner;

    @com.google.gson.annotations.SerializedName("start")
    private long startTime;

    @com.google.gson.annotations.SerializedName("end")
    private long endTime;

    @com.google.gson.annotations.SerializedName("kind")
    private ChallengeGoal goal;

    @com.google.gson.annotations.SerializedName("world")
    private String world;

    /**
     * Empty no-argument constructor; Gson can use it to create the instance before it sets the
     * annotated fields.
     */
    public Challenge() {

    }

    /**
     * Compares server ids only, so two distinct User objects with the same id count as the same
     * owner. owner must be non-null: when it is null, the call throws NullPointerException.
     */
    public boolean isOwner() {
        return owner.getServerId() == User.getCurrentUser().getServerId();
    }

    public long getChallengeId() {
        return challengeId;
    }

    public User getOwner() {
        return owner;
    }

    public ChallengeGoal getGoal() {
        return goal;
    }

    public void setGoal(ChallengeGoal goal) {
        this.goal = goal;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setWorld(String world) {
        this.world = world;
    }
}
