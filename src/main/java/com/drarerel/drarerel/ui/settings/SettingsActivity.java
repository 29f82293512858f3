/*
 * Hosts the settings screens. onCreate records a "Settings" screen view, sets a grey window
 * background, inflates the layout with data binding, wires the toolbar with a back action and
 * places a new SettingsFragment in fragmentContainer. Child fragments change the toolbar title
 * through setTitle and setTitleRes, which read binding, so those calls only work after onCreate
 * has run, as both fragments arrange by calling them from onActivityCreated.
 */
package com.drarerel.drarerel.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivitySettingsBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding binding;


    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * An overload next to Activity's setTitle(CharSequence) and setTitle(int): a call with a
     * String argument resolves here and writes to the custom toolbar title view.
     */
    public void setTitle(String title) {
        binding.toolbar.toolbarTitle.setText(title);
    }

    public void setTitleRes(int titleRes) {
        binding.toolbar.toolbarTitle.setText(getString(titleRes));
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.trackScreen("Settings");
        getWindow().setBackgroundDrawableResource(R.color.grey_200);
        // binding is assigned before setupToolbar and replaceFragment because both reach into the
        // inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setupToolbar(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        // SettingsFragment is the root screen; its rows later replace it in the same container
        // with MyGoalsFragment or PushSettingsFragment.
        replaceFragment(SettingsFragment.newInstance(), R.id.fragmentContainer, false);
    }
}
