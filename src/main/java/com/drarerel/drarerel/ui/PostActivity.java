/*
 * Composes a new post or edits an existing one, with an optional image, exercise data, mention
 * suggestions and share toggles. The mode is settled in onCreate: a saved state restores the post
 * and exercise data, and otherwise loadIntentData reads a post id to edit, or an image path and
 * exercise data, or, with no extras, the draft that onDestroy wrote to AppPreferences. The post
 * field is the mode flag throughout, with null meaning a new post and non-null meaning an edit.
 * Submitting from the menu passes validatePost and then goes to PostPresenter, which reports back
 * through the PostView callbacks. showPost broadcasts an EventBus event and then starts whichever
 * shares are switched on.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.adapter.MentionAdapter;
import com.drarerel.drarerel.adapter.MentionInput;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.PostService;
import com.drarerel.drarerel.api.service.SearchService;
import com.drarerel.drarerel.databinding.PostBinding;
import com.drarerel.drarerel.exercise.ApiConfig;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.models.ExerciseData;
import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostOperation;
import com.drarerel.drarerel.models.post.PostPosition;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.ui.actions.PostPresenter;
import com.drarerel.drarerel.ui.actions.PostView;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.utils.ShareHelper;

import java.io.File;

import javax.inject.Inject;

public class PostActivity extends BaseImagePickerActivity implements MentionInput, PostView {

    /**
     * Used here only to look up the post being edited by its id in loadIntentData.
     */
    @Inject ApiConfig postRepository;
    @Inject PostService postService;
    @Inject SearchService searchService;
    @Inject MediaService mediaService2;

    private PostBinding binding;
    private PostPresenter postPresenter;
    private ExerciseData exerciseData;
    /**
     * Null for a new post and non-null while editing; validatePost, onOptionsItemSelected and
     * onDestroy all branch on it.
     */
    private Post post;
    /**
     * Share flags flipped by the share buttons and preset by restoreShareStates; they are read
     * only in shareAfterInsert.
     */
    private boolean shareToFacebook;
    private boolean shareToGooglePlus;
    private boolean shareToTwitter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PostActivity.class));
    }

    /**
     * loadIntentData parses imagePath as a Uri and shows it, and keeps exerciseData for the
     * submit.
     */
    public static void startWithImage(Context context, String imagePath, ExerciseData exerciseData) {
        context.startActivity(new Intent(context, PostActivity.class)
                .putExtra("extra_image_path", imagePath)
                .putExtra("extra_exercise_data", exerciseData));
    }

    /**
     * loadIntentData treats a negative id as no id, so only ids of zero or more open the edit
     * mode.
     */
    public static void startForEdit(Context context, long postId) {
        context.startActivity(new Intent(context, PostActivity.class)
                .putExtra("extra_post_id", postId));
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);

        // Injection must precede the presenter creation below, which takes postService and
        // mediaService2.
        App.getInstance().getAppComponent().inject(this);

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_post);
        postPresenter = new PostPresenter(this, postService, mediaService2);

        // photoUri is inherited from BaseImagePickerActivity; this branch only reads it and does
        // not restore it from outState.
        if (savedInstanceState != null) {
            post = savedInstanceState.getParcelable("save_state_post");
            exerciseData = savedInstanceState.getParcelable("save_state_exercise_data");

            // An edited post's image is reloaded from its stored address with Glide, and a picked
            // photo is shown straight from its Uri.
            if (post != null) {
                com.bumptech.glide.Glide.with(this).load(post.getImage()).into(binding.postImage);
            } else if (photoUri != null) {
                binding.postImage.setImageURI(photoUri);
            }

        } else {
            loadIntentData();
        }

        // setupViews runs after either branch, so in edit mode it overwrites the empty text set in
        // loadIntentData with the post's own text.
        setupViews();
    }

    private void loadIntentData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The default of -1 marks a missing id. Any id of zero or more switches to edit mode.
            long postId = extras.getLong("extra_post_id", -1);
            if (postId >= 0) {
                post = postRepository.getPost(postId);

                if (post != null) {

                    String uri = post.getImage();

                    // The photo is only taken over when the post has an image, and it is not
                    // loaded once the activity is finishing.
                    if (!isFinishing() && !TextUtils.isEmpty(uri)) {
                        photoUri = Uri.parse(uri);
                        com.bumptech.glide.Glide.with(this).load(uri).into(binding.postImage);
                    }
                } else {
                    // An id that the repository cannot resolve ends the screen with a generic
                    // error.
                    finishWithError();
                }
            } else {
                String uri = extras.getString("extra_image_path");
                exerciseData = extras.getParcelable("extra_exercise_data");
                binding.postText.setHint(R.string.hint_how_was_your_workout);

                if (uri != null) {
                    photoUri = Uri.parse(uri);
                    binding.postImage.setImageURI(photoUri);
                }
            }

            // Both extras branches start with empty text. New workout posts then show the hint,
            // and edited posts get their text in setupViews.
            binding.postText.setText("");

        } else {

            // Restore the draft saved when the screen was last closed
            String savedText = AppPreferences.getSavedPostText();

            if (savedText != null) {
                binding.postText.setText(savedText);
                binding.postText.setSelection(savedText.length());
            }

            // The draft image is a path string, loaded as a File with the disk cache turned off so
            // Glide reads the file rather than a cached copy.
            String savedFile = AppPreferences.getSavedPostImageFile();

            if (!TextUtils.isEmpty(savedFile)) {
                photoUri = Uri.parse(savedFile);

                if (!isFinishing() && photoUri != null) {
                    com.bumptech.glide.Glide.with(this).load(new File(photoUri.toString()))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into(binding.postImage);
                }
            }
        }
        // Runs for all three intent cases but not on restore from saved state; it only ever
        // switches share flags on.
        restoreShareStates();
    }

    private void setupViews() {
        if (post != null) {
            binding.postText.setText(post.getText());
            binding.postText.setSelection(binding.postText.length());
        }

        // Tapping the image opens the picker provided by the base class.
        binding.postImage.setOnClickListener(this::onImageClick);
        binding.postText.setAdapter(new MentionAdapter(this, this, searchService));

        binding.toolbar.toolbarTitle.setText(getString(R.string.main_status));
        setSupportActionBar(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);

        // The Facebook button toggles through requestStoragePermissions, and instagramButton
        // toggles shareToGooglePlus, which shareAfterInsert passes to shareToInstagram.
        binding.sharePost.facebookButton.getRoot().setOnClickListener(this::onFacebookClick);
        binding.sharePost.twitterButton.getRoot().setOnClickListener(this::onTwitterClick);
        binding.sharePost.instagramButton.getRoot().setOnClickListener(this::onGooglePlusClick);
    }

    void onImageClick(View v) {
        pickImage();
    }

    void onFacebookClick(View v) {
        requestStoragePermissions();
    }

    void onTwitterClick(View v) {
        toggleTwitter();
    }

    void onGooglePlusClick(View v) {
        toggleGooglePlus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both toggles start ConnectedAccountsActivity with request code 10. On return the result
        // code and data are ignored and the share states are read again from ShareHelper.
        switch (requestCode) {

            // Returning from the connected accounts screen
            case 10:
                restoreShareStates();
                break;
        }
    }

    /**
     * Without publish permission this opens the accounts screen instead of toggling. Otherwise the
     * icon is chosen from the old value before the flip: false shows ic_share_checked and then
     * becomes true.
     */
    public void requestStoragePermissions() {

        if (!ShareHelper.hasPublishPermission()) {
            ConnectedAccountsActivity.startForResult(this, 10);
        } else {

            binding.sharePost.facebookButton.iconView.setImageResource(shareToFacebook ? R.drawable.ic_share_not_checked : R.drawable.ic_share_checked);
            shareToFacebook = !shareToFacebook;
        }
    }

    /**
     * Same toggle as above, gated on a Twitter login instead of publish permission.
     */
    public void toggleTwitter() {

        if (!ShareHelper.isTwitterLoggedIn()) {
            ConnectedAccountsActivity.startForResult(this, 10);
        } else {

            binding.sharePost.twitterButton.iconView.setImageResource(shareToTwitter ? R.drawable.ic_share_not_checked : R.drawable.ic_share_checked);
            shareToTwitter = !shareToTwitter;
        }
    }

    /**
     * This toggle needs no connected account and always flips.
     */
    public void toggleGooglePlus() {
        binding.sharePost.instagramButton.iconView.setImageResource(shareToGooglePlus ? R.drawable.ic_share_not_checked : R.drawable.ic_share_checked);
        shareToGooglePlus = !shareToGooglePlus;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An edited post and any exercise data are put in the saved state.
        if (post != null) {
            outState.putParcelable("save_state_post", post);
        }
        // exerciseData is stored even when null, so the restore path reads it back as null.
        outState.putParcelable("save_state_exercise_data", exerciseData);
    }

    private void finishWithError() {
        showError(R.string.error_unknown);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Keep an unfinished new post as a draft
        if (post == null) {
            // Only new posts leave a draft; editing never writes one. The draft is written only
            // when there is text or an image, so an empty screen leaves any earlier draft in
            // AppPreferences untouched.
            String file = photoUri != null ? photoUri.toString() : null;
            String text = TextUtils.isEmpty(binding.postText.getText()) ? null
                    : binding.postText.getText().toString();
            if (file != null || text != null) {
                AppPreferences.savePostDraft(text, file);
            }
        }
    }

    private void restoreShareStates() {

        try {

            // The try covers only the publish permission check; an exception there is printed and
            // the Twitter check below still runs.
            if (ShareHelper.hasPublishPermission()) {
                binding.sharePost.facebookButton.iconView.setImageResource(R.drawable.ic_share_checked);
                shareToFacebook = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ShareHelper.isTwitterLoggedIn()) {
            binding.sharePost.twitterButton.iconView.setImageResource(R.drawable.ic_share_checked);
            shareToTwitter = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.post, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // validatePost runs only for the post action. An invalid post shows its error and then
        // falls through to the superclass handler.
        if (item.getItemId() == R.id.action_post && validatePost()) {

            String text = binding.postText.getText().toString().trim();
            File imageFile = photoUri != null ? new File(photoUri.toString().replace("file://", "")) : null;

            if (post == null) {
                // For a new post the screen finishes right after submitting, without waiting for
                // showPost. PostPosition is posted sticky, so a subscriber that registers later
                // still receives it.
                postPresenter.submitPost(text, imageFile, exerciseData);
                showLongMessage(R.string.loading);

                de.greenrobot.event.EventBus.getDefault().postSticky(new PostPosition(5));
                finish();
            } else {

                // The current photo Uri is compared as a string with the post's stored image
                // address.
                String uriPath = photoUri.toString();
                String postImage = post.getImage();

                // An unchanged image is not uploaded again
                if (uriPath.equals(postImage)) {
                    postPresenter.updatePost(post, text, null);
                } else {
                    postPresenter.updatePost(post, text, imageFile);
                }
            }

            handled = true;

        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Checks run in order and only the first failure is shown: an image or exercise data is
     * needed, then non-empty trimmed text, then for edits a change. For example, editing a post
     * with text "Run" and an unchanged image while typing "Run " trims to "Run" and is rejected as
     * no change.
     */
    private boolean validatePost() {
        boolean valid = false;

        if (photoUri == null && exerciseData == null) {
            showError(R.string.attach_image_please);
        } else {

            String text = binding.postText.getText().toString().trim();

            if (TextUtils.isEmpty(text)) {
                showError(R.string.enter_text_please);
            } else {

                if (post != null && photoUri.toString().equals(post.getImage()) &&
                        text.equals(post.getText())) {

                    showError(R.string.social_post_no_changes);
                } else {
                    valid = true;
                }
            }
        }
        return valid;
    }

    @Override
    public void showNetworkError() {
        // Network failures are not shown here. They go out as an ERROR_CREATE_POST event for
        // subscribers.
        de.greenrobot.event.EventBus.getDefault().post(
                new PostEvent(PostOperation.ERROR_CREATE_POST));
    }

    @Override
    public void showPost(Post post) {
        // Records an analytics event, broadcasts the inserted post and then starts the enabled
        // shares.
        App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Social").setAction("Post Added").build());
        de.greenrobot.event.EventBus.getDefault()
                .post(new PostEvent(PostOperation.INSERT_POST, post));

        shareAfterInsert(post);
    }

    /**
     * Text and image file are read from the views again at callback time. Facebook gets only the
     * uploaded image URL and post id, so it runs even without a local file, while the other two
     * shares need imageFile.
     */
    private void shareAfterInsert(Post post) {
        String text = binding.postText.getText().toString().trim();
        File imageFile = photoUri != null ? new File(photoUri.toString().replace("file://", "")) : null;

        long postId = post.getPostId();
        String imageUrl = post.getImage();

        if (shareToFacebook) {
            postPresenter.shareToFacebook(text, imageUrl, postId);
        }
        if (shareToTwitter && imageFile != null) {
            postPresenter.shareToTwitter(text, imageFile, imageUrl, postId);
        }
        if (shareToGooglePlus && imageFile != null) {
            postPresenter.shareToInstagram(this, imageFile);
        }
    }

    @Override
    public void showUpdateSuccess() {
        finish();
    }

    @Override
    public void showUpdateError() {
        showError(R.string.error_unknown);
    }

    @Override
    public void showTwitterLink(String link) {
        NotificationsService.showSimpleNotification(this, getString(R.string.successfully_shared_to_twitter), link);
    }

    @Override
    public void showShareError() {
        showError(R.string.error_sharing_to_twitter);
    }

    @Override
    public void showFacebookLink(String link) {
        NotificationsService.showSimpleNotification(this, getString(R.string.successfully_shared_to_facebook), link);
    }

    @Override
    public void showShareCancelled() {
        showError(R.string.error_sharing_to_facebook);
    }

    /**
     * MentionInput hook: MentionAdapter reads the cursor position and the text to place mentions.
     */
    @Override
    public int getCursorPosition() {
        return binding.postText.getSelectionStart();
    }

    @Override
    public String getText() {
        Editable editable = binding.postText.getText();
        // Returns "" rather than null when the field is empty.
        return TextUtils.isEmpty(editable) ? "" : editable.toString();
    }

    @Override
    public void onImageCropped(Uri file) {
        // Both the memory and disk caches are skipped so a new crop written to the same path is
        // drawn fresh.
        com.bumptech.glide.Glide.with(this).load(new File(photoUri.toString()))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(binding.postImage);
    }

    @Override
    public void onImageCropFailed() {
        showError(R.string.error_getting_image);
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        // Do nothing
    }

    @Override
    public void onUploadFailed() {
        // Do nothing
    }
}
