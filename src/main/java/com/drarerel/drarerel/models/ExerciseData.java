/*
 * Carries the figures of one exercise and moves them between three forms. The String constructor
 * reads a JSON string, toJson writes a JSONObject with the same keys, and writeToParcel and the
 * Parcel constructor handle the Parcel form. All fields are final, so an instance never changes
 * after it is built.
 */
package com.drarerel.drarerel.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseData implements Parcelable {

    public final String googleFitActivity;
    public final float caloriesBurned;
    public final float distanceInMeters;
    public final long timeSpentInMillis;
    public final int gender;


    public ExerciseData(String googleFitActivity, float caloriesBurned, float distanceInMeters, long timeSpentInMillis, int gender) {
        this.googleFitActivity = googleFitActivity;
        this.caloriesBurned = caloriesBurned;
        this.distanceInMeters = distanceInMeters;
        this.timeSpentInMillis = timeSpentInMillis;
        this.gender = gender;
    }

    /**
     * Each key must be present with a convertible value, or the org.json getters throw
     * JSONException; calories and distance are read as doubles and narrowed to float.
     */
    public ExerciseData(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        this.googleFitActivity = json.getString("activity");
        this.caloriesBurned = (float) json.getDouble("calories");
        this.distanceInMeters = (float) json.getDouble("distance");
        this.timeSpentInMillis = json.getLong("time_spent");
        this.gender = json.getInt("gender");
    }

    public JSONObject toJson() throws JSONException {
        // Uses the same five keys as the String constructor, so the string form of this object can
        // be parsed back into the same values.
        JSONObject json = new JSONObject();
        json.put("activity", googleFitActivity);
        json.put("calories", caloriesBurned);
        json.put("distance", distanceInMeters);
        json.put("time_spent", timeSpentInMillis);
        json.put("gender", gender);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field;
        // reordering either side shifts every later value.
        dest.writeString(this.googleFitActivity);
        dest.writeFloat(this.caloriesBurned);
        dest.writeFloat(this.distanceInMeters);
        dest.writeLong(this.timeSpentInMillis);
        dest.writeInt(this.gender);
    }

    public ExerciseData(Parcel in) {
        this.googleFitActivity = in.readString();
        this.caloriesBurned = in.readFloat();
        this.distanceInMeters = in.readFloat();
        this.timeSpentInMillis = in.readLong();
        this.gender = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static Parcelable.Creator<ExerciseData> CREATOR = new Parcelable.Creator<ExerciseData>() {
        @Override
        public ExerciseData createFromParcel(Parcel source) {
            return new ExerciseData(source);
        }

        @Override
        public ExerciseData[] newArray(int size) {
            return new ExerciseData[size];
        }
    };
}
