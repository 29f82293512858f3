/*
 * Screen shown when the user has no active diet. It offers a contact button that opens a support
 * conversation and a menu action that opens the diet category picker. If the user has a stored
 * diet whose start time is still in the future, the label announces that start date instead. The
 * view is bound in onViewCreated; the listener and the text are set in onActivityCreated, which
 * runs after the view exists.
 */
package com.drarerel.drarerel.ui.diet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentEmptyDietBinding;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.helpshift.support.Support;

import org.joda.time.DateTime;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class EmptyDietFragment extends BaseFragment {
    private FragmentEmptyDietBinding binding;

    public static EmptyDietFragment newInstance() {
        Bundle args = new Bundle();

        EmptyDietFragment fragment = new EmptyDietFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called and the pick-diet action never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty_diet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.contactDietitianButton.setOnClickListener(EmptyDietClickListener.create(this));

        User user = User.getCurrentUser();
        long id = user.getDiet();

        // An id below zero means no diet, which is the value MyDietFragment.cancelDiet stores as
        // -1. Ids for which findById returns null are skipped too, and the label keeps its layout
        // text.
        if (id >= 0 && Diet.findById(id) != null) {
            DateTime dietCounter = new DateTime(user.getDietStart());

            // Only a start still in the future changes the label; a start now or in the past keeps
            // the default text.
            if (dietCounter.isAfter(DateTime.now())) {
                // English puts the month before the day
                boolean localeCorrectOrder = Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());

                // The first two arguments swap by language. For a start on day 5 of month 3,
                // English passes 3 then 5, and other languages pass 5 then 3; the year always
                // comes third.
                binding.labelText.setText(getString(R.string.diet_will_start_at,
                        localeCorrectOrder ? dietCounter.getMonthOfYear() : dietCounter.getDayOfMonth(),
                        localeCorrectOrder ? dietCounter.getDayOfMonth() : dietCounter.getMonthOfYear(),
                        dietCounter.getYear()));
            }
        }
    }

    void showHelp(View view) {
        Support.showConversation(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.empty_diet, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.action_pick_diet:
                DietCategoriesActivity.launch(getContext());
                handled = true;
                break;
            default:
                // Items this fragment does not own go to the superclass, and its answer is
                // returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
}
