/*
 * Represents one feed post that Gson fills from its JSON keys, data binding observes through
 * BaseObservable, and both feed and timeline show. Clicks on bound views reach the on...Click
 * methods, which open activities or menus or call services. like, unlike, delete and report call
 * the post or report service with callbacks holding this post. Exercise details arrive as a JSON
 * string in data, parsed on first use and cached in exerciseData. Instances pass between
 * components as Parcels in a fixed field order.
 */
package com.drarerel.drarerel.models;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.misc.CustomTypefaceSpan;
import com.drarerel.drarerel.models.feed.FeedItem;
import com.drarerel.drarerel.models.timeline.TimelineItem;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.utils.PostType;
import com.drarerel.drarerel.utils.ShareHelper;
import com.drarerel.drarerel.ui.CommentsActivity;
import com.drarerel.drarerel.ui.PostActivity;
import com.drarerel.drarerel.ui.ProfileActivity;
import com.drarerel.drarerel.ui.UserListActivity;
import com.drarerel.core.layout.Exercise;
import com.google.gson.annotations.SerializedName;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.LinkProperties;

import java.util.HashMap;

import org.json.JSONException;

@SuppressWarnings("unused")
public class Post extends BaseObservable implements Parcelable, FeedItem, TimelineItem, Comparable {


    /**
     * Orders posts by date, oldest first, through compareByDate; any argument that is not a Post
     * throws ClassCastException.
     */
    public int compareTo(Object other) {
        Post another = (Post) other;

        return compareByDate(another);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Post> CREATOR = new PostCreator();
    /**
     * Values of the type field; getDisplayTitle chooses the title by them, and any other value
     * gets "Unknown".
     */
    public static final int TYPE_MAGRA = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_EXERCISE = 2;

    @SerializedName("id")
    private long postId;
    @SerializedName("text")
    private String text;
    @SerializedName("locale")
    private String locale;
    @SerializedName("likesCount")
    int likesCount;
    @SerializedName("likedByMe")
    private boolean likedByMe;
    @SerializedName("commentsCount")
    private int commentsCount;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private int type;
    @SerializedName("date")
    private long date;
    @SerializedName("user")
    private User user;
    @SerializedName("distMinutes")
    private int distMinutes;
    @SerializedName("data")
    private String data;
    /**
     * Parsed form of data; it has no JSON key of its own and is filled either lazily by
     * getExerciseData or from a Parcel.
     */
    private ExerciseData exerciseData;

    public Post() {
    }

    public String getFormattedDate() {
        return PostTextHelper.timeAgo(date);
    }

    public long getPostId() {
        return postId;
    }

    public String getText() {
        return text;
    }

    /**
     * Setters that call notifyPropertyChanged let bound views refresh; setLocale, setDistMinutes,
     * setType and setData change their field without notifying.
     */
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(78);
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
        notifyPropertyChanged(54);
    }

    public boolean isLikedByMe() {
        return likedByMe;
    }

    public void setLikedByMe(boolean likedByMe) {
        this.likedByMe = likedByMe;
        notifyPropertyChanged(52);
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
        notifyPropertyChanged(18);
    }

    public void setDate(long date) {
        this.date = date;
        notifyPropertyChanged(25);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(3);
    }

    public int getDistMinutes() {
        return distMinutes;
    }

