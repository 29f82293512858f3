/*
 * Builds an AlertDialog showing the current user's avatar cropped to a circle and a message from a
 * string resource that names the user twice, with both names colored orange. Tapping the share
 * text hands an image of the share button and a fixed message to ShareHelper, whose callback then
 * closes the dialog. mediaService is injected in onCreate, which runs before onCreateDialog.
 */
package com.drarerel.drarerel.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.MediaService;
import com.drarerel.drarerel.databinding.ShareProfileDialogBinding;
import com.drarerel.drarerel.exercise.BitmapFileWriter;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.utils.ShareHelper;
import com.drarerel.drarerel.misc.CircleCropTransformation;
import com.drarerel.drarerel.models.User;

public class ShareProfileDialog extends DialogFragment {
    MediaService mediaService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.appComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        ShareProfileDialogBinding binding = (ShareProfileDialogBinding)
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_share_profile, null, false);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(binding.getRoot());

        // A null display name falls back to "Unknown"; getCurrentUser is called twice and must
        // return a user both times.
        String displayName = PostTextHelper.getDisplayName(User.getCurrentUser());
        String url = User.getCurrentUser().getAvatar();
        if (displayName == null) {
            displayName = "Unknown";
        }

        // Loads the avatar only while the fragment is attached and the activity is not finishing;
        // a null URL shows the no_photo fallback, and dontAnimate skips the fade.
        if (isAdded() && !getActivity().isFinishing()) {
            Glide.with(this)
                    .load(url)
                    .fallback(R.drawable.no_photo)
                    .dontAnimate()
            .transform(new BitmapTransformation[]{new CircleCropTransformation(getActivity())})
            .into(binding.image);
        }

        String someoneWantsYouToJoinMagra = getResources().
                getString(R.string.login_someone_wants_you_to_join_magra);

        SpannableStringBuilder SS = new SpannableStringBuilder()
                .append(String.format(someoneWantsYouToJoinMagra, displayName, displayName));

        // The first highlight runs from 0 to the name length, so the resource must begin with
        // %1$s.
        SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_800)), 0,
                displayName.length(), 0);

        // Finds the second name's start by substituting only %1$s in the raw template; with
        // template "%1$s says hi, %2$s" and name "Ann", secondPos is 13, covering 13 to 16 in "Ann
        // says hi, Ann".
        int secondPos = someoneWantsYouToJoinMagra.
                replace("%1$s", displayName).indexOf("%2$s");

        SS.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_800)),
                secondPos, displayName.length() + secondPos, 0);
        binding.text.setText(SS);

        String shareMessage = getString(R.string.post_share_message);

        // The binding and message are captured now, and the image is taken from the share button
        // only when the text is clicked.
        binding.shareText.setOnClickListener(ShareProfileClickListener.create(this, binding, shareMessage));

        return builder.create();
    }

    /**
     * The view argument is not read; the bitmap comes from binding.shareButton at click time.
     */
    final void shareProfile(ShareProfileDialogBinding binding, String shareText, View view) {
        ShareHelper.shareImage(getActivity(), mediaService, BitmapFileWriter.captureView(binding.shareButton), shareText,
                new ShareDialogCallback(this));
    }
}
