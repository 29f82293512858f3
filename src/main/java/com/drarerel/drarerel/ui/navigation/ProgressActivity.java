/*
 * Shows weight progress in three parts: summary texts built from the first stored UserParameters
 * and NotificationSettings, a line chart of DiaryEntry values over a chosen period, and a
 * seven-bar chart of per-day values read through a Google API client. The line chart reacts to
 * PeriodChangedEvent, which EventBus delivers only between onStart and onStop. onPeriodChanged
 * maps the period spinner to a slot count, then either draws a cached set from recordsByPeriod or
 * starts a DBFlow query whose results go to ProgressActivityEntriesCallback. For the bar chart,
 * toggleEmptyState calls connect, onConnected starts loadFitData on a new thread, and
 * fetchWeightHistory stores weightsByDay before posting to the UI thread; showBarChart then builds
 * the chart. Values are converted with the kg-to-lb factor 2.20462262 when the imperial setting is
 * active.
 */
package com.drarerel.drarerel.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.ActivityProgressBinding;
import com.drarerel.drarerel.exercise.ExerciseItemUtils;
import com.drarerel.drarerel.models.DiaryEntry;
import com.drarerel.drarerel.models.NotificationSettings;
import com.drarerel.drarerel.models.UserParameters;
import com.drarerel.drarerel.models.WeightTrackColumns;
import com.drarerel.drarerel.models.post.PeriodChangedEvent;
import com.drarerel.drarerel.ui.ConnectedAccountsActivity;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.common.ConnectionResult;

