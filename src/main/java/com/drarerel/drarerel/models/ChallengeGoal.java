/*
 * A challenge goal kind that is read from JSON ("id" into serverId, "kind" into goal) and also
 * stored in the local database through DBFlow's BaseModel and ChallengeGoalAdapter. queryAll loads
 * all stored rows in a transaction and hands the list to a listener.
 */
package com.drarerel.drarerel.models;

import java.util.List;

public class ChallengeGoal extends com.raizlabs.android.dbflow.structure.BaseModel {

    @com.google.gson.annotations.SerializedName("id")
    private long serverId;

    @com.google.gson.annotations.SerializedName("kind")
    private String goal;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    // Queues a query for all stored goals; the result is handed to the callback.
    public static void queryAll(com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<ChallengeGoal>> callback) {
        // The Select has no where clause, so the list holds every ChallengeGoal row. The method
        // returns once the transaction is queued, before the callback runs.
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance()
                .addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(new com.raizlabs.android.dbflow.sql.language.Select()
                                .from(ChallengeGoal.class),
                        callback));
    }

    /**
     * Has no SerializedName, so JSON parsing leaves it 0. The adapter uses it as the autoincrement
     * primary key and treats 0 as not yet stored.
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
