/*
 * Food search screen. onCreate wires up the toolbar, the result list and the search box. Text
 * changes go to search, which either loads recent foods at once or, after a pause, sends a server
 * query through handler and searchRunnable into performSearch. The presenter answers through the
 * FoodListView methods: showResults replaces the list, showMoreResults appends the next page and
 * advances currentPage, and every answer clears loading. dayMillis and dayTime come from the
 * launching intent and are passed on to My food.
 */
package com.drarerel.drarerel.ui.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.api.service.FoodSearchService;
import com.drarerel.drarerel.databinding.FoodSearchBinding;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.LayoutItem;
import com.drarerel.drarerel.ui.actions.FoodListView;
import com.drarerel.drarerel.ui.actions.FoodSearchPresenter;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.widget.DividerItemDecoration;
import com.drarerel.drarerel.ui.widget.reveal.RevealAnimator;
import com.drarerel.drarerel.ui.widget.reveal.RevealHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches foods on the food server, page by page, and shows recently logged foods while the
 * query is empty. A food picked here is logged through AddNewFoodTrackActivity (request 11), whose
 * result closes this screen too.
 */
public class FoodSearchActivity extends BaseActivity implements FoodListView {

    private static final String EXTRA_DAY_MILLIS = "extra_day_millis";
    private static final String EXTRA_TIME_OF_DAY = "extra_time_of_day";
    /**
     * Results per request; page n starts at offset n * 20, so page 2 asks for items 40 to 59.
     */
    private static final int PAGE_SIZE = 20;

    FoodSearchService foodSearchService;
    FoodSearchBinding binding;
    FoodSearchAdapter adapter;
    LinearLayoutManager layoutManager;
    com.github.amlcurran.showcaseview.ShowcaseView showcaseView;
    boolean canLoadMore, loading, endReached;
    int currentPage;
    long dayMillis;
    int dayTime;

    private FoodSearchPresenter presenter;
    private final Handler handler = new Handler();
    /**
     * A single shared Runnable, so removeCallbacks can cancel the pending search by identity.
     */
    private final Runnable searchRunnable = FoodSearchRunnable.create(this);
    private String query = "";

    public static void start(Context context, long dayMillis, int timeOfDay) {
        context.startActivity(intent(context, dayMillis, timeOfDay));
    }

    public static void startForResult(Activity activity, long dayMillis, int timeOfDay) {
        activity.startActivityForResult(intent(activity, dayMillis, timeOfDay), 11);
    }