import org.joda.time.Weeks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ProgressActivity extends BaseActivity implements com.github.mikephil.charting.listener.OnChartValueSelectedListener,
                                                              com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
                                                              com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {


    ActivityProgressBinding binding;

    private com.google.android.gms.common.api.GoogleApiClient apiClient;
    /**
     * Rebuilt by each updateBarChart call as seven short weekday names, one per bar.
     */
    String[] dayLabels;
    /**
     * Replaced on every showRecords call and filled only by addWeekLabel, so its entries line up
     * with chart x indexes only for week periods; showWeekLabel reads it by x index.
     */
    private List<org.joda.time.DateTime> recordDates;
    /**
     * The number of chart slots: 7 or 30 for day periods, 12, 26 or 52 for week periods. It is
     * also the key into recordsByPeriod.
     */
    int periodIndex;
    /**
     * A cache keyed by periodIndex; onPeriodChanged draws from it and only queries the database
     * when the key is absent.
     */
    Map<Integer, Set<DiaryEntry>> recordsByPeriod;
    /**
     * Maps a day of the year to that day's value. It stays null until fetchWeightHistory runs, and
     * toggleEmptyState uses that null to decide whether to connect and load.
     */
    private Map<Integer, Integer> weightsByDay;

    public static void start(Context context) {
        Intent starter = new Intent(context, ProgressActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean useSlideTransition() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is inflated and before any setup below uses injected
        // members.
        App.getInstance().getAppComponent()
                .inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress);

        applyFullscreenLayout(binding.toolbar.toolbar);
        setupBackToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText(R.string.side_bar_progress);
        // Created here so onPeriodChanged can read it on the first event.
        recordsByPeriod = new HashMap<>();

        // This activity is passed as both listeners. Its onConnected(Bundle) callback starts loadFitData.
        apiClient = ExerciseItemUtils.buildApiClient(this, this);

        setupPeriodSpinner();
        setupWeightChart();
        setupLineChart();
        updateSummary();
    }

    private void setupWeightChart() {
        binding.spinnerPeriod.setOnItemSelectedListener(new ProgressActivityItemSelectedListener(this));
    }

    private void setupPeriodSpinner() {
        binding.spinnerParameter.setOnItemSelectedListener(new ProgressActivityTabSelectedListener(this));
    }

    /**
     * Runs ProgressActivityRefreshRunnable on a new plain thread each time it is called, with no
     * reuse.
     */
    final void loadRecordsInBackground() {
        new Thread(ProgressActivityRefreshRunnable.create(this)).start();
    }

    /**
     * isFitEnabled() is evaluated on the calling thread. Only the result goes to the UI-thread
     * runnable.
     */
    final void refreshUi() {
        runOnUiThread(ToggleEmptyStateRunnable.create(this,
                ExerciseItemUtils.isFitEnabled()));
    }

    // Set visibility and listeners for empty state (connect to Google Fit) stub
    void toggleEmptyState(
            boolean isConnected) {
        // When connected but nothing has been fetched yet, hides the step texts, shows the
        // progress bar and connects. When data already exists, only the stub is hidden and no new
        // connection is made.
        if (isConnected) {
            binding.connectToFitStub.setVisibility(View.GONE);
            if (weightsByDay == null) {
                binding.tvStepCount.setVisibility(android.view.View.GONE);
                binding.tvDateSteps.setVisibility(android.view.View.GONE);
                binding.progressBar.setVisibility(android.view.View.VISIBLE);
                apiClient.connect();
            }
        } else {
            binding.connectToFitStub.setVisibility(View.VISIBLE);
            // When not connected, the stub stays visible and its button gets a click listener.
            binding.connectToGoogleFit.setOnClickListener(ProgressActivityClickListener.create(this));
        }
    }

    void openConnectedAccounts(
            View v) {
        ConnectedAccountsActivity.start(this);
    }

    private void loadFitData() {
        new Thread(ProgressActivityUpdateRunnable.create(this)).start();
    }

    /**
     * Reads on the calling thread and then posts ProgressActivityReloadRunnable to the UI thread,
     * so the map is assigned before that runnable runs.
     */
    final void fetchWeightHistory() {
        weightsByDay = ExerciseItemUtils.readDailySteps(apiClient);
        runOnUiThread(ProgressActivityReloadRunnable.create(this));
    }

    /**
     * Undoes the loading state set by toggleEmptyState before building the chart.
     */
    final void showBarChart() {
        binding.progressBar.setVisibility(android.view.View.GONE);
        binding.tvStepCount.setVisibility(android.view.View.VISIBLE);
        binding.tvDateSteps.setVisibility(android.view.View.VISIBLE);
        setupBarChart();
    }

    private void updateSummary() {
        UserParameters userParameters = UserParameters.loadFirst();
        NotificationSettings notificationSettings = NotificationSettings.loadFirst();
        // With either setting row missing, every summary text keeps its layout default.
        if (notificationSettings == null || userParameters == null) {
            return;
        }

        // Measure type 1 selects pounds; any other value selects kilograms.
        String weightUnits = notificationSettings.getMeasureType() == 1 ? " lb" : " kg";

        // setting absolute weight change
        String weightChangeText = getString(R.string.weight_change_placeholder,
                Math.abs(userParameters.getWeightCurrent() - userParameters.getWeightInitial())
                        * (notificationSettings.getMeasureType() == 1 ? 2.20462262f : 1f),
                weightUnits);
        binding.weightChange.setText(weightChangeText);

        // remaining weight change to the goal
        float weightChange = Math.abs(userParameters.getWeightGoal() - userParameters.getWeightCurrent());
        String weightChangeFormatted = String.format(Locale.getDefault(), "%.1f",
                NotificationSettings.isMetric() ? weightChange : weightChange * 2.20462262f);

        // Adds the remaining distance times 14 as whole days, truncated. For example, 2.5 gives 35
        // days from now.
        org.joda.time.DateTime endOfPlanDate = org.joda.time.DateTime.now()
                .plusDays((int) (weightChange * 14));
        String endOfPlan = endOfPlanDate.getDayOfMonth()
                + " "
                + endOfPlanDate.monthOfYear()
                .getAsShortText(Locale.getDefault())
                + ", "
                + endOfPlanDate.getYear();

        String summary = getString(R.string.weight_plan_by_date,
                weightChangeFormatted,
                endOfPlan,
                getWeightUnitLabel());
        binding.weightAndData.setText(summary);

        // Trend 0 (current weight above goal) picks the lose text; trend 1 or 2 picks the gain
        // text.
        binding.weightAndDataLabel.setText(getWeightTrend() == 0 ? R.string.weight_plan_should_loose
                                                                 : R.string.weight_plan_summary_gain_date);

        float startWeight = userParameters.getWeightInitial();
        float currentWeight = userParameters.getWeightCurrent();
        if (NotificationSettings.isImperial()) {
            startWeight *= 2.20462262;
            currentWeight *= 2.20462262;
        }
        float weight = currentWeight - startWeight;
        // A change of zero or less counts as a loss; the conversion above scales both weights
        // alike, so it does not change the sign.
        binding.weightLabel.setText(weight <= 0 ? R.string.weight_loss : R.string.weight_gain);
    }


    public String getWeightUnitLabel() {
        return NotificationSettings.isMetric() ? "kg" : "lb";
    }

    // 0 - lose weight, 1 - unchanged, 2 - gain
    @SuppressWarnings("WeakerAccess")
    public int getWeightTrend() {
        int trend = 1;
        UserParameters userParameters = UserParameters.loadFirst();
        if (userParameters == null) {
            return 1;
        }

        float current = userParameters.getWeightCurrent();
        float goal = userParameters.getWeightGoal();
        if (current > goal) {
            trend = 0;
        }
        else if (current < goal) {
            trend = 2;
        }

        return trend;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records are reloaded on resume only while the parameter spinner is at position 1.
        if (binding.spinnerParameter.getSelectedItemPosition() == 1) {
            loadRecordsInBackground();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration is paired with the unregister in onStop, so onEvent only runs while the
        // activity is started.
        de.greenrobot.event.EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        de.greenrobot.event.EventBus.getDefault()
                .unregister(this);

        // Disconnects only a connected client. A later toggleEmptyState reconnects it only if
        // weightsByDay is still null.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PeriodChangedEvent event) {
        onPeriodChanged();
    }

    final void onPeriodChanged() {
        // Spinner positions 0 to 4 map to 7 and 30 day slots and 12, 26 and 52 week slots. Any
        // other position keeps the previous periodIndex.
        switch (binding.spinnerPeriod.getSelectedItemPosition()) {
            case 0:
                periodIndex = 7;
                break;
            case 1:
                periodIndex = 30;
                break;
            case 2:
                periodIndex = 12;
                break;
            case 3:
                periodIndex = 26;
                break;
            case 4:
                periodIndex = 52;
                break;
            default:
                break;
        }

        Set<DiaryEntry> diaryEntryList = recordsByPeriod.get(periodIndex);
        if (diaryEntryList == null) {
            queryRecords();
        }
        else {
            showRecords(diaryEntryList);
        }
    }

    private void queryRecords() {

        // The range runs from a start that depends on the period up to now. A period outside the
        // listed cases keeps a start of 0, the epoch.
        long endTime = System.currentTimeMillis();
        long startTime = 0;
        switch (periodIndex) {
            case 7:
                // 1 week back
                startTime = org.joda.time.DateTime.now()
                        .minusWeeks(1)
                        .getMillis();
                break;
            case 12:
                // 3 months back
                startTime = org.joda.time.DateTime.now()
                        .minusMonths(3)
                        .getMillis();
                break;
            case 26:
                // 6 months back
                startTime = org.joda.time.DateTime.now()
                        .minusMonths(6)
                        .getMillis();
                break;
            case 30:
                // 1 month back
                startTime = org.joda.time.DateTime.now()
                        .minusMonths(1)
                        .getMillis();
                break;
            case 52:
                // 1 year back
                startTime = org.joda.time.DateTime.now()
                        .minusYears(1)
                        .getMillis();
                break;
            default:
                break;
        }

        // The select runs as a queued DBFlow transaction, and ProgressActivityEntriesCallback
        // receives the rows; SQL BETWEEN includes both bounds.
        com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance()
                .addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(new com.raizlabs.android.dbflow.sql.language.Select().from(DiaryEntry.class)
                        .where(WeightTrackColumns.dateColumn.between(startTime)
                                .and(Long.valueOf(endTime))),
                        new ProgressActivityEntriesCallback(this)));
    }

    private void setupLineChart() {
        binding.chartSteps.setDrawGridBackground(false);
        binding.chartSteps.setScaleEnabled(true);
        binding.chartSteps.setPinchZoom(true);
        binding.chartSteps.setHighlightPerDragEnabled(false);
        binding.chartSteps.getAxisRight()
                .setEnabled(false);
        binding.chartSteps.getLegend()
                .setEnabled(false);
        binding.chartSteps.setDescription("");
        binding.chartSteps.setOnChartValueSelectedListener(this);

        com.github.mikephil.charting.components.YAxis leftAxis = binding.chartSteps.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        // Turning off start-at-zero lets the left axis range follow the data instead of always
        // including zero.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(getResources().getColor(R.color.grey_400));
        leftAxis.setGridColor(getResources().getColor(R.color.grey_300));
        leftAxis.setValueFormatter(new ProgressActivityRoundedValueFormatter(this, 1));

        com.github.mikephil.charting.components.XAxis xAxis = binding.chartSteps.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(getResources().getColor(R.color.grey_400));
        binding.chartSteps.animateY(1000, com.github.mikephil.charting.animation.Easing.EasingOption.EaseInSine);
    }

    void showRecords(Collection<DiaryEntry> diaryEntries) {
        binding.chartSteps.clear();

        // add stub for empty periods
        List<DiaryEntry> fullList = fillPeriodRecords(diaryEntries, periodIndex);

        ArrayList<Entry> yVals = new ArrayList<>();
        recordDates = new ArrayList<>();

        List<String> xVals = new ArrayList<>();

        // After this loop prevVal holds the first non-zero slot value. The second loop uses that
        // to fill leading gaps.
        float prevVal = 0;
        for (int i = 0; i < fullList.size(); i++) {
            DiaryEntry diaryEntry = fullList.get(i);
            float stepsCount = diaryEntry.getCount();

            // Converted before plotting, so the chart and the value labels show pounds for the
            // imperial setting.
            if (NotificationSettings.isImperial()) {
                stepsCount *= 2.20462262;
            }

            if (prevVal == 0) {
                prevVal = stepsCount;
            }

            yVals.add(new Entry(stepsCount, i /*xIndex*/));
            // Day periods get day labels; week periods get week labels, and only the week path
            // also fills recordDates.
            if (periodIndex == 7 || periodIndex == 30) {
                addDayLabel(xVals, periodIndex, fullList.size(), i);
            }
            else {
                addWeekLabel(xVals, fullList.size(), i);
            }
        }

        // replacing stub entries with previous value
        for (Entry e : yVals) {
            float v = e.getVal();
            if (v == 0) {
                e.setVal(prevVal);
            }
            else {
                prevVal = v;
            }
        }

        // show last available entry
        float lastVal = yVals.get(yVals.size() - 1)
                .getVal();
        binding.tvWeight.setText(formatWeight(lastVal));
        if (periodIndex == 12 || periodIndex == 26 || periodIndex == 52) {
            binding.tvDateWeight.setText(getString(R.string.this_week));
        }
        else {
            // For day periods the last x label is the today string from addDayLabel.
            binding.tvDateWeight.setText(capitalize(xVals.get(xVals.size() - 1)));
        }

        com.github.mikephil.charting.data.LineDataSet dataSet = new com.github.mikephil.charting.data.LineDataSet(yVals,
                getString(R.string.weight));

        styleDataSet(dataSet);

        com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(xVals, dataSet);

        binding.chartSteps.setData(data);
    }

    private void setupBarChart() {

        binding.chartWeight.setDescription("");
        // Seven matches the number of bars updateBarChart builds at most.
        binding.chartWeight.setMaxVisibleValueCount(7);
        binding.chartWeight.setPinchZoom(false);
        binding.chartWeight.setScaleEnabled(false);
        binding.chartWeight.setDrawBarShadow(false);
        binding.chartWeight.setDrawGridBackground(false);
        binding.chartWeight.setHighlightPerDragEnabled(false);

        com.github.mikephil.charting.components.XAxis xAxis = binding.chartWeight.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.grey_400));

        binding.chartWeight.getAxisLeft()
                .setGridColor(getResources().getColor(R.color.grey_300));
        binding.chartWeight.getAxisLeft()
                .setDrawGridLines(true);
        binding.chartWeight.getAxisLeft()
                .setDrawAxisLine(false);
        binding.chartWeight.getAxisLeft()
                .setTextColor(getResources().getColor(R.color.grey_400));
        binding.chartWeight.getAxisLeft()
                .setEnabled(true);
        binding.chartWeight.getAxisLeft()
                .setValueFormatter(new ProgressActivityKiloValueFormatter(this, 1));
        binding.chartWeight.getAxisRight()
                .setEnabled(false);

        binding.chartWeight.setDoubleTapToZoomEnabled(false);
        binding.chartWeight.setDrawValueAboveBar(true);
        binding.chartWeight.setDrawHighlightArrow(true);
        binding.chartWeight.animateY(1000);

        binding.chartWeight.getLegend()
                .setEnabled(false);

        binding.chartWeight.setOnChartValueSelectedListener(new ProgressValueSelectListener(this));
        // Data is set last, after all styling is in place.
        updateBarChart();
    }

    private void updateBarChart() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        dayLabels = new String[7];

        // Takes up to seven entries in the map's own iteration order; bar i gets x index i.
        Iterator<Map.Entry<Integer, Integer>> iterator = weightsByDay.entrySet()
                .iterator();
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        for (int i = 0; iterator.hasNext() && i < dayLabels.length; i++) {

            Map.Entry<Integer, Integer> next = iterator.next();

            int weight = next.getValue();

            int day = next.getKey();
            // The key is used as a day of the current year, and the bar label is that date's short
            // weekday name.
            org.joda.time.DateTime dayCounter = now.withDayOfYear(day);
            dayLabels[i] = dayCounter.dayOfWeek()
                    .getAsShortText(Locale.getDefault());

            yVals1.add(new BarEntry(weight, i));
        }

        com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, null);
        set1.setColor(getResources().getColor(R.color.orange_800));
        set1.setDrawValues(false);
        set1.setHighLightAlpha(0);
        set1.setBarSpacePercent(25f);

        ArrayList<com.github.mikephil.charting.data.BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dayLabels, dataSets);
        binding.chartWeight.setData(data);
        binding.chartWeight.invalidate();
        // The date text shows the seventh label slot, and the count shows the last bar's value
        // with no decimals.
        binding.tvDateSteps.setText(dayLabels[dayLabels.length - 1]);
        binding.tvStepCount.setText(String.format(Locale.getDefault(),
                "%.0f",
                yVals1.get(yVals1.size() - 1)
                        .getVal()));
    }

    /**
     * Slot i is labelled from now.minusWeeks(count - i). For example, with count 12, slot 0 uses minusWeeks(12) and
     * the last slot uses minusWeeks(1).
     */
    private void addWeekLabel(List<String> xVals, int count, int i) {
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        org.joda.time.format.DateTimeFormatter dayMonthFormatter = new org.joda.time.format.DateTimeFormatterBuilder().appendMonthOfYearShortText()
                .appendLiteral(' ')
                .appendDayOfMonth(1)
                .toFormatter();
        xVals.add(capitalize(now.minusWeeks(count - i)
                .toString(dayMonthFormatter)));
        // Stores the same date as the label, so showWeekLabel can find a slot's start date by its
        // x index.
        recordDates.add(now.minusWeeks(count - i));
    }

    /**
     * The last two slots read today and yesterday. Any other slot uses offset count - 1 - i, for
     * example minusDays(6) for slot 0 of 7.
     */
    private void addDayLabel(List<String> xVals, int periodIndex, int count, int i) {
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        if (i == count - 1) {
            xVals.add(getString(R.string.today));
        }
        else if (i == count - 2) {
            xVals.add(getString(R.string.yesterday));
        }
        else if (periodIndex == 7) {
            // Seven-day periods label older slots by weekday name; 30-day periods use the month
            // and day number.
            xVals.add(capitalize(now.minusDays(count - 1 - i)
                    .dayOfWeek()
                    .getAsShortText(Locale.getDefault())));
        }
        else {
            org.joda.time.format.DateTimeFormatter dayMonthFormatter = new org.joda.time.format.DateTimeFormatterBuilder().appendMonthOfYearShortText()
                    .appendLiteral(' ')
                    .appendDayOfMonth(1)
                    .toFormatter();
            xVals.add(capitalize(now.minusDays(count - 1 - i)
                    .toString(dayMonthFormatter)));
        }
    }

    private List<DiaryEntry> fillPeriodRecords(Collection<DiaryEntry> diaryEntries, int periodIndex) {
        // An empty input gets one synthetic entry with the current weight dated now. This changes
        // the caller's collection, and the chart gets at least one real point.
        if (diaryEntries.isEmpty()) {
            DiaryEntry fakeEntry = new DiaryEntry();
            fakeEntry.setCount(UserParameters.loadFirst()
                    .getWeightCurrent());
            fakeEntry.setDate(System.currentTimeMillis());
            diaryEntries.add(fakeEntry);
        }

        // nCopies fills every slot with the same placeholder instance. Slots are only replaced
        // with set and the placeholder itself is never modified, so sharing it is harmless.
        List<DiaryEntry> fullList = new ArrayList<>(Collections.nCopies(periodIndex, new DiaryEntry()));

        for (DiaryEntry record : diaryEntries) {
            int index = dateToIndex(new org.joda.time.DateTime(record.getDate()), periodIndex);
            // Records older than the window give a negative index and are put in the first slot.
            if (index < 0) {
                index = 0;
            }
            DiaryEntry entryInList = fullList.get(index);
            // A record takes a slot only if its date is later than the slot's current entry, so
            // each slot keeps its newest record. For example, two entries on the same day at 8:00
            // and 20:00 leave the 20:00 one.
            if (record.getDate() > entryInList.getDate()) {
                fullList.set(index, record);
            }
        }

        return fullList;
    }

    @SuppressWarnings("SameParameterValue")
    private int dateToIndex(org.joda.time.DateTime cursor, int periodIndex) {
        org.joda.time.DateTime now = org.joda.time.DateTime.now();
        int index;
        switch (periodIndex) {
            case 7:
            case 30:
                // Day periods use the absolute difference in day of the year. In a 7-slot period
                // today maps to 7-0-1 = 6, the last slot, and three days ago maps to 3.
                int daysBetween = Math.abs(cursor.getDayOfYear() - now.getDayOfYear());
                index = periodIndex - daysBetween - 1;// -1 to make array zero based
                break;
            case 12:
            case 26:
            case 52:
                // Week periods count whole weeks back. In a 12-slot period a date 10 days ago is 1
                // week back and maps to slot 10.
                int weeks = Weeks.weeksBetween(cursor, now)
                        .getWeeks();
                index = periodIndex - weeks - 1;// -1 to make array zero based
                break;
            default:
                throw new IllegalArgumentException("Wrong period: " + periodIndex);
        }
        return index;
    }


    private void styleDataSet(com.github.mikephil.charting.data.LineDataSet set) {
        set.setColor(getResources().getColor(R.color.orange_800));
        set.setCircleColor(getResources().getColor(R.color.orange_800));
        set.setLineWidth(1.5f);
        set.setCircleRadius(3f);
        set.setDrawFilled(true);
        set.setValueTextSize(9f);
        set.setFillAlpha(65);
        set.setCircleColorHole(Color.WHITE);
        set.setDrawValues(false);
    }

    @Override
    public void onValueSelected(Entry entry, int i, com.github.mikephil.charting.highlight.Highlight highlight) {
        binding.tvWeight.setText(formatWeight(entry.getVal()));
        if (periodIndex == 12 || periodIndex == 26 || periodIndex == 52) {
            // An x index of periodIndex - 1 is the last slot, the current week, so it shows the
            // fixed this-week text instead of a date range.
            if (periodIndex - entry.getXIndex() - 1 == 0) {
                showThisWeekLabel();
            }
            else {
                showWeekLabel(entry);
            }
        }
        else {
            // Day periods reuse the x-axis label of the selected point.
            showDayLabel(entry);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    private void showThisWeekLabel() {
        binding.tvDateWeight.setText(getString(R.string.this_week));
    }

    private void showWeekLabel(Entry e) {
        // Shows the start month with the start and end day numbers, one week apart. For example, a
        // start on 3 March shows "Mar 3-10".
        org.joda.time.DateTime startDate = recordDates.get(e.getXIndex());
        org.joda.time.DateTime endDate = startDate.plusWeeks(1);

        String month = startDate.monthOfYear()
                .getAsShortText();
        binding.tvDateWeight.setText(String.format(Locale.getDefault(),
                "%s %d-%d",
                capitalize(month),
                startDate.getDayOfMonth(),
                endDate.getDayOfMonth()));
    }

    private void showDayLabel(Entry e) {
        binding.tvDateWeight.setText(capitalize(binding.chartSteps.getXValue(e.getXIndex())));
    }

    private String capitalize(String text) {
        // Expects non-empty text, because charAt(0) is read without a length check.
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    private SpannableStringBuilder formatWeight(float weight) {

        ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.orange_800));

        // The number is formatted to one decimal, followed by " lb" or a space and the kilograms
        // string.
        String stepsWordPlaceholder = String.format(Locale.getDefault(), "%.1f", weight) + (NotificationSettings.isImperial() ? " lb"
                                                                                                                   : " "
                + getString(R.string.kilograms));

        SpannableStringBuilder textSpan = new SpannableStringBuilder(stepsWordPlaceholder);
        // The colour span covers only the number. Its end is found by formatting the same value
        // with the same locale again, so it matches the length of the numeric prefix.
        textSpan.setSpan(color,
                0,
                String.format(Locale.getDefault(), "%.1f", weight)
                        .length(),
                0);
        return textSpan;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // The connection that leads here is started by toggleEmptyState, so fit data loads only
        // after a successful connect.
        loadFitData();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
