package com.drarerel.drarerel.ui.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.MyFoodBinding;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.ui.base.BaseActivity;

/**
 * Lists the user's own foods, newest first. Tapping one logs it for dayMillis and dayTime;
 * a logged food closes this screen with the result of AddNewFoodTrackActivity.
 */
public class MyFoodActivity extends BaseActivity {

    private static final String EXTRA_DAY_MILLIS = "extra_day_millis";
    private static final String EXTRA_TIME_OF_DAY = "extra_time_of_day";

    MyFoodBinding binding;
    MyFoodAdapter adapter;
    long dayMillis;
    int dayTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFoodActivity.class));
    }

    public static void start(Activity activity, long timestamp, int index) {
        activity.startActivity(intent(activity, timestamp, index));
    }

    public static void startForResult(Activity activity, long dayMillis, int timeOfDay) {
        activity.startActivityForResult(intent(activity, dayMillis, timeOfDay), 12);
    }

    private static Intent intent(Context context, long dayMillis, int timeOfDay) {
        return new Intent(context, MyFoodActivity.class)
                .putExtra(EXTRA_DAY_MILLIS, dayMillis)
                .putExtra(EXTRA_TIME_OF_DAY, timeOfDay);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_food);
        setSupportActionBar(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.my_food);
        dayMillis = getIntent().getLongExtra(EXTRA_DAY_MILLIS, System.currentTimeMillis());
        dayTime = getIntent().getIntExtra(EXTRA_TIME_OF_DAY, 1);
        adapter = new MyFoodAdapter(this);
        binding.foodList.setLayoutManager(new LinearLayoutManager(this));
        binding.foodList.setAdapter(adapter);
        binding.addFoodButton.setOnClickListener(MyFoodClickListener.create(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so foods created or edited meanwhile show up.
        Food.queryUnsynced(false, new MyFoodLoadCallback(this));
    }

    final void onAddFoodClicked(View view) {
        CreateFoodActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
