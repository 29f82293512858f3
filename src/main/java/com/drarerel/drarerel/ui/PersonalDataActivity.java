/*
 * Shows a screen for editing personal data, whose layout is bound to a ProfileViewModel built from
 * the injected user and diary services and the fragment manager. onCreate injects dependencies,
 * sets up the toolbar and then creates and binds the view model, and onPause asks that view model
 * to save, so edits are persisted whenever the screen is paused.
 */
package com.drarerel.drarerel.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.PersonalDataBinding;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.viewModel.ProfileViewModel;

import javax.inject.Inject;

/**
 * Activity to change personal data
 */
public class PersonalDataActivity extends BaseActivity {

    @Inject UserService userService;
    @Inject DiaryService diaryService;

    private ProfileViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalDataActivity.class));
    }

    /**
     * Returns null until onCreate has created the view model.
     */
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_200);

        App.trackScreen("PersonalDataActivity");

        // Injection must come before the view model is built below, or userService and
        // diaryService would still be null when passed to its constructor.
        App.getInstance().getAppComponent().inject(this);

        PersonalDataBinding binding = android.databinding.DataBindingUtil.setContentView(this,
                R.layout.activity_personal_data);

        Toolbar toolbar = (Toolbar) binding.getRoot()
                .findViewById(R.id.toolbar);

        // The title view sits inside the toolbar and is looked up by id under the binding root.
        TextView textView = (TextView) binding.getRoot().findViewById(R.id.toolbarTitle);

        textView.setText(getString(R.string.settings_personal_details));
        setSupportActionBar(toolbar);

        setupBackToolbar(toolbar);

        viewModel = new ProfileViewModel(userService, diaryService, getSupportFragmentManager());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onCreate always runs before onPause, so viewModel is set here, and save runs on every
        // pause, not only when the screen is closed.
        viewModel.save();
    }
}
