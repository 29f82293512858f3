/*
 * Shows five switches for kinds of push notification and keeps them in step with the first stored
 * NotificationSettings record. The view is bound in onViewCreated. onActivityCreated then injects
 * userService, sets the toolbar title through the parent SettingsActivity, loads the switch
 * states, and only after that attaches this fragment as their listener. Each toggle reloads the
 * record, updates the matching flag and saves it at once, while onPause hands the stored record
 * and userService to DietController.updateUserSettings.
 */
package com.drarerel.drarerel.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.PushSettingsBinding;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.services.NotificationsService;
import com.drarerel.drarerel.ui.base.BaseFragment;

public class PushSettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Package-visible so the members injector in this package can assign it; it stays null until
     * the inject call in onActivityCreated, and onPause depends on that call having run.
     */
    UserService userService;
    private PushSettingsBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshSwitches and the listener setup use this binding; Android calls onViewCreated
        // before onActivityCreated, so it is set in time.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        App.getInstance().getComponent().inject(this);
        ((SettingsActivity) getActivity()).setTitleRes(R.string.settings_push_notifications);
        // States are loaded before the listeners are attached, so these initial setChecked calls
        // never reach onCheckedChanged and do not re-save the record.
        refreshSwitches();
        binding.switchLikes.setOnCheckedChangeListener(this);
        binding.switchComments.setOnCheckedChangeListener(this);
        binding.switchFollow.setOnCheckedChangeListener(this);
        binding.switchMention.setOnCheckedChangeListener(this);
        binding.switchNewArticlesReminders.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the stored settings are handed on whenever the user leaves this
        // screen or the app goes to the background, even if no switch changed.
        DietController.updateUserSettings(userService, NotificationSettings.loadFirst());
    }

    /**
     * Copies each stored flag onto its switch; there are five switches mapped one-to-one to five
     * flags.
     */
    private void refreshSwitches() {
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        binding.switchLikes.setChecked(notificationSettings.isNotifyLike());
        binding.switchComments.setChecked(notificationSettings.isNotifyComment());
        binding.switchFollow.setChecked(notificationSettings.isNotifyFollow());
        binding.switchMention.setChecked(notificationSettings.isNotifyMention());
        binding.switchNewArticlesReminders.setChecked(notificationSettings.isNotifyArticle());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The record is loaded fresh on each toggle rather than kept in a field, so each change
        // applies to what is currently stored.
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        switch (buttonView.getId()) {
            case R.id.switchLikes:
                notificationSettings.setNotifyLike(buttonView.isChecked());
                break;
            case R.id.switchComments:
                notificationSettings.setNotifyComment(buttonView.isChecked());
                break;
            case R.id.switchFollow:
                notificationSettings.setNotifyFollow(buttonView.isChecked());
                break;
            case R.id.switchMention:
                notificationSettings.setNotifyMention(buttonView.isChecked());
                break;
            case R.id.switchNewArticlesReminders:
                notificationSettings.setNotifyArticle(buttonView.isChecked());
                // Besides storing the flag, article reminders pass the already-updated settings
                // object and the new state to the scheduler before the save below.
                NotificationsService.scheduleArticleNotification(notificationSettings, buttonView.isChecked());
                break;
        }
        // Runs after the switch whatever the id, so an id that matches no case saves the record
        // unchanged.
        notificationSettings.save();
    }
}
