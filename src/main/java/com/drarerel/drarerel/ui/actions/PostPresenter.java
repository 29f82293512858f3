/*
 * Creates, edits and shares posts. submitPost and updatePost first upload a photo when one is
 * given, and the upload callbacks then call back into addPost or saveEditedPost. Both of those end
 * with a PostService request whose callback reports to PostView. Twitter and Facebook sharing
 * first generates a Branch short link, whose listener returns to uploadTwitterPhoto or
 * publishFacebookPost. Instagram sharing hands the photo file to the Instagram app through an
 * intent chooser. The view field is package-visible so the callbacks in this package can reach it.
 */
package com.drarerel.drarerel.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.models.ExerciseData;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.utils.PostType;
import com.drarerel.drarerel.utils.ShareHelper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.io.File;

import org.json.JSONException;

import retrofit.mime.TypedFile;

public class PostPresenter {
    PostView view;
    private PostService postService;
    private MediaService mediaService;

    public PostPresenter(PostView view, PostService postService, MediaService mediaService) {
        this.view = view;
        this.postService = postService;
        this.mediaService = mediaService;
    }

    /**
     * Without a photo the post is added at once with a null image URL; with a photo, addPost runs
     * only after the upload succeeds, inside PhotoUploadCallback.
     */
    public void submitPost(String caption, File photo, ExerciseData activity) {
        if(photo != null) {
            this.mediaService.uploadPhoto(new TypedFile("image/*", photo), new PhotoUploadCallback(this, caption, activity, photo));
        } else {
            this.addPost(null, caption, activity);
        }

    }

    /**
     * A null photo keeps the post's current image, because saveEditedPost overwrites the image
     * only when the URL is non-null.
     */
    public void updatePost(Post post, String caption, File photo) {
        if(photo != null) {
            this.mediaService.uploadPhoto(new TypedFile("image/*", photo), new PostEditCallback(this, post, caption));
        } else {
            this.saveEditedPost(post, caption, (String)null);
        }

    }

    /**
     * Builds a new post stamped with the current time and the installation's locale. The type
     * starts as 1 and becomes 2 only once exercise data has been serialized to JSON. If
     * serializing throws, the stack trace is printed and the post is still sent as type 1 without
     * data.
     */
    void addPost(String imageUrl, String caption, ExerciseData activity) {
        Post post = new Post();
        post.setType(1);
        post.setDate(System.currentTimeMillis());
        post.setLocale(Installation.load().getLocale());
        // An empty or null caption or image URL leaves that field unset instead of storing an
        // empty string.
        if(!TextUtils.isEmpty(caption)) {
            post.setText(caption);
        }

        if(!TextUtils.isEmpty(imageUrl)) {
            post.setImage(imageUrl);
        }

        if(activity != null) {
            try {
                post.setData(activity.toJson().toString());
                post.setType(2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.postService.addPost(post, new PostCreateCallback(this));
    }

    void saveEditedPost(Post post, String caption, String imageUrl) {
        // Unlike addPost, the caption is set even when null or empty, so an edit can clear the
        // text.
        post.setText(caption);
        if(imageUrl != null) {
            post.setImage(imageUrl);
        }

        // The update is addressed by the post's own id and reports through PostUpdateCallback.
        this.postService.updatePost(post.getPostId(), post, new PostUpdateCallback(this));
    }

    /**
     * The photo is held by TwitterShareCallback until the link exists, url serves only as the
     * link's content image, and postId travels as a control parameter.
     */
    public void shareToTwitter(String caption, File photo, String url, long postId) {
        BranchUniversalObject branchUniversalObject = (new BranchUniversalObject()).setTitle("Post").setContentDescription(caption).setContentImageUrl(url).setContentIndexingMode(io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);
        LinkProperties linkProperties = (new LinkProperties()).setChannel("Twitter").addControlParameter("postId", String.valueOf(postId));
        branchUniversalObject.generateShortUrl(App.getInstance().getApplicationContext(), linkProperties, TwitterShareCallback.create(this, photo, caption));
    }

    /**
     * If the link failed, nothing is uploaded and a share error is shown; otherwise the photo goes
     * to Twitter's media service, and TwitterPhotoCallback then posts the status with the caption
     * and the link.
     */
    void uploadTwitterPhoto(File photo, String caption, String linkUrl, io.branch.referral.BranchError error) {
        if(error != null) {
            this.view.showShareError();
        } else {
            TypedFile photoTypedFile = new TypedFile("image/*", photo);
            com.twitter.sdk.android.core.TwitterCore.getInstance().getApiClient().getMediaService().upload(photoTypedFile, null, null, new TwitterPhotoCallback(this, caption, linkUrl));
        }

    }

    public void shareToFacebook(String caption, String url, long postId) {
        BranchUniversalObject branchUniversalObject = (new BranchUniversalObject()).setTitle("Post").setContentDescription(caption).setContentImageUrl(url).setContentIndexingMode(io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE);
        LinkProperties linkProperties = (new LinkProperties()).setChannel("Facebook").addControlParameter("postId", String.valueOf(postId));
        // caption and url are held by FacebookShareCallback and come back to publishFacebookPost
        // as message and caption.
        branchUniversalObject.generateShortUrl(App.getInstance().getApplicationContext(), linkProperties, FacebookShareCallback.create(this, caption, url));
    }

    void publishFacebookPost(String message, String caption, String branchLink, io.branch.referral.BranchError error) {
        // A link error is shown as a cancelled share, not as a share error as on the Twitter path.
        if(error != null) {
            this.view.showShareCancelled();
        } else {
            ShareHelper.shareOpenGraphPost(PostType.ADD, message, null, caption, branchLink, new FacebookShareListener(this));
        }

    }

    /**
     * Sends the file as a stream URI from Uri.fromFile, limited to the Instagram package and
     * wrapped in a chooser titled with the share string.
     */
    public void shareToInstagram(Activity activity, File photo) {
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        share.putExtra("android.intent.extra.STREAM", Uri.fromFile(photo));
        share.setPackage("com.instagram.android");
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
