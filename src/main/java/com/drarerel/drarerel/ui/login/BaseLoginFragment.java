/*
 * Base for login fragments that keeps a typed reference to the hosting LoginActivity, so
 * subclasses can call its methods directly.
 */
package com.drarerel.drarerel.ui.login;

import android.app.Activity;

import com.drarerel.drarerel.ui.base.BaseFragment;

/**
 * Base login fragment that can be attached only to a LoginActivity.
 */
public abstract class BaseLoginFragment extends BaseFragment {

  protected LoginActivity activity;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The cast fails fast at attach time and turns a ClassCastException into an
    // IllegalArgumentException, so after onAttach the activity field is always a LoginActivity.
    try {
      this.activity = (LoginActivity) activity;
    } catch (ClassCastException classCastException) {
      throw new IllegalArgumentException("BaseLoginFragment can be attached only to LoginActivity");
    }
  }
}