    public void setDistMinutes(int distMinutes) {
        this.distMinutes = distMinutes;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(50);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public long getTimestamp() {
        return date;
    }

    public CharSequence getDisplayTitle() {
        CharSequence title = null;
        switch (type) {
            case TYPE_EXERCISE:
                String userName = PostTextHelper.getDisplayName(user);
                // Exercise posts whose data is missing or fails to parse fall back to the plain
                // display name.
                if (getExerciseData() == null) {
                    title = userName;
                } else {
                    // The lookup by googleFitActivity must find an entry, because the cast and
                    // getNameRes assume one.
                    Exercise activityType = (Exercise) App.getInstance().getComponent().getExerciseRepository().getExercise(exerciseData.googleFitActivity);
                    int activityNameRes = activityType.getNameRes();
                    String activityName = App.getInstance().getString(activityNameRes);
                    String did = App.getInstance().getString(R.string.did);
                    // Example: with the user name "Ana", a did string "did" and an activity name
                    // "Yoga", the title is "Ana did Yoga", and the typeface span covers offsets 4
                    // to 7, exactly the did word.
                    title = new SpannableStringBuilder(userName).append(" ").append(did).append(" ").append(activityName);
                    ((SpannableStringBuilder) title).setSpan(new CustomTypefaceSpan("", App.getInstance().getTypeface()), userName.length() + 1, userName.length() + 1 + did.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            case TYPE_MAGRA:
                title = "Magra";
                break;
            case TYPE_USER:
                title = PostTextHelper.getDisplayName(user);
                break;
            default:
                title = "Unknown";
                break;
        }
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_post;
    }

    @Override
    public void refresh() {
        notifyChange();
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }

    public int compareByDate(Post o2) {
        // Ascending by date; the other post's date is read through getTimestamp, which returns the
        // same field.
        return Long.valueOf(date).compareTo(Long.valueOf(o2.getTimestamp()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Post post = (Post) o;

        // Two posts are equal when they share a postId, whatever their other fields hold.
        return postId == post.postId;
    }

    @Override
    public int hashCode() {
        // Every post returns the same constant, which stays consistent with equality by postId.
        return 42;
    }

    public boolean hasExercise() {
        // Needs both the exercise type and parseable data; calling it may trigger the first parse.
        return getType() == Post.TYPE_EXERCISE && getExerciseData() != null;
    }

    // Parses the exercise JSON lazily and caches the result
    public ExerciseData getExerciseData() {

        ExerciseData data = null;

        // A failed parse prints the stack trace and returns null without caching, so the next call
        // parses again; null or empty data returns null at once.
        if (exerciseData != null) {

            data = exerciseData;
        } else if (!TextUtils.isEmpty(this.data)) {
            try {
                data = exerciseData = new ExerciseData(this.data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public void incrementComments() {
        setCommentsCount(commentsCount + 1);
    }

    public void decrementComments() {
        // No floor is applied, so at a count of 0 this sets -1.
        setCommentsCount(commentsCount - 1);
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public int getLayoutId(int feedMode) {
        int layout;
        // Feed mode 0 uses the list layout and 1 uses the grid layout; any other value throws
        // IllegalArgumentException.
        switch (feedMode) {
            case 0:
                layout = R.layout.list_item_feed;
                break;
            case 1:
                layout = R.layout.grid_item_feed;
                break;
            default:
                throw new IllegalArgumentException("Invalid feed mode: " + feedMode);
        }
        return layout;
    }

    public void like() {
        // The count and flag change before the request is sent, so bound views update at once; the
        // request carries a PostUnlikeCallback holding this post.
        setLikesCount(likesCount + 1);
        setLikedByMe(true);
        App.getInstance().getComponent().getPostService().like(postId, "", new PostUnlikeCallback(this));
    }

    public void unlike() {
        // Mirrors like: the count is decremented first, then dislike is called with a
        // PostLikeCallback.
        setLikesCount(likesCount - 1);
        setLikedByMe(false);
        App.getInstance().getComponent().getPostService().dislike(postId, "", new PostLikeCallback(this));
    }

    public void share(View v) {
        final Activity activity = ViewUtils.getActivity(v);

        // The activity must be non-null, since its strings fill the share texts; the post id and
        // the deep view key are set both as content metadata and as link control parameters.
        final HashMap<String, String> data = new HashMap<String, String>();
        data.put("postId", String.valueOf(postId));
        data.put("$og_title", PostTextHelper.getDisplayName(getUser()));
        data.put("$og_description", getText());
        data.put("$og_see_content", activity.getString(R.string.branch_post_deepview_explanation));
        data.put("$og_button_text", activity.getString(R.string.branch_post_deepview_button_text));

        data.put("$android_deepview", "magra_deepview_cmyb");

        final BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .addContentMetadata(data)
                .setContentDescription(text)
                .setContentImageUrl(image)
                .setContentIndexingMode(io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);

        LinkProperties linkProperties = new LinkProperties()
                .setChannel("Share post")
                .addControlParameter("$android_deepview", "magra_deepview_cmyb")
                .addControlParameter("postId", String.valueOf(postId));


        final io.branch.referral.util.ShareSheetStyle shareOptions = new io.branch.referral.util.ShareSheetStyle(activity, activity.getString(R.string.share), "");
        shareOptions.addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK).addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER).addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP).addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE);
        // The view is registered before the share sheet opens; ShareErrorListener receives the
        // result along with this post and the activity.
        branchUniversalObject.registerView();
        branchUniversalObject.showShareSheet(activity, linkProperties, shareOptions, new ShareErrorListener(this, activity));
    }

    void trackShare(String name, BranchError error) {
        // Tracks only when no error came back; shareOnFacebook passes the generated URL as name,
        // and user must be set because its full name is read.
        if (error == null) {
            String fromUser = user.getFullName();
            ShareHelper.shareOpenGraphPost(PostType.MOTIVATE, text, fromUser, image, name, null);
        }
    }

    public void onMoreClick(View v) {
        // Own posts, matched by server id against the current user, get the delete and edit menu;
        // all others get the report menu.
        if (user.getServerId() == User.getCurrentUser().getServerId())
            showOwnOptionsMenu(v);
        else
            showOtherOptionsMenu(v);
    }

    public void showOtherOptionsMenu(View v) {
        final Context context = v.getContext();
        final PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.feed_item_options, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> handleOtherMenuItem(context, item));
        popup.show();
    }

    final boolean handleOtherMenuItem(Context context, MenuItem item) {
        // Only the report item is consumed; any other id returns false, so the click is not marked
        // as handled.
        switch (item.getItemId()) {
            case R.id.action_report_inappropriate:
                Activity activity = ViewUtils.getActivity(context);
                report(activity);
                return true;
        }
        return false;
    }

    public void showOwnOptionsMenu(View v) {
        final Context context = v.getContext();
        final PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.feed_item_my_options, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> handleOwnMenuItem(context, item));
        popup.show();
    }

    boolean handleOwnMenuItem(Context context, MenuItem item) {

        // Delete sends the request through delete(), and edit opens the post editor by postId;
        // other ids return false.
        switch (item.getItemId()) {
            case R.id.action_delete_post:
                delete();
                return true;
            case R.id.action_edit_post:
                PostActivity.startForEdit(context, postId);
                return true;
        }
        return false;
    }

    public void delete() {
        // Only the request is sent here; PostDeleteCallback receives the result together with this
        // post.
        App.getInstance().getComponent().getPostService().deletePost(postId, new PostDeleteCallback(this));
    }

    public void onAuthorClick(View v) {
        ProfileActivity.start(ViewUtils.getActivity(v), user, v);
    }

    public void onCommentButtonClick(View v) {
        CommentsActivity.start(v.getContext(), postId);
    }

    public void onLikeTextClick(View v) {
        UserListActivity.startLikers(v.getContext(), this);
    }

    public void onLikeClick(View v) {
        // Toggles the like: a liked post gets unliked, otherwise it gets liked.
        if (likedByMe)
            unlike();
        else
            like();
    }

    public void report(Activity activity) {
        // The activity is passed on so that ReportPostCallback can show its toast.
        App.getInstance().getComponent().getReportService().reportPost(postId, "", new ReportPostCallback(this, activity));
    }


    public void shareOnFacebook() {
        // Without publish permission nothing happens; otherwise a short URL is generated
        // asynchronously, and its result goes to trackShare.
        if (ShareHelper.hasPublishPermission()) {
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                    .setTitle("Post liked")
                    .setContentDescription(text)
                    .setContentImageUrl(image)
                    .setContentIndexingMode(io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);

            LinkProperties linkProperties = new LinkProperties()
                    .setChannel("Facebook")
                    .addControlParameter("postId", String.valueOf(postId));

            branchUniversalObject.generateShortUrl(App.getInstance().getApplicationContext(), linkProperties, (url, error) -> trackShare(url, error));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in Post(Parcel) exactly; user goes through
        // Serializable, and a null exerciseData is written and read back as null.
        dest.writeLong(this.postId);
        dest.writeString(this.text);
        dest.writeString(this.locale);
        dest.writeInt(this.likesCount);
        dest.writeByte(this.likedByMe ? (byte) 1 : (byte) 0);
        dest.writeInt(this.commentsCount);
        dest.writeString(this.image);
        dest.writeInt(this.type);
        dest.writeLong(this.date);
        dest.writeSerializable(this.user);
        dest.writeInt(this.distMinutes);
        dest.writeString(this.data);
        dest.writeParcelable(this.exerciseData, 0);
    }

    /**
     * Rebuilds a post in the same field order that writeToParcel uses; PostCreator calls it.
     */
    protected Post(Parcel in) {

        this.postId = in.readLong();
        this.text = in.readString();
        this.locale = in.readString();
        this.likesCount = in.readInt();
        this.likedByMe = in.readByte() != 0;
        this.commentsCount = in.readInt();
        this.image = in.readString();
        this.type = in.readInt();
        this.date = in.readLong();
        this.user = (User) in.readSerializable();
        this.distMinutes = in.readInt();
        this.data = in.readString();
        this.exerciseData = in.readParcelable(ExerciseData.class.getClassLoader());
    }


}
