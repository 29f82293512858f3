/*
 * Shows one meal of a diet day as a page. newInstance stores the page position and the DietDay as
 * fragment arguments, onViewCreated binds the inflated layout, and onActivityCreated reads both
 * arguments back and fills in the title, time and food list. The position picks the meal, whose
 * time comes from the first saved NotificationSettings and whose foods come from the matching
 * DietDay text.
 */
package com.drarerel.drarerel.ui.diary;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.FragmentDietPageBinding;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.diet.DietDay;
import com.drarerel.drarerel.ui.base.BaseFragment;
import com.helpshift.support.Support;
import org.joda.time.DateTime;

import java.util.Locale;

public class DietPageFragment extends BaseFragment {
    private int position;
    private FragmentDietPageBinding binding;

    /**
     * Keeping both values in the arguments bundle rather than in fields lets them come back when
     * the system recreates the fragment.
     */
    public static DietPageFragment newInstance(int position, DietDay dietDay) {
        Bundle args = new Bundle();
        args.putInt("arg_position", position);
        args.putSerializable("arg_diet_day", dietDay);

        DietPageFragment fragment = new DietPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diet_page, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view already inflated in onCreateView; this has to happen before
        // onActivityCreated, which reads the binding.
        binding = android.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        position = getArguments().getInt("arg_position");
        // Tapping the chat image runs hideKeyboard, which opens the support conversation for the
        // host activity.
        binding.openChatImage.setOnClickListener(this::hideKeyboard);

        DietDay dietDay = (DietDay) getArguments().getSerializable("arg_diet_day");
        if (dietDay != null) {
            populateDay(dietDay);
        }
    }

    private void hideKeyboard(View v) {
        Support.showConversation(getActivity());
    }

    private void populateDay(DietDay dietDay) {
        final NotificationSettings settings = NotificationSettings.loadFirst();
        // Positions 0 to 4 map to breakfast, first snack, lunch, second snack and dinner.
        // Positions 1 and 3 share the snacks title but read different times and texts, and any
        // other position leaves the page unfilled.
        switch (position) {
            case 0:
                final DateTime breakfast = new DateTime(settings.getTimeBreakfast());
                binding.timeOfDayText.setText(R.string.food_breakfast);
                // The stored time becomes a DateTime in the default zone and prints as zero-padded
                // 24-hour time, so 7 h 5 min shows as 07:05.
                binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", breakfast.getHourOfDay(), breakfast.getMinuteOfHour()));
                binding.mealsText.setText(formatFoods(dietDay.getBreakfastText()));
                break;
            case 1:
                final DateTime snack1 = new DateTime(settings.getTimeFirstSnack());
                binding.timeOfDayText.setText(R.string.food_snacks);
                binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", snack1.getHourOfDay(), snack1.getMinuteOfHour()));
                binding.mealsText.setText(formatFoods(dietDay.getSnack1Text()));
                break;
            case 2:
                final DateTime lunch = new DateTime(settings.getTimeLunch());
                binding.timeOfDayText.setText(R.string.food_lunch);
                binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", lunch.getHourOfDay(), lunch.getMinuteOfHour()));
                binding.mealsText.setText(formatFoods(dietDay.getLunchText()));
                break;
            case 3:
                final DateTime snack2 = new DateTime(settings.getTimeSecondSnack());
                binding.timeOfDayText.setText(R.string.food_snacks);
                binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", snack2.getHourOfDay(), snack2.getMinuteOfHour()));
                binding.mealsText.setText(formatFoods(dietDay.getSnack2Text()));
                break;
            case 4:
                final DateTime dinner = new DateTime(settings.getTimeDinner());
                binding.timeOfDayText.setText(R.string.food_dinner);
                binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d", dinner.getHourOfDay(), dinner.getMinuteOfHour()));
                binding.mealsText.setText(formatFoods(dietDay.getDinnerText()));
                break;
            default:
                break;
        }
    }

    // Puts each comma-separated food on its own bulleted line.
    private StringBuilder formatFoods(final String text) {
        final StringBuilder formattedText = new StringBuilder();
        // Null or blank text gives an empty builder, which clears the meal list.
        if (text != null && !text.trim().isEmpty()) {
            // Pieces keep their spaces, so "egg, toast" gives the lines "egg" and " toast", and
            // the last line also ends with a newline.
            final String[] foods = text.split(",");
            for (String food : foods) {
                formattedText.append("\u25cf\t\t\t").append(food).append("\n");
            }
        }
        return formattedText;
    }

}
