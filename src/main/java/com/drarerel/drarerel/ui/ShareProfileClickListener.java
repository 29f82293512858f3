/*
 * Holds the dialog, its binding and the share message, all fixed at creation; on click it calls
 * ShareProfileDialog.shareProfile, which captures the binding's share button as an image and
 * shares it.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

import com.drarerel.drarerel.databinding.ShareProfileDialogBinding;

final class ShareProfileClickListener implements View.OnClickListener {
  private final ShareProfileDialog dialog;

  private final ShareProfileDialogBinding binding;

  private final String shareText;

  private ShareProfileClickListener(ShareProfileDialog dialog, ShareProfileDialogBinding binding,
      String shareText) {
    this.dialog = dialog;
    this.binding = binding;
    this.shareText = shareText;
  }

  public static View.OnClickListener create(ShareProfileDialog dialog,
      ShareProfileDialogBinding binding, String shareText) {
    return new ShareProfileClickListener(dialog, binding, shareText);
  }

  @Override
  public void onClick(View view) {
    dialog.shareProfile(binding, shareText, view);
  }
}
