/*
 * Forwards a click on the weight dialog's cancel button to the fragment, which dismisses it.
 * create returns the listener as a plain View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class WeightCancelListener implements View.OnClickListener {

    private final WeightDialogFragment fragment;

    private WeightCancelListener(WeightDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WeightDialogFragment fragment) {
        return new WeightCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
