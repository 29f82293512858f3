/*
 * Forwards a click on the name dialog's cancel button to the fragment, which dismisses it. create
 * returns the listener as a View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class NameCancelListener implements View.OnClickListener {

    private final NameDialogFragment fragment;

    private NameCancelListener(NameDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NameDialogFragment fragment) {
        return new NameCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
