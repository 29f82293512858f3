/*
 * Builds the main settings list and routes each row to another screen or dialog. onAttach captures
 * the host SettingsActivity, onViewCreated binds the view, and onActivityCreated injects
 * userService, sets the title and fills a SettingsAdapter with section headers and clickable rows.
 * Whether the user is a diary user, and the first StepData, are read once while the list is built,
 * so the plan, goals and reminders rows act on those captured values. The measure system changes
 * through a single-choice dialog that also updates its row's subtitle, and logout goes through a
 * non-cancelable confirmation dialog.
 */
package com.drarerel.drarerel.ui.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.SettingsBinding;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.settings.CategoryItem;
import com.drarerel.drarerel.models.settings.ClickItem;
import com.drarerel.drarerel.models.settings.TwoLineItem;
import com.drarerel.drarerel.models.steps.StepData;
import com.drarerel.drarerel.ui.AboutActivity;
import com.drarerel.drarerel.ui.ConnectedAccountsActivity;
import com.drarerel.drarerel.ui.MyGoalsFragment;
import com.drarerel.drarerel.ui.PersonalDataActivity;
import com.drarerel.drarerel.ui.RemindersActivity;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.drarerel.drarerel.ui.plan.PlanActivity;

public class SettingsFragment extends BaseFragment {

    /**
     * Package-visible so SettingsFragment_MembersInjector can assign it; it is set in
     * onActivityCreated before any row can be clicked.
     */
    UserService userService;

    private SettingsBinding binding;
    /**
     * Held from onAttach so row handlers and dialog builders can start activities and swap
     * fragments in the host.
     */
    private SettingsActivity settingsActivity;

