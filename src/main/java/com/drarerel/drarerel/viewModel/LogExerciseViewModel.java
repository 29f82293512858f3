/*
 * Holds the form state for logging an exercise: a timestamp, a duration split into hours, minutes
 * and seconds, calories, an optional Exercise and a note. It can start blank with a timestamp two
 * hours ago, from an existing FoodEntry whose count holds minutes, or from a Parcel. From a
 * Parcel, the exercise comes back by key through the app's exercise repository. The *Text setters
 * parse integers and store WRONG_VALUE on failure. getTotalMinutes and getDurationMillis derive
 * totals from the three duration fields.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.widget.AdapterView;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.core.layout.Exercise;

public class LogExerciseViewModel extends BaseObservable implements Parcelable {
    public static final int WRONG_VALUE=-1;

    public static final Creator<LogExerciseViewModel> CREATOR = new LogExerciseViewModelCreator();

    /**
     * Not notified on change and not written to the Parcel.
     */
    private boolean selected;
    public final AdapterView.OnItemSelectedListener exerciseSelectedListener = new ExerciseSelectionListener(this);
    public final AdapterView.OnItemSelectedListener speedSelectedListener = new ExerciseNameSelectionListener(this);
    public final TextWatcher caloriesWatcher = new ExerciseTimeWatcher(this);
    public final TextWatcher hoursWatcher = new ExerciseCaloriesWatcher(this);
    public final TextWatcher minutesWatcher = new ExerciseDistanceWatcher(this);
    public final TextWatcher secondsWatcher = new ExerciseRepsWatcher(this);
    private long timestamp;
    private int hours;
    private int minutes;
    private int seconds;
    private int calories;
    private Exercise exercise;
    String note;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LogExerciseViewModel(){
        // The blank form defaults to two hours before now with a zero duration and zero calories.
        timestamp = org.joda.time.DateTime.now().minusHours(2).getMillis();
        hours = 0;
        minutes = 0;
        seconds = 0;
        calories = 0;
    }

    public LogExerciseViewModel(FoodEntry foodEntry){
        this.timestamp = foodEntry.getDate();

        // count is taken as minutes with a fraction. Example: 125.5 gives hours 2 (125.5 / 60
        // truncated), minutes 5 (125.5 % 60 = 5.5 truncated) and seconds 30 (0.5 × 60 rounded).
        double count = foodEntry.getCount();
        this.hours = (int) (count / 60);
        this.minutes = (int) (count % 60);
        this.seconds = (int) Math.round((count - ((int)count)) * 60);

        // The cast truncates any fractional calories toward zero.
        this.calories = (int) foodEntry.getCalories();
    }

    protected LogExerciseViewModel(Parcel in) {
        timestamp = in.readLong();
        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
        String exerciseName = in.readString();
        // The Exercise is rebuilt by key from the repository, so this constructor needs
        // App.getInstance() and its component to be available.
        exercise = exerciseName == null ? null : App.getInstance().getAppComponent().getExerciseRepository().getExercise(exerciseName);
        calories = in.readInt();
        note = in.readString();
    }

    public void setCaloriesText(String value){
        try{
            // Integer.parseInt takes no decimal point, so "30,5" becomes "30.5", fails, and stores
            // WRONG_VALUE; null and empty input end the same way.
            setCalories(Integer.parseInt(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setCalories(WRONG_VALUE);
        }
    }

    public void setHoursText(String value){
        try{
            setHours(Integer.parseInt(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setHours(WRONG_VALUE);
        }
    }

    public void setMinutesText(String value){
        try{
            setMinutes(Integer.parseInt(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setMinutes(WRONG_VALUE);
        }
    }

    public void setSecondsText(String value){
        try{
            setSeconds(Integer.parseInt(value.replace(",", ".")));
        }
        catch (Exception e){
            timber.log.Timber.e("Error parsing. Message: " + e.getMessage());
            setSeconds(WRONG_VALUE);
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        // Notifies on every call, even when the timestamp is unchanged.
        notifyPropertyChanged(25);
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        // Duration setters skip equal values but then notify every property rather than one.
        if(this.hours != hours) {
            this.hours = hours;
            notifyChange();
        }
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        if(this.minutes != minutes) {
            this.minutes = minutes;
            notifyChange();
        }
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        if(this.seconds != seconds) {
            this.seconds = seconds;
            notifyChange();
        }
    }

    public Exercise getExercise() {
        return exercise;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
        // Notifies every property on every call, even when the same exercise is set again.
        notifyChange();
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        if(this.calories != calories) {
            this.calories = calories;
            notifyPropertyChanged(12);
        }
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        // Sends no notification, but the note is still written to the Parcel.
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order the Parcel constructor reads them, with the exercise as its
        // key string.
        dest.writeLong(timestamp);
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeInt(seconds);
        // Writes null if no exercise has been set.
        dest.writeString(exercise != null ? exercise.getKey() : null);
        dest.writeInt(calories);
        dest.writeString(note);
    }

    public float getTotalMinutes(){
        // Example: 1 h 30 min 30 s gives 60 + 30 + 0.5 = 90.5; a field holding WRONG_VALUE counts
        // as -1.
        return hours * 60 + minutes + (seconds / 60f);
    }

    public long getDurationMillis() {
        // Example: 1 h 2 min 3 s is 3723 s, or 3723000 ms. The sum is computed in int and widens
        // to long only on return.
        return (hours * 60 * 60 + minutes * 60 + seconds) * 1000;
    }
}
