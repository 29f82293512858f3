/*
 * Shows the end-of-day summary. When the screen is started with any extras, it shows the success
 * layout with the future weight. Otherwise it shows the failure layout. The weight is treated as
 * kilograms and converted to pounds when the stored measure type is 1.
 */
package com.drarerel.drarerel.ui.diary;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.CompleteDayFailBinding;
import com.drarerel.drarerel.databinding.CompleteDaySuccessBinding;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.ui.base.BaseActivity;

public class CompleteDayActivity extends BaseActivity {

    private static final String ARG_FUTURE_WEIGHT = "arg_future_weight";

    public static void startWithFutureWeight(Context context, double weight) {
        Intent i = new Intent(context, CompleteDayActivity.class);
        i.putExtra(ARG_FUTURE_WEIGHT, weight);
        context.startActivity(i);
    }

    public static void start(Context context) {
        Intent i = new Intent(context, CompleteDayActivity.class);
        context.startActivity(i);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();
        // start passes no extras, so getExtras returns null and the fail layout is shown;
        // startWithFutureWeight gets the success layout.
        if (args != null) {
            CompleteDaySuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.complete_day_success);

            applyFullscreenLayout(binding.toolbar.toolbar);
            setupBackToolbar(binding.toolbar.toolbar);
            binding.toolbar.toolbarTitle.setText(R.string.summary);

            // Reads 0 if the extras lack the weight key.
            double weightValue = args.getDouble(ARG_FUTURE_WEIGHT);

            boolean useImperial = false;
            // With no stored settings the display stays metric.
            NotificationSettings notificationSettings = NotificationSettings.loadFirst();
            if (notificationSettings != null) {
                if (notificationSettings.getMeasureType() == 1) {
                    useImperial = true;
                }
            }

            if (useImperial) {
                // Kilograms to pounds; for example, 70 becomes about 154.3.
                weightValue = weightValue * 2.20462262;
            }

            // Uses the default locale and one decimal place, so some locales show a comma as the
            // decimal separator.
            binding.futureWeight.setText(String.format("%.1f", weightValue) + (useImperial ? " lb" : " " + getString(R.string.kilograms)));
        } else {
            CompleteDayFailBinding binding = DataBindingUtil.setContentView(this, R.layout.complete_day_fail);

            applyFullscreenLayout(binding.toolbar.toolbar);
            setupBackToolbar(binding.toolbar.toolbar);
            binding.toolbar.toolbarTitle.setText(R.string.summary);
        }
    }
}
