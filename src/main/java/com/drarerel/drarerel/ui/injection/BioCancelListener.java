/*
 * Forwards a click on the bio dialog's cancel button to the fragment, which dismisses itself. The
 * static factory returns the listener typed only as a View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class BioCancelListener implements View.OnClickListener {

    private final BioDialogFragment fragment;

    private BioCancelListener(BioDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BioDialogFragment fragment) {
        return new BioCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