    /**
     * Kept so onMetricSelected can change this row's subtitle after the list has been built.
     */
    private TwoLineItem metricSystemItem;


    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static SettingsFragment newInstance() {
        Bundle arguments = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a SettingsActivity turns the ClassCastException into an
        // IllegalArgumentException that names the required host.
        try {
            settingsActivity = (SettingsActivity) getActivity();
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("General settings fragment should be attached to SettingsActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes before populateList because the metric and logout handlers pass
        // userService on.
        App.getInstance().getComponent().inject(this);
        settingsActivity.setTitle(getString(R.string.side_bar_settings));
        populateList();
    }

    private void populateList() {
        // Read once here, so a later change to the user's diary state is not seen by the plan and
        // reminders rows until the list is rebuilt.
        final boolean isDiary = User.getCurrentUser().isDiary();
        // May be null; onGoalsClicked uses null to send the user to connected accounts instead of
        // the goals screen.
        final StepData stepData = StepData.queryFirst();
        SettingsAdapter adapter = new SettingsAdapter();
        adapter.addItem(new CategoryItem(R.string.settings_section_health_settings));
        adapter.addItem(new ClickItem(R.string.weight_plan_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlan(isDiary, v);
            }
        }));
        adapter.addItem(new ClickItem(R.string.settings_goals, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoalsClicked(stepData, v);
            }
        }));
        // The assignment inside addItem keeps a reference to this row, whose subtitle starts from
        // the currently stored measure system.
        adapter.addItem(metricSystemItem = new TwoLineItem(R.string.settings_change_metric_system, getMeasureSystemLabel(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMetricClicked(v);
            }
        }));
        adapter.addItem(new CategoryItem(R.string.settings_section_notifications));
        adapter.addItem(new ClickItem(R.string.settings_reminders, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemindersClicked(isDiary, v);
            }
        }));
        adapter.addItem(new ClickItem(R.string.settings_push_notifications, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPushClicked(v);
            }
        }));
        adapter.addItem(new CategoryItem(R.string.settings_section_account_settings));
        adapter.addItem(new ClickItem(R.string.settings_personal_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonalDataClicked(v);
            }
        }));
        adapter.addItem(new ClickItem(R.string.settings_section_connected_accounts, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConnectedAccountsClicked(v);
            }
        }));
        adapter.addItem(new ClickItem(R.string.about, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAboutClicked(v);
            }
        }));
        adapter.addItem(new ClickItem(R.string.settings_logout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoutClicked(v);
            }
        }));

        binding.list.setLayoutManager(new LinearLayoutManager(settingsActivity));
        binding.list.setAdapter(adapter);
        // Tells RecyclerView that its own size does not change with the adapter's contents.
        binding.list.setHasFixedSize(true);
    }


    private void openPlan(boolean isDiary, View v) {
        // Users who are not diary users are sent to create a plan; diary users change their
        // existing one.
        if (!isDiary) {
            PlanActivity.startCreatePlan(settingsActivity);
        } else {
            PlanActivity.startChangePlan(settingsActivity);
        }
    }

    private void onGoalsClicked(StepData stepData, View v) {
        // Without step data the user goes to connected accounts; otherwise MyGoalsFragment
        // replaces this fragment in the same container.
        if (stepData == null) {
            ConnectedAccountsActivity.start(settingsActivity);
        } else {
            settingsActivity.replaceFragment(new MyGoalsFragment(), R.id.fragmentContainer, true);
        }
    }

    final void onMetricClicked(View v) {
        showMetricDialog();
    }

    private void onRemindersClicked(boolean isDiaryUser, View v) {
        // Only diary users reach RemindersActivity; all others are sent to plan creation first.
        if (!isDiaryUser) {
            PlanActivity.startCreatePlan(settingsActivity);
        } else {
            RemindersActivity.start(settingsActivity);
        }
    }


    final void onPushClicked(View v) {
        settingsActivity.replaceFragment(new PushSettingsFragment(), R.id.fragmentContainer, true);
    }

    final void onPersonalDataClicked(View v) {
        // Unlike the plan and reminders rows, this reads the current user at click time.
        if (User.getCurrentUser().isDiary()) {
            PersonalDataActivity.start(settingsActivity);
        } else {
            PlanActivity.startCreatePlan(settingsActivity);
        }
    }

    private void onConnectedAccountsClicked(View v) {
        ConnectedAccountsActivity.start(settingsActivity);
    }


    private static void onAboutClicked(View v) {
        // Uses the clicked view's context, so it needs no fragment state and can be static.
        AboutActivity.start(v.getContext());
    }

    final void onLogoutClicked(View v) {
        showLogoutDialog();
    }

    private void showMetricDialog() {
        // The item order fixes the mapping: index 0 is metric and index 1 is british.
        CharSequence[] items = {getString(R.string.metric_measure_system), getString(R.string.british_measure_system)};
        final NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        // Any nonzero measure type counts as imperial: stored 1 preselects index 1, stored 0
        // preselects index 0.
        boolean isImperial = notificationSettings.getMeasureType() != 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
        builder.setTitle(getString(R.string.settings_change_metric_system));
        builder.setSingleChoiceItems(items, isImperial ? 1 : 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings object loaded when the dialog opened is passed on, so the
                        // selection changes that same instance.
                        onMetricSelected(notificationSettings, dialog, which);
                    }
                }
        ).create().show();
    }

    private void onMetricSelected(NotificationSettings notificationSettings, DialogInterface dialog, int which) {
        // The dialog closes as soon as an item is chosen, without a confirm button.
        dialog.dismiss();
        // which is the chosen index: 0 stores measure type 0 and 1 stores 1; any other value
        // leaves the loaded type but still runs the update below.
        switch (which) {
            case 0:
                notificationSettings.setMeasureType(0);
                break;
            case 1:
                notificationSettings.setMeasureType(1);
                break;
        }
        // Unlike the push fragment, no save() is called here; the updated settings go straight to
        // DietController with userService.
        DietController.updateUserSettings(userService, notificationSettings);
        // The subtitle is recomputed from NotificationSettings.isImperial() rather than from
        // which.
        metricSystemItem.setSubtitleRes(getMeasureSystemLabel());
    }

    private void showLogoutDialog() {
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons do.
        new AlertDialog.Builder(settingsActivity)
                .setCancelable(false)
                .setTitle(R.string.settings_logout_title)
                .setMessage(getResources().getString(R.string.settings_logout_message))
                .setPositiveButton(getString(R.string.settings_logout_logout), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onLogoutConfirmed(dialog, which);
                    }
                })
                .setNegativeButton(getString(R.string.settings_logout_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogDismissed(dialog, which);
                    }
                })
                .show();
    }

    final void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Logout runs first, then the dialog is dismissed.
        User.logout(userService, settingsActivity);
        dialog.dismiss();
    }

    private static void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Returns a string resource id, not text: isImperial() true gives british_measure_system,
     * false gives metric_measure_system.
     */
    public int getMeasureSystemLabel() {
        return NotificationSettings.isImperial() ? R.string.british_measure_system : R.string.metric_measure_system;
    }
}
