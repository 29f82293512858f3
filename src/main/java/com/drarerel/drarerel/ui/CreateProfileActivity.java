/*
 * Lets the current user set a full name, bio and avatar before moving on to PostActivity.
 * bindProfile fills the fields from User.getCurrentUser() and wires the listeners only when a user
 * exists. Saving copies the non-empty fields into the user, starts an upload if a photo was
 * picked, sends the update, opens PostActivity and finishes. A successful upload later stores the
 * returned URL as the current user's avatar and sends a second update.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.ActivityCreateProfileBinding;
import com.drarerel.drarerel.misc.CircleCropTransformation;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.base.BaseImagePickerActivity;
import com.drarerel.drarerel.exercise.DietController;

import javax.inject.Inject;

public class CreateProfileActivity extends BaseImagePickerActivity {
  @Inject UserService userService;
  ActivityCreateProfileBinding binding;

  public static void start(Context context) {
    context.startActivity(new Intent(context, CreateProfileActivity.class));
  }

  @Override protected boolean useSlideTransition() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawableResource(R.color.grey_200);
    // Injection runs before any field is used, so userService is set by the time a save happens.
    App.getInstance().getComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile);
    applyFullscreenLayout(binding.toolbar);
    setupBackToolbar(binding.toolbar);
    bindProfile();
  }

  private void bindProfile() {
    final User user = User.getCurrentUser();
    if (user != null) {
      final String fullName = user.getFullName();
      final String avatarUrl = user.getAvatar();
      // Save starts disabled unless a stored full name exists. The text watcher attached below is
      // handed this activity to react to edits.
      binding.saveButton.setEnabled(false);
      if (!TextUtils.isEmpty(fullName)) {
        binding.fullNameEdit.setText(fullName);
        binding.saveButton.setEnabled(true);
      }
      final String bio = user.getBio();
      if (!TextUtils.isEmpty(bio)) {
        binding.bioEdit.setText(bio);
      }
      loadPhoto(avatarUrl);
      binding.fullNameEdit.addTextChangedListener(new CreateProfileTextWatcher(this));
      binding.profilePhoto.fab.setOnClickListener(this::onPhotoClicked);
      binding.saveButton.setOnClickListener(view -> saveProfile(user, view));
    }
  }

  void onPhotoClicked(View view) {
    pickImage();
  }

  void saveProfile(User user, View view) {
    // Empty fields leave the existing values untouched, so clearing a field never erases a stored
    // bio or name.
    if (!TextUtils.isEmpty(binding.bioEdit.getText())) {
      user.setBio(binding.bioEdit.getText().toString());
    }
    if (!TextUtils.isEmpty(binding.fullNameEdit.getText())) {
      user.setFullName(binding.fullNameEdit.getText().toString());
    }
    // photoUri is set by the image picker base. The upload's result is handled in onUploadSuccess,
    // which sends its own update carrying the avatar URL.
    if (photoUri != null) {
      uploadImage(photoUri);
    }
    DietController.updateUser(userService, user);
    PostActivity.start(this);
    finish();
  }

  /**
   * Skipped when the activity is finishing. Images are decoded at 75x75 and circle-cropped, are
   * never written to Glide's disk cache, and a null URL shows the no_photo fallback.
   */
  private void loadPhoto(String url) {
    if (!isFinishing()) {
      Glide.with(this)
          .load(url)
          .fallback(R.drawable.no_photo)
          .override(75, 75)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .transform(new BitmapTransformation[] { new CircleCropTransformation(this) })
          .into(binding.profilePhoto.photo);
    }
  }

  /**
   * The cropped image goes through Glide to get the circle crop, and it is also set directly on
   * the view.
   */
  @Override public void onImageCropped(Uri imageUri) {
    loadPhoto(imageUri.toString());
    binding.profilePhoto.photo.setImageURI(imageUri);
  }

  @Override public void onImageCropFailed() {
    showError(R.string.error_unknown);
  }

  @Override public void onUploadSuccess(String imageUrl) {
    final User user = User.getCurrentUser();
    if (user != null) {
      user.setAvatar(imageUrl);
      DietController.updateUser(userService, user);
    }
  }

  @Override public void onUploadFailed() {

  }
}
