/*
 * Shows the about screen: a toolbar titled from resources, a version line read from the package
 * manager, and a license page loaded from the bundled assets into a web view.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.AboutBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, AboutActivity.class));
  }

  @Override protected boolean useSlideTransition() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setBackgroundDrawableResource(R.color.grey_200);

    AboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

    applyFullscreenLayout(binding.toolbar.toolbar);
    setupBackToolbar(binding.toolbar.toolbar);

    binding.toolbar.toolbarTitle.setText(R.string.about);

    try {
      // If the package lookup fails, the version text keeps its layout default and only the stack
      // trace is printed, so the screen still opens.
      String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      binding.versionText.setText(
          String.format("%s %s", getString(R.string.settings_version).toLowerCase(), version));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // A transparent web view lets the grey window background set above show behind the license
    // page.
    binding.licenseWebView.setBackgroundColor(Color.TRANSPARENT);
    binding.licenseWebView.loadUrl("file:///android_asset/license.html");
  }
}
