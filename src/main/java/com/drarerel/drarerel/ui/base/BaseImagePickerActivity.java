/*
 * Takes an activity from choosing an image through a square crop to an upload, and leaves
 * subclasses to react to each outcome. pickImage first secures storage permission (request code
 * 1), then shows a two-item dialog whose PickerClickListener sets photoUri as the crop target and
 * starts the camera (11) or the gallery (12). onActivityResult passes the chosen image to UCrop
 * and, when the crop returns, replaces photoUri with the cropped file's path for onImageCropped.
 * uploadImage sends that file through MediaUploader, and UploadCallback answers with
 * onUploadSuccess or onUploadFailed.
 */
package com.drarerel.drarerel.ui.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.FileUtils;
import com.drarerel.drarerel.exercise.MediaUploader;
import com.drarerel.drarerel.exercise.PermissionUtils;

import java.io.File;

public abstract class BaseImagePickerActivity extends BaseActivity {

    public MediaService mediaService;
    protected UserService userService;
    /**
     * Holds the crop destination set by PickerClickListener at first, then, after a good crop, the
     * bare file path of the result, which uploadImage reads back as a path.
     */
    protected Uri photoUri;
    /**
     * The file the camera is told to write to; the camera result uses it as the crop source.
     */
    Uri cameraOutputUri;

    protected DialogInterface.OnClickListener pickerListener = new PickerClickListener(this);
    private static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public void pickImage() {
        // Runtime permissions start at API 23, so older devices go straight to the dialog. After a
        // grant, onRequestPermissionsResult calls this method again and the dialog opens.
        if (Build.VERSION.SDK_INT >= 23 && !hasStoragePermissions()) {
            requestStoragePermissions();
        } else {

            // Order matters: PickerClickListener treats index 0 as the camera and 1 as the
            // gallery. Cancel has no listener and only closes the dialog.
            String[] items = {getString(R.string.take_photo),
                    getString(R.string.chooser_from_gallery)};

            new AlertDialog.Builder(this)
                    .setItems(items, pickerListener)
                    .setTitle(getString(R.string.upload_image))
                    .setNegativeButton(getString(R.string.cancel), null).show();
        }
    }

    public boolean hasStoragePermissions() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests READ + WRITE permissions to be able to access the storage.
     */
    private void requestStoragePermissions() {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // After an earlier denial, an explanation comes first; its OK button reaches
        // onRationaleConfirmed, which makes the same request.
        if (shouldShowRationale) {
            new android.support.v7.app.AlertDialog.Builder(this).setTitle(R.string.warning)
                    .setMessage(R.string.storage_permission_explanation)
                    .setPositiveButton(android.R.string.ok, RationaleClickListener.create(this))
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions
                    , 1);
        }
    }

    void onRationaleConfirmed(final DialogInterface dialogInterface, final int clickedPosition) {
        ActivityCompat.requestPermissions(this, storagePermissions
                , 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: // storage permissions
                // Any denied permission ends with an error; when all are granted, pickImage runs
                // again and now passes its check.
                if (!PermissionUtils.allGranted(grantResults)) {
                    showError(R.string.storage_permission_not_granted);
                } else {
                    pickImage();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        // The activity can be recreated while the camera, gallery or crop screen is in front;
        // restoring both URIs here lets onActivityResult still find them. A missing or empty value
        // leaves the field null.
        if (savedInstanceState != null) {
            String pathString = savedInstanceState.getString("out_state_new_photo_path");
            if (!TextUtils.isEmpty(pathString)) {
                photoUri = Uri.parse(pathString);
            }
            String cameraString = savedInstanceState.getString("out_state_camera_output_path");
            if (!TextUtils.isEmpty(cameraString)) {
                cameraOutputUri = Uri.parse(cameraString);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoUri and cameraOutputUri survive recreation, under the keys that onCreate reads back.
        if (outState != null && photoUri != null) {
            outState.putString("out_state_new_photo_path", photoUri.toString());
        }
        if (outState != null && cameraOutputUri != null) {
            outState.putString("out_state_camera_output_path", cameraOutputUri.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11: // photo taken with the camera
                // The camera output becomes the crop source and photoUri the destination, cropped
                // to a 1:1 ratio. A cancel is silent; any other non-OK code shows an error.
                if (resultCode == RESULT_OK) {
                    com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    options.setCompressionQuality(100);
                    com.yalantis.ucrop.UCrop.of(cameraOutputUri, photoUri)
                            .withAspectRatio(1.0F, 1.0F).start(BaseImagePickerActivity.this);
                } else if (resultCode != RESULT_CANCELED) {
                    showError(R.string.error_getting_image);
                }
                break;
            case 12: // image picked from the gallery
                // A result without a content URI counts as a failure unless the user cancelled.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    options.setCompressionQuality(100);
                    com.yalantis.ucrop.UCrop.of(data.getData(), photoUri)
                            .withAspectRatio(1.0F, 1.0F)
                            .start(BaseImagePickerActivity.this);
                } else if (resultCode != RESULT_CANCELED) {
                    showError(R.string.error_getting_image);
                }
                break;
            case 69: // crop result
                // Success needs both an output URI and a non-empty path from FileUtils; photoUri
                // then holds that plain path rather than a file URI.
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(data);
                    if (resultUri != null) {
                        final String pathFromUri = FileUtils.getPathFromUri(this, resultUri);
                        if (!TextUtils.isEmpty(pathFromUri)) {
                            photoUri = Uri.parse(pathFromUri);
                            onImageCropped(photoUri);
                        } else {
                            onImageCropFailed();
                        }
                    } else {
                        onImageCropFailed();
                    }
                } else if (resultCode == 96) { // crop error
                    final Throwable cropError = com.yalantis.ucrop.UCrop.getError(data);
                    if (cropError != null) {
                        timber.log.Timber.e("Error getting image. Message: " + cropError.getLocalizedMessage());
                    }
                    onImageCropFailed();
                }
                break;
        }
    }

    protected void uploadFile(File imageFile) {
        MediaUploader.upload(mediaService, imageFile, new UploadCallback(this));
    }

    /**
     * The URI's string is taken as a file path, so it must be a bare path like the one stored
     * after cropping; null is ignored.
     */
    public void uploadImage(Uri imageUri) {
        if (imageUri != null) {
            uploadFile(new File(imageUri.toString()));
        }
    }

    /**
     * Receives photoUri once it holds the cropped file's path.
     */
    protected abstract void onImageCropped(Uri imageUri);

    protected abstract void onUploadSuccess(String imageUrl);

    /**
     * Called when the crop gave no output, no readable path, or an error code.
     */
    protected abstract void onImageCropFailed();

    protected abstract void onUploadFailed();
}
