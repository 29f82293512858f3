/*
 * Holds the user's body and goal figures as a DBFlow model, and Gson maps each annotated field
 * from its server JSON key. loadFirst fetches the stored row and deleteExisting removes it when
 * present. UserParametersAdapter moves the values to and from the table through the getters and
 * setters. getWeightTrend classifies current weight against goal weight, and getWaterGoal
 * substitutes a default when the stored goal is zero.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.exercise.Followable;

import java.io.Serializable;

/**
 * Single-row settings record. loadFirst and deleteExisting act on one row, and UserParametersAdapter
 * reads and writes every field below.
 */
public class UserParameters extends com.raizlabs.android.dbflow.structure.BaseModel implements Followable, Serializable {

    /**
     * Package-private because UserParametersAdapter assigns it directly from the cursor and from
     * the generated key. 0 means the row has not been stored yet, and the adapter's exists check
     * treats only values above 0 as saved.
     */
    long localId;

    @com.google.gson.annotations.SerializedName("id")
    private long serverId;

    @com.google.gson.annotations.SerializedName("birthday")
    private long birthday;

    @com.google.gson.annotations.SerializedName("gender")
    private int gender;

    @com.google.gson.annotations.SerializedName("height")
    private float height;

    @com.google.gson.annotations.SerializedName("lifestyle")
    private int lifestyle;

    @com.google.gson.annotations.SerializedName("waterGoal")
    private int waterGoal;

    @com.google.gson.annotations.SerializedName("weightCurrent")
    private float weightCurrent;

    @com.google.gson.annotations.SerializedName("weightGoal")
    private float weightGoal;

    @com.google.gson.annotations.SerializedName("weightGoalWeekly")
    private float weightGoalWeekly;

    @com.google.gson.annotations.SerializedName("weightInitial")
    private float weightInitial;

    /**
     * Has no SerializedName; the adapter stores it as 1 or 0 in the updated column and reads back
     * only 1 as true.
     */
    private boolean updated;

    @Override
    public void setUpdated(boolean updated) {
        this.setUpdatedValue(updated);
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdatedValue(boolean updated) {
        this.updated = updated;
    }

    public static UserParameters loadFirst() {
        return (UserParameters) new com.raizlabs.android.dbflow.sql.language.Select().from(UserParameters.class).querySingle();
    }

    public static void deleteExisting() {
        UserParameters p = loadFirst();
        if (p != null) {
            p.delete();
        }
    }

    /**
     * Returns 0 when current weight is above the goal, 2 when it is below and 1 when they are
     * equal; for example, current 80 and goal 75 gives 0. If either value is NaN, both comparisons
     * fail and the result is 1.
     */
    public int getWeightTrend() {
        double weightCurrent = this.getWeightCurrent();
        double weightGoal = this.getWeightGoal();

        if (weightCurrent > weightGoal) {
            return 0;
        } else if (weightCurrent < weightGoal) {
            return 2;
        } else {
            return 1;
        }
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getLifestyle() {
        return lifestyle;
    }

    public void setLifestyle(int lifestyle) {
        this.lifestyle = lifestyle;
    }

    /**
     * A stored 0 reads back as 2000, and 0 is also what readFromCursor writes for a missing or
     * null column. Any other value, negatives included, is returned unchanged. Because putValues
     * and bindStatement read through this getter, a goal of 0 is written to the table as 2000.
     */
    public int getWaterGoal() {
        if (waterGoal == 0) {
            // fallback when no goal has been stored
            return 2000;
        }
        return waterGoal;
    }

    public void setWaterGoal(int waterGoal) {
        this.waterGoal = waterGoal;
    }

    public float getWeightCurrent() {
        return weightCurrent;
    }

    public void setWeightCurrent(float weightCurrent) {
        this.weightCurrent = weightCurrent;
    }

    public float getWeightGoal() {
        return weightGoal;
    }

    public void setWeightGoal(float weightGoal) {
        this.weightGoal = weightGoal;
    }

    public float getWeightGoalWeekly() {
        return weightGoalWeekly;
    }

    public void setWeightGoalWeekly(float weightGoalWeekly) {
        this.weightGoalWeekly = weightGoalWeekly;
    }

    public float getWeightInitial() {
        return weightInitial;
    }

    public void setWeightInitial(float weightInitial) {
        this.weightInitial = weightInitial;
    }
}