    private static Intent intent(Context context, long dayMillis, int timeOfDay) {
        return new Intent(context, FoodSearchActivity.class)
                .putExtra(EXTRA_DAY_MILLIS, dayMillis)
                .putExtra(EXTRA_TIME_OF_DAY, timeOfDay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection fills foodSearchService, which the presenter built below needs.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_search);
        dayMillis = getIntent().getLongExtra(EXTRA_DAY_MILLIS, System.currentTimeMillis());
        // Missing extras default to the current time and time of day 1.
        dayTime = getIntent().getIntExtra(EXTRA_TIME_OF_DAY, 1);
        presenter = new FoodSearchPresenter(this, foodSearchService);

        binding.toolbar.toolbarTitle.setText(R.string.food_title_add_food);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.toolbar.inflateMenu(R.menu.card_tracks);
        binding.toolbar.toolbar.setOnMenuItemClickListener(FoodSearchMenuListener.create(this));

        adapter = new FoodSearchAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        binding.searchbox.resultsList.setLayoutManager(layoutManager);
        binding.searchbox.resultsList.setAdapter(adapter);
        binding.searchbox.resultsList.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.search_food_item_decoration)));
        binding.searchbox.resultsList.addOnScrollListener(new FoodSearchScrollListener(this));

        binding.searchbox.clearButton.setVisibility(View.GONE);
        binding.searchbox.clearButton.setOnClickListener(v -> binding.searchbox.searchInput.setText(""));
        binding.searchbox.backButton.setOnClickListener(v -> onBackPressed());
        binding.searchbox.searchInput.setOnTouchListener(FoodSearchTouchListener.create(this));
        binding.searchbox.searchInput.addTextChangedListener(new FoodSearchTextWatcher(this));

        // Shows the recent foods list straight away.
        search("");
        if (savedInstanceState == null) {
            // Runs only on a fresh start, not after recreation; posting it waits until the card is
            // laid out and has a size.
            binding.searchbox.cardView.post(this::reveal);
        }
    }

    private void reveal() {
        View card = binding.searchbox.cardView;
        // The posted call may run after the screen is finishing or the card is detached, when the
        // reveal cannot start.
        if (isFinishing() || !card.isAttachedToWindow()) {
            return;
        }
        // The circle grows from the top centre to the card's diagonal, which reaches every corner:
        // a 400 x 300 card gets radius 500, while its farthest corner is about 361 away.
        RevealAnimator animator = RevealHelper.createReveal(card, card.getWidth() / 2, 0, 0,
                (float) Math.hypot(card.getWidth(), card.getHeight()));
        animator.setDuration(300);
        animator.setListener(new FoodSearchCallbacks(this));
        animator.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending search from reaching the presenter after the screen is gone.
        handler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the tutorial is showing, back only dismisses it and the screen stays open.
        if (showcaseView != null && showcaseView.isShowing()) {
            showcaseView.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An empty query lists recent foods at once; other text is searched after a short pause in
     * typing, from the page in currentPage.
     */
    void search(String text) {
        // Each call cancels the pending search, so typing "egg" quickly sends one request, 300 ms
        // after the last key.
        handler.removeCallbacks(searchRunnable);
        // Trimmed, so text made only of spaces counts as empty.
        query = text.trim();
        if (TextUtils.isEmpty(query)) {
            adapter.setShowRecent(true);
            presenter.loadRecentFoods();
        } else {
            adapter.setShowRecent(false);
            handler.postDelayed(searchRunnable, 300);
        }
    }

    final void performSearch() {
        // The query may have been cleared between posting the search and running it.
        if (!TextUtils.isEmpty(query)) {
            // Cleared again in showResults, showMoreResults and showError.
            loading = true;
            // The server takes an offset in "from", not a page number.
            presenter.search(query, currentPage * PAGE_SIZE, PAGE_SIZE);
        }
    }

    final void showTutorial() {
        // No overlay is built for a screen that is stopped or finishing.
        if (stopped || isFinishing()) {
            return;
        }
        showcaseView = new com.github.amlcurran.showcaseview.ShowcaseView.Builder(this)
                .setTarget(new com.github.amlcurran.showcaseview.targets.ViewTarget(binding.searchbox.searchInput))
                .setContentTitle(R.string.tutorial_food_title)
                .setContentText(R.string.tutorial_food_subtitle)
                .setStyle(R.style.MagraShowcaseTheme)
                .replaceEndButton(R.layout.showcase_button)
                .setShowcaseEventListener(new FoodSearchAnimationListener(this))
                .build();
        showcaseView.show();
    }

    final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_create_food:
                CreateFoodActivity.start(this);
                return true;
            case R.id.action_my_food:
                MyFoodActivity.startForResult(this, dayMillis, dayTime);
                return true;
        }
        return false;
    }

    final boolean onSearchTouch(View view, MotionEvent event) {
        if (showcaseView != null && showcaseView.isShowing()) {
            showcaseView.hide();
        }
        // Returning false lets the touch go on to the text field, so it still takes focus and
        // places the cursor.
        return false;
    }

    @Override
    public void showResults(List<Food> food) {
        loading = false;
        // A first page replaces the list rather than adding to it.
        adapter.clearItems();
        adapter.addItems(new ArrayList<LayoutItem>(food));
        binding.noFoodImage.setVisibility(food.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMoreResults(List<Food> food) {
        loading = false;
        // A late answer for text that was cleared meanwhile is dropped.
        if (adapter.getShowRecent()) {
            return;
        }
        currentPage++;
        // A short page is taken as the last: 13 results set endReached, while exactly 20 leave it
        // false so another page can be requested.
        endReached = food.size() < PAGE_SIZE;
        adapter.addItems(new ArrayList<LayoutItem>(food));
        // Tested on the whole adapter, so an empty extra page after earlier results keeps the
        // image hidden.
        binding.noFoodImage.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        // Cleared on failure too, so loading is never left true after an error.
        loading = false;
        showError(R.string.error_obtaining_food);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A food logged here or from My food closes the search with the same result.
        if ((requestCode == 11 || requestCode == 12) && resultCode == RESULT_OK) {
            // The data from the child screen goes back unchanged to whoever started this one.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
