/*
 * A daily step record used in three ways. Gson maps its annotated fields to and from JSON.
 * StepDataAdapter and StepDataModelAdapter map it to and from rows of the StepData table.
 * queryFirst reads a row back through DBFlow. localId and updated carry no serialized name.
 */
package com.drarerel.drarerel.models.steps;

import com.drarerel.drarerel.exercise.Followable;
import com.drarerel.drarerel.models.User;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.Serializable;

public class StepData extends com.raizlabs.android.dbflow.structure.BaseModel implements Followable,
        StepDataRecord, Serializable {

    /**
     * The row key, filled by StepDataAdapter from the auto-increment id or from the cursor. It is
     * package-private so the adapters in this package can read and write it. A value of 0 means
     * the record is not saved yet, and exists then reports false.
     */
    long localId;

    @SerializedName("active")
    private boolean active;

    @SerializedName("activeSeconds")
    private int activeSeconds;

    @SerializedName("calories")
    private float calories;

    @SerializedName("distance")
    private float distance;

    @SerializedName("source")
    private int source;

    @SerializedName("stepsCount")
    private int stepsCount;

    @SerializedName("stepsGoal")
    private int stepsGoal;

    /**
     * This has no setter, and StepDataAdapter neither writes nor reads a user column. A StepData
     * rebuilt from a table row therefore does not carry it.
     */
    @SerializedName("user")
    private User user;

    @SerializedName("date")
    private long date;

    private boolean updated;

    public boolean isUpdated() {
        return updated;
    }

    /**
     * Returns a single row from the StepData table. It applies no filter and no ordering, so
     * SQLite decides which row comes back when there are several.
     */
    public static StepData queryFirst() {
        return new Select().from(StepData.class).querySingle();
    }

    /**
     * Has the same effect as setUpdated, because it only delegates to it.
     */
    public void setUpdatedFromSync(boolean updated) {
        setUpdated(updated);
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getActiveSeconds() {
        return activeSeconds;
    }

    public void setActiveSeconds(int activeSeconds) {
        this.activeSeconds = activeSeconds;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStepsCount() {
        return stepsCount;
    }

    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
    }

    public int getStepsGoal() {
        return stepsGoal;
    }

    public void setStepsGoal(int stepsGoal) {
        this.stepsGoal = stepsGoal;
    }

    public User getUser() {
        return user;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
