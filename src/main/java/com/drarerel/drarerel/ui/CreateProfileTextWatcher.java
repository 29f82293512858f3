/*
 * Enables the create-profile save button only while the watched text is non-empty: length 0
 * disables it and any other length enables it.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class CreateProfileTextWatcher extends SimpleTextWatcher {

    final CreateProfileActivity activity;

    CreateProfileTextWatcher(CreateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.saveButton.setEnabled(s.length() > 0);
    }

}
