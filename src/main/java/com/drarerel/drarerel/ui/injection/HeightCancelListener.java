/*
 * Forwards a click on the height dialog's cancel button to the fragment, which dismisses it.
 * create returns the listener as a plain View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class HeightCancelListener implements View.OnClickListener {

    private final HeightDialogFragment fragment;

    private HeightCancelListener(HeightDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HeightDialogFragment fragment) {
        return new HeightCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
