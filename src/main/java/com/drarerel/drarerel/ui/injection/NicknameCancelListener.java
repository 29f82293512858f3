/*
 * Forwards a click on the nickname dialog's cancel button to the fragment, which dismisses it.
 * create returns the listener as a plain View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class NicknameCancelListener implements View.OnClickListener {

    private final NicknameDialogFragment fragment;

    private NicknameCancelListener(NicknameDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NicknameDialogFragment fragment) {
        return new NicknameCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
