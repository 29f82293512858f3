/*
 * Shows the user's current diet: its title, the day number out of the diet's length, and a pager
 * of that day's meals whose indicator follows it. Loading goes through DietPresenter, which
 * reports back through the DietView methods setLoading, showDietDay and showError. The menu offers
 * cancelling, changing the diet and the shopping list. Confirming a cancel clears the user's diet
 * and asks the parent DietContainerFragment to choose its child again. On each resume the pager
 * jumps to the meal whose configured notification time is closest to the current time.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.databinding.FragmentMyDietBinding;
import com.drarerel.drarerel.di.MainComponent;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;
import com.drarerel.drarerel.ui.actions.DietPresenter;
import com.drarerel.drarerel.ui.actions.DietView;
import com.drarerel.drarerel.ui.base.BaseFragment;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class MyDietFragment extends BaseFragment implements DietView {

    /**
     * Set in onViewCreated; every later callback uses it, so none may run before the view is
     * created.
     */
    FragmentMyDietBinding binding;

    /**
     * userService and dietService are set by MainComponent injection in onActivityCreated. They
     * must be set before the presenter is built there and before cancelDiet runs.
     */
    UserService userService;

    DietService dietService;

    /**
     * Format string read once in onActivityCreated. showDietDay fills it with the current day
     * number and the diet's total number of days.
     */
    String dayLabel;

    private DietPresenter presenter;

    /**
     * Remembered from the last showDietDay call that had a non-null day; they stay null until such
     * a call arrives.
     */
    Diet selectedDiet;
    DietDay selectedDay;

    public static MyDietFragment newInstance() {
        return new MyDietFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_diet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection has to come first, because the presenter created below receives dietService.
        getComponent(MainComponent.class).inject(this);

        dayLabel = getString(R.string.diet_day);

        // The page-change listener keeps a reference to this fragment.
        binding.pager.addOnPageChangeListener(new DietPageChangeListener(this));

        long id = User.getCurrentUser().getDiet();
        presenter = new DietPresenter(this, dietService);
        presenter.loadDiet(id);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.diets, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handled starts as true, so the three menu actions this fragment owns return true without
        // setting it again.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_cancel_diet:
                showCancelDialog(getActivity());
                break;

            case R.id.action_change_diet:
                DietCategoriesActivity.launch(getActivity());
                break;

            case R.id.action_shopping_list:
                ShoppingListActivity.launch(getActivity());
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void showCancelDialog(Context context) {
        // The No button uses an empty listener, so the dialog only closes; the Yes button goes
        // through CancelDietClickListener to onCancelDietConfirmed.
        new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle(R.string.warning)
                .setMessage(R.string.it_will_cancel_current_diet)
                .setPositiveButton(R.string.yes, CancelDietClickListener.create(this))
                .setNegativeButton(R.string.no, MyDietFragment::ignoreDialogClick)
                .show();
    }

    /**
     * The dialog and the button index are not used. The Snackbar is anchored on this fragment's
     * root view and shown after cancelDiet returns.
     */
    final void onCancelDietConfirmed(DialogInterface dialog, int i) {
        cancelDiet();

        Snackbar.make(binding.getRoot(), R.string.diet_cancelled, Snackbar.LENGTH_LONG).show();
    }

    @SuppressWarnings("EmptyMethod")
    static void ignoreDialogClick(DialogInterface dialog, int i) {
    }

    private void cancelDiet() {
        User user = User.getCurrentUser();
        // A diet id of -1 and a start of 0 form the no-diet state that EmptyDietFragment treats as
        // having no diet, because it requires id >= 0.
        user.setDiet(-1L);
        user.setDietStart(0L);

        DietController.updateUser(userService, user);

        // The cast requires this fragment to be a child of DietContainerFragment. refresh then
        // checks isInDietPeriod again and chooses the child fragment to show.
        DietContainerFragment parent = (DietContainerFragment) getParentFragment();
        parent.refresh();
    }

    @Override
    public void setLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDietDay(Diet diet, DietDay currentDay) {
        // A null day is ignored, so the title, the day label and the pager keep what they showed
        // before.
        if (currentDay == null) return;

        selectedDiet = diet;
        selectedDay = currentDay;

        binding.dietTitle.setText(diet.getTitle());

        // For example, day 3 of a 14-day diet formats dayLabel with 3 and 14.
        String text = String.format(Locale.getDefault(), dayLabel, currentDay.getDayNumber(), diet.getDays());
        binding.dayNumber.setText(text);

        // A new adapter is built on every call. The offscreen limit keeps up to 5 pages on each
        // side of the current page alive, and the indicator is attached after the adapter is set.
        binding.pager.setAdapter(new DietPagerAdapter(this, getChildFragmentManager(), currentDay));
        binding.pager.setOffscreenPageLimit(5);
        binding.pagerIndicator.setViewPager(binding.pager);

        // The initial page is the meal closest to the current time, not always the first page.
        binding.pager.setCurrentItem(findClosestDayIndex());
    }

    @Override
    public void showError() {
        showSnackbar(binding.getRoot(), R.string.error_unknown);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is centred again on every return to the screen, because the closest meal
        // changes as the day goes on.
        binding.pager.setCurrentItem(findClosestDayIndex());
    }

    // index of the meal whose configured time is closest to now
    private static int findClosestDayIndex() {
        // Each configured meal time keeps its time of day but is moved onto today's year and day
        // of year, then compared with now by absolute distance.
        long now = DateTime.now().getMillis();

        NotificationSettings notificationSettings = NotificationSettings.loadFirst();

        // currentHour holds the day of year, which the five withDayOfYear calls below use.
        int currentHour = DateTime.now().getDayOfYear();

        int yearXx = DateTime.now().getYear();

        // Example: with breakfast at 08:00, lunch at 13:00 and the time now 11:00, the differences
        // are 3 hours and 2 hours, so lunch wins if the other meals are further away.
        long breakfast = new DateTime(notificationSettings.getTimeBreakfast()).withYear(yearXx).withDayOfYear(currentHour).getMillis();
        long firstSnack = new DateTime(notificationSettings.getTimeFirstSnack()).withYear(yearXx).withDayOfYear(currentHour).getMillis();
        long lunch = new DateTime(notificationSettings.getTimeLunch()).withYear(yearXx).withDayOfYear(currentHour).getMillis();
        long secondSnack = new DateTime(notificationSettings.getTimeSecondSnack()).withYear(yearXx).withDayOfYear(currentHour).getMillis();
        long dinner = new DateTime(notificationSettings.getTimeDinner()).withYear(yearXx).withDayOfYear(currentHour).getMillis();

        @SuppressWarnings("UnnecessaryLocalVariable") long diffBreakfast = Math.abs(breakfast - now);
        @SuppressWarnings("UnnecessaryLocalVariable") long diffFirstSnack = Math.abs(firstSnack - now);
        @SuppressWarnings("UnnecessaryLocalVariable") long diffLunch = Math.abs(lunch - now);
        @SuppressWarnings("UnnecessaryLocalVariable") long diffSecondSnack = Math.abs(secondSnack - now);
        @SuppressWarnings("UnnecessaryLocalVariable") long diffDinner = Math.abs(dinner - now);

        List<Long> minList = new ArrayList<>();
        minList.add(diffBreakfast);
        minList.add(diffFirstSnack);
        minList.add(diffLunch);
        minList.add(diffSecondSnack);
        minList.add(diffDinner);

        // The smallest difference ends up first after sorting. The checks below then map it back
        // to a meal in the order breakfast, first snack, lunch, second snack, dinner, so a tie
        // goes to the earlier meal in that order.
        Collections.sort(minList);

        long min = minList.get(0);

        // The result is an index from 0 to 4 in that meal order, and it is passed to the pager's
        // setCurrentItem.
        if (min == diffBreakfast) return 0;
        else if (min == diffFirstSnack) return 1;
        else if (min == diffLunch) return 2;
        else if (min == diffSecondSnack) return 3;
        else if (min == diffDinner) return 4;

        return 0;
    }
}
