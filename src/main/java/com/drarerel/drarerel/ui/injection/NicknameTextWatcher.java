/*
 * Runs on every change to the nickname text. Valid text starts a server availability check and
 * invalid text disables OK, so each keystroke can send one request.
 */
package com.drarerel.drarerel.ui.injection;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class NicknameTextWatcher extends SimpleTextWatcher {

    final NicknameDialogFragment dialog;

    NicknameTextWatcher(NicknameDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (dialog.isNicknameValid()) {
            dialog.checkNickname();
        } else {
            dialog.binding.okButton.setEnabled(false);
        }
    }
}
