/*
 * Holds the form state for creating a challenge and turns it into a Challenge model. Text watchers
 * write title and description straight into package-private fields, while the setters for goal,
 * image and times notify data-binding observers. The time setters keep start before end by moving
 * the other bound 30 days away. Only title, description and the two times go through the Parcel,
 * so goal and image do not survive parceling.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextWatcher;

import com.drarerel.drarerel.models.Challenge;
import com.drarerel.drarerel.models.ChallengeGoal;
import com.drarerel.drarerel.models.User;

import java.util.concurrent.TimeUnit;

public class CreateChallengeViewModel extends BaseObservable implements Parcelable {

    String title;
    String description;
    private ChallengeGoal food;

    private long startTime;
    private long endTime;

    private Uri imageUri;

    public CreateChallengeViewModel() {
        // Defaults to a window from now until one calendar month later, computed with Joda-Time.
        startTime = org.joda.time.DateTime.now().getMillis();
        endTime = org.joda.time.DateTime.now().plusMonths(1).getMillis();
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so a change to one must be
     * mirrored in the other.
     */
    public CreateChallengeViewModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<CreateChallengeViewModel> CREATOR = new CreateChallengeCreator();
    public final TextWatcher titleTextWatcher = new ChallengeTitleWatcher(this);
    public final TextWatcher descriptionTextWatcher = new ChallengeNameWatcher(this);

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ChallengeGoal getFood() {
        return food;
    }

    public void setFood(ChallengeGoal food) {
        this.food = food;
        notifyPropertyChanged(45);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // Example: end is day 10 and the new start is day 12, so start >= end and end becomes day
        // 42. Equal values also trigger the shift.
        if(this.startTime >= endTime) {
            endTime = this.startTime + TimeUnit.DAYS.toMillis(30);
        }
        // Both times may have changed, so every bound property is refreshed rather than one.
        notifyChange();
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        // Example: start is day 20 and the new end is day 15, so start becomes day -15 relative to
        // the same origin, 30 days before the end.
        if(startTime >= this.endTime) {
           startTime = this.endTime - TimeUnit.DAYS.toMillis(30);
        }
        notifyChange();
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        notifyPropertyChanged(49);
    }

    public Challenge toChallenge() {
        Challenge challenge = new Challenge();
        challenge.setTitle(title);
        challenge.setDescription(description);
        challenge.setStartTime(startTime);
        challenge.setEndTime(endTime);
        challenge.setGoal(food);
        // Needs a current user, because the challenge's world is taken from User.getCurrentUser().
        challenge.setWorld(User.getCurrentUser().getWorld());

        return challenge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }
}
