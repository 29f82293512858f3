/*
 * Turns a choice in the fragment's picker dialog into a camera or gallery request, started through
 * the fragment's startActivityForResult so the result returns to the fragment. Before either
 * branch it points photoUri at croppedImage.png in the activity's cache directory, so each crop
 * overwrites the same file.
 */
package com.drarerel.drarerel.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.FileUtils;

import java.io.File;

class FragmentPickerClickListener implements DialogInterface.OnClickListener {

    final BaseImagePickerFragment fragment;

    FragmentPickerClickListener(BaseImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent intent = new Intent();
        // getActivity() must be non-null here, so the fragment has to be attached when the dialog
        // is clicked.
        File photo = new File(fragment.getActivity().getCacheDir(), "croppedImage.png");
        fragment.photoUri = Uri.fromFile(photo);
        switch (which) {
            case 0: // Take photo
                // building image file
                File photoFile = FileUtils.createImageFile();
                // A null from FileUtils means there is no camera file, so an error is shown and no
                // camera is started.
                if (photoFile != null) {
                    fragment.cameraOutputUri = Uri.fromFile(photoFile);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraOutputUri);
                    // When no installed app handles the intent, nothing starts and no message is
                    // shown.
                    if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
                        fragment.startActivityForResult(intent, 11);
                } else {
                    fragment.showError(R.string.error_unknown);
                }
                break;
            case 1: // Pick from gallery
                // Only openable image content is offered, through a chooser titled with
                // choose_image.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
                    fragment.startActivityForResult(Intent.createChooser(intent,
                            fragment.getString(R.string.choose_image)),
                            12);
                break;
        }
    }
}
