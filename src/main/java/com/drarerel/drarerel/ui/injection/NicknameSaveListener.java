/*
 * Forwards a click on the nickname dialog's OK button to the fragment, which reads the field and
 * stores it in the host's view model.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class NicknameSaveListener implements View.OnClickListener {

    private final NicknameDialogFragment fragment;

    private NicknameSaveListener(NicknameDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NicknameDialogFragment fragment) {
        return new NicknameSaveListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClicked(v);
    }
}
