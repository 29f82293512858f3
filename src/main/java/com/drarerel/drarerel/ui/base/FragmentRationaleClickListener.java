/*
 * Forwards the OK press of the storage rationale dialog to the fragment's onRationaleConfirmed,
 * which repeats the permission request; create is the only way to build one, since the constructor
 * is private.
 */
package com.drarerel.drarerel.ui.base;

import android.content.DialogInterface;

final class FragmentRationaleClickListener implements DialogInterface.OnClickListener {

    private final BaseImagePickerFragment fragment;

    private FragmentRationaleClickListener(final BaseImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(BaseImagePickerFragment fragment) {
        return new FragmentRationaleClickListener(fragment);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        fragment.onRationaleConfirmed(dialog, which);
    }
}
