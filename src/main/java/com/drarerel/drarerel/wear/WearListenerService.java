/*
 * Receives requests from a paired wearable over the Data Layer and acts on them on the phone. A
 * workout command item is stored in two fields, and then the exercise record service is started
 * and bound. The command is applied only when the binding connects, and the service is unbound
 * right after. Messages open screens, log water sent from the watch, or trigger a day summary that
 * totals today's diary entries on a new thread and sends them back through WearSender.
 */
package com.drarerel.drarerel.wear;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.service.DiaryService;
import com.drarerel.drarerel.exercise.DiaryTrackRemote;
import com.drarerel.drarerel.exercise.ExerciseCatalog;
import com.drarerel.drarerel.models.FoodEntry;
import com.drarerel.drarerel.models.TimelineItemFactory;
import com.drarerel.drarerel.models.TrackProperties;
import com.drarerel.drarerel.services.ExerciseRecordBinder;
import com.drarerel.drarerel.services.ExerciseRecordService;
import com.drarerel.drarerel.ui.diary.WaterActivity;
import com.drarerel.drarerel.ui.exercise.ExerciseRecordActivity;
import com.drarerel.drarerel.ui.navigation.MainActivity;
import com.drarerel.core.layout.Exercise;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.nio.ByteBuffer;
import java.util.List;

public class WearListenerService extends WearableListenerService implements ServiceConnection {

    WearSender sender;
    DiaryService diaryService;
    ExerciseCatalog preferences;

    private ExerciseRecordService exerciseService;
    /**
     * These fields carry a workout command from onDataChanged across the asynchronous bind; if
     * several commands arrive before the connection, the last one stored is applied.
     */
    private String fitnessActivity;
    private int wearCommand;

    public WearListenerService() { }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate() and must happen before any listener callback, because
        // the handlers use sender, diaryService and preferences.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // Only items at the workout command path are acted on; events for other paths are ignored.
        for (final DataEvent event : dataEvents) {
            DataItem dataItem = event.getDataItem();
            DataMap config = DataMapItem.fromDataItem(dataItem).getDataMap();
            switch (dataItem.getUri().getPath()) {
                case "/workout/wear_command":
                    wearCommand = config.getInt("wearable_extra_workout_wear_command");
                    fitnessActivity = config.getString("wearable_extra_fitness_activity");
                    startExerciseService();
                    break;
            }
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.getPath()) {
            case "/open/diary":
                openMainActivity();
                break;
            case "/open/water":
                WaterActivity.start(this);
                break;
            case "/open/exercises":
                ExerciseRecordActivity.launch(this, true);
                break;
            case "/fetch/day_info":
                sendDaySummary(sender);
                break;
            case "/add/water":
                onAddWaterMessage(messageEvent);
                break;
        }
    }

//region Exercise Service

    private void startExerciseService() {
        Intent intent = new Intent(this, ExerciseRecordService.class);
        // Starting the service as well as binding it keeps it running after handleWorkoutCommand
        // unbinds; a service that is only bound stops once its last client unbinds.
        startService(intent);
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ExerciseRecordBinder recordBinder = (ExerciseRecordBinder)iBinder;
        exerciseService = recordBinder.getService();
        handleWorkoutCommand();
    }

    private void handleWorkoutCommand() {
        // Command 1 pauses and 2 stops; any other value changes nothing, and the service is
        // unbound in every case.
        switch(wearCommand) {
            case 0:
                // state 0: no session yet, so start one instead of resuming
                if(exerciseService.getSessionState() == 0) {
                    // The exercise is looked up by the activity name the watch sent; if the lookup
                    // finds nothing, an error is logged and no session starts.
                    Exercise exercise = preferences.getExercise(fitnessActivity);
                    if(exercise != null) exerciseService.startSession(exercise);
                    else timber.log.Timber.e("metadata is null");
                }
                else exerciseService.resumeSession();
                break;
            case 1:
                exerciseService.pauseSession();
                break;
            case 2:
                exerciseService.stopSession();
                break;
        }
        unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        exerciseService = null;
    }

//endregion

//region Messages

    private void onAddWaterMessage(MessageEvent messageEvent) {
        byte[] data = messageEvent.getData();
        // ByteBuffer reads big-endian by default, so the first four payload bytes form the water
        // amount; a payload shorter than four bytes throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        FoodEntry entry =
                TimelineItemFactory.createWaterEntry(buffer.getInt(), System.currentTimeMillis());
        saveWaterRecord(entry);
    }

    private void saveWaterRecord(FoodEntry entry) {
        DiaryTrackRemote.createTrackAsync(diaryService, sender, entry);
    }

    private void openMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK is required when starting an activity from a service context; CLEAR_TOP
        // together with SINGLE_TOP reuses an existing MainActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_request_code", 590);
        startActivity(intent);
    }

//endregion

//region Data

    public static void sendDaySummary(WearSender sender) {
        // Today's window runs from local midnight to 23:59:59.999 in the device's default time
        // zone.
        long todayEnd = org.joda.time.DateTime.now().
                withHourOfDay(23).
                withMinuteOfHour(59).
                withSecondOfMinute(59).
                withMillisOfSecond(999).
                getMillis();
        long todayStart = org.joda.time.DateTime.now().
                withTimeAtStartOfDay().
                getMillis();
        // The database query runs on a new thread, so it never runs on the caller's thread.
        new Thread(() -> sendCalorieTotals(todayStart, todayEnd, sender)).start();
    }

    private static void sendCalorieTotals(long start, long end, WearSender sender) {
        List<FoodEntry> entries;
        double eatenCalories = 0;
        double burnedCalories = 0;
        int water = 0;
        // Selects today's entries that are not marked deleted; SQL BETWEEN includes both ends of
        // the window.
        entries = new Select()
                .from(FoodEntry.class)
                .where(TrackProperties.dateProperty.between(start)
                        .and(end))
                .and(TrackProperties.deletedProperty.is(false))
                .queryList();
        if(entries != null) {
            for(FoodEntry entry : entries) {
                // type 1 is water, 2 eaten and 3 burned calories
                switch (entry.getType()) {
                    case 2:
                        eatenCalories += entry.getCalories();
                        break;
                    case 3:
                        burnedCalories += entry.getCalories();
                        break;
                    case 1:
                        water += entry.getCount();
                        break;
                }
            }
        }
        // A null query result still sends zero totals.
        sender.sendCalories(eatenCalories, burnedCalories);
        sender.sendWater(water);
    }
//endregion
}
