package com.drarerel.drarerel.models;

import java.util.List;

public class ChallengeGoal extends com.raizlabs.android.dbflow.f.c_2 {

    /**
     * The annotation key "id" maps to serverId, while localId carries no annotation and is the
     * table's own key.
     */
    @com.google.gson.annotations.SerializedName("id")
    private long serverId;

    @com.google.gson.annotations.SerializedName("kind")
    private String goal;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    // Queues a query for all stored goals; the result is handed to the callback.
    public static void queryAll(com.raizlabs.android.dbflow.d.a.d_2<List<ChallengeGoal>> callback) {
        com.raizlabs.android.dbflow.d.h_2.c()
                .a(new com.raizlabs.android.dbflow.d.a.c_2(new com.raizlabs.android.dbflow.e.a.r()
                                .a(ChallengeGoal.class),
                        callback));
    }

    /**
     * Assigned by ChallengeGoalAdapter after an insert. A value of 0 means the goal is not yet
     * stored.
     */
    private long localId;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
