/*
 * Shares content through Branch links and the Facebook Open Graph, and checks Twitter and Facebook
 * login state. An image share runs in this order: shareImage starts a worker thread running
 * ShareImageTask. That task calls uploadAndShareImage, which shows a loading toast, writes the
 * bitmap to the cache directory and uploads it. ImageUploadCallback then passes the uploaded URL
 * to shareLink, which builds a Branch universal object and opens its share sheet.
 * shareOpenGraphPost separately publishes a typed Open Graph action and reports through
 * FacebookShareCallback.
 */
package com.drarerel.drarerel.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.exercise.BitmapFileWriter;
import com.drarerel.drarerel.exercise.MediaUploader;
import com.drarerel.drarerel.models.User;
import com.facebook.AccessToken;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.twitter.sdk.android.core.TwitterCore;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.util.HashMap;

public class ShareHelper {

    public static void shareImage (final Activity activity, final MediaService mediaService, Bitmap imageBitmap, final String caption, final ShareCallback callback) {
        // The thread keeps the PNG encoding, the file write and the upload off the caller's
        // thread.
        new Thread (ShareImageTask.create (activity, imageBitmap, mediaService, caption, callback)).start ();
    }

    static void showLoadingToast (Activity activity) {
        Toast.makeText (activity, R.string.loading, Toast.LENGTH_LONG).show ();
    }

    static void uploadAndShareImage (Activity activity, Bitmap imageBitmap, MediaService mediaService, final String caption, final ShareCallback callback) {
        // The toast is posted to the UI thread because this method runs on the worker thread.
        activity.runOnUiThread (ShowLoadingTask.create (activity));
        File tempFile = new File (activity.getCacheDir (), "tmp.png");
        // Each share reuses the same cache file name and overwrites it. If saving returns null, no
        // upload happens and the callback receives no call.
        if (BitmapFileWriter.saveToUri (imageBitmap, tempFile.getPath (), Bitmap.CompressFormat.PNG, 100) != null) {
            MediaUploader.upload (mediaService, tempFile, new ImageUploadCallback (activity, caption, callback));
        }
    }

    static void shareLink (Activity activity, String imageUrl, String caption, ShareCallback callback) {
        User currentUser = User.getCurrentUser ();
        HashMap<String, String> contentMetadata = new HashMap<> ();
        // The metadata holds the current user's id, nickname and avatar next to the Open Graph
        // tags, so it needs a logged-in current user.
        contentMetadata.put ("userId", String.valueOf(currentUser.getServerId ()));
        contentMetadata.put ("nickname", currentUser.getUsername ());
        contentMetadata.put ("profilePicUrl", currentUser.getAvatar ());

        contentMetadata.put ("$og_title", "Magra");
        contentMetadata.put ("$og_description", caption);
        contentMetadata.put ("$og_image_url", imageUrl);
        contentMetadata.put ("$android_deepview", "default_template");
        BranchUniversalObject buo = new BranchUniversalObject ()
                .setTitle ("Magra")
                .setContentDescription (caption)
                .setContentImageUrl (imageUrl)
                .addContentMetadata (contentMetadata)
                .setContentIndexingMode (io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);

        LinkProperties lp = new LinkProperties ()
                .setChannel ("Share banner");

        buo.registerView ();

        io.branch.referral.util.ShareSheetStyle ss = new io.branch.referral.util.ShareSheetStyle (activity, activity.getString(R.string.share),  caption)
                .addPreferredSharingOption (SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption (SharingHelper.SHARE_WITH.TWITTER)
                .addPreferredSharingOption (SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption (SharingHelper.SHARE_WITH.MESSAGE);
        // BranchLinkCallback reports only share errors, so failures arrive through it after the
        // sheet is shown.
        buo.showShareSheet(activity, lp, ss, new BranchLinkCallback (callback));
        // Success is signalled as soon as the sheet opens, before the user picks a channel. A
        // later Branch error can therefore produce onFailure after onSuccess.
        callback.onSuccess ();
    }

    public static boolean isTwitterLoggedIn () {
        return TwitterCore.getInstance ().getSessionManager ().getActiveSession () != null;
    }

    public static boolean hasPublishPermission () {
        // Publishing needs both a current access token and the publish_actions permission.
        return AccessToken.getCurrentAccessToken () != null && AccessToken.getCurrentAccessToken ().getPermissions ().contains ("publish_actions");
    }

    public static void shareOpenGraphPost (PostType type, String description, String authorName, String imageUrl, String link, ShareListener listener) {
        final String title;
        // Motivate and comment posts get an author title, with a generic name when the author is
        // null. Add posts get an empty title.
        if (type == PostType.MOTIVATE || type == PostType.COMMENT) {
            title = "Post by " + (authorName != null ? authorName : "Confidential Magra User");
        } else {
            title = "";
        }


        ShareOpenGraphObject.Builder post = new ShareOpenGraphObject.Builder()
                .putString("og:type", "magraapp:post")
                .putString("og:title", title)
                .putString("og:image:url", imageUrl)
                .putString("og:url", link)
                .putInt("og:image:width", 1500)
                .putInt("og:image:height", 768)
                .putString("og:privacy", "ALL_FRIENDS")
                .putString("og:description", description);
        ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
                .setActionType("magraapp:" + type.value)
                .putString("fb:explicitly_shared", "true")
                .putObject("post", post.build())
                .build();

        // The preview property name must match the key the object was attached under in the
        // action.
        com.facebook.share.ShareApi.share(new ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("post")
                .setAction(action)
                .build(), new FacebookShareCallback (listener));
    }

    /**
     * Appends the post id to the Facebook site root. This is the URL handed to
     * ShareListener.onSuccess.
     */
    public static String buildFacebookUrl(String postId) {
        return "https://www.facebook.com/" + postId;
    }
}
