/*
 * Holds a fixed catalog of exercise definitions and hands it out in three lazily built forms: a
 * key-to-exercise map, an ordered list of exercises, and a list of activity key strings. Each
 * getter fills its own field on its first call and returns that same cached collection on every
 * later call, so nothing is rebuilt and a change made by one caller is seen by all later callers.
 * The map and the list are built independently from literal data, so they hold distinct objects
 * and must be edited together when an entry is added or altered. getExercise reads through the map
 * getter, so calling it is enough to trigger the build, and no other order of calls is needed.
 */
package com.drarerel.drarerel.exercise;

import android.content.Context;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.core.layout.Exercise;
import com.drarerel.core.layout.ExerciseBuilder;
import com.drarerel.core.layout.SimpleExercise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance keeps its own caches, so two catalogs build and hold separate copies of every
 * collection; sharing one instance avoids repeating the construction.
 */
public class ExerciseCatalog {

    /**
     * Key-to-exercise table, null until getExerciseMap first runs; each key is the same string
     * passed to the exercise it maps to, such as "biking.mountain".
     */
    private Map<String, Exercise> exerciseMap;
    /**
     * Ordered exercises, null until getExerciseList first runs; holds its own instances, not the
     * ones stored in exerciseMap.
     */
    private List<Exercise> exerciseList;
    /**
     * Keys handed out by getActivityKeys, null until first requested.
     */
    private List<String> activityKeys;

    /**
     * Builds the map first if needed, then looks up one key. An unknown key, or a null key, gives
     * null because HashMap.get returns null when no mapping exists; "running.treadmill" from
     * getActivityKeys is one such key.
     */
    public Exercise getExercise(String key) {
        return getExerciseMap().get(key);
    }

    /**
     * Returns the cached map, or fills and caches it on the first call. The field itself is
     * returned, not a copy, so a put or remove by a caller changes what getExercise returns
     * afterwards.
     */
    public Map<String, Exercise> getExerciseMap() {
        if (exerciseMap != null) {
            return exerciseMap;
        } else {
            // Dotted keys such as "football.soccer" are plain distinct strings to HashMap, so a
            // lookup for "football" alone finds nothing because no entry has that exact key.
            exerciseMap = new HashMap<>();
            // SimpleExercise takes a key, an icon resource, a name resource and one number; both
            // whole literals like 7 and fractions like 13.5f are accepted, so that parameter has a
            // floating type and the int literals are widened.
            exerciseMap.put("aerobics", new SimpleExercise("aerobics", R.drawable.aerobics, R.string.aerobics, 7));
            exerciseMap.put("badminton", new SimpleExercise("badminton", R.drawable.badminton, R.string.badminton, 5));
            exerciseMap.put("baseball", new SimpleExercise("baseball", R.drawable.baseball, R.string.baseball, 5));
            exerciseMap.put("basketball", new SimpleExercise("basketball", R.drawable.basketball, R.string.basketball, 6));
            exerciseMap.put("biathlon", new SimpleExercise("biathlon", R.drawable.biathlon, R.string.biathlon, 13.5f));

            // Built through ExerciseBuilder rather than SimpleExercise so it can carry several
            // speeds: five addSpeed pairs in ascending order, from 10 with 6.88 up to 20 with
            // 15.8, and a default speed of 12 that is itself one of the added speeds.
            exerciseMap.put("biking", new ExerciseBuilder().setNameRes(R.string.biking).setIconRes(R.drawable.biking).setKey("biking")
                    .setDefaultSpeed(12f).addSpeed(10f, 6.88f).addSpeed(12f, 8f).addSpeed(14f, 10f).addSpeed(16f, 12f).addSpeed(20f, 15.8f).build());
            exerciseMap.put("biking.mountain", new SimpleExercise("biking.mountain", R.drawable.mountain_biking, R.string.biking_mountain, 8.5f));
            exerciseMap.put("biking.stationary", new SimpleExercise("biking.stationary", R.drawable.stationary_biking, R.string.biking_stationary, 7));

            exerciseMap.put("boxing", new SimpleExercise("boxing", R.drawable.boxing, R.string.boxing, 12));
            exerciseMap.put("calisthenics", new SimpleExercise("calisthenics", R.drawable.calisthentics, R.string.calisthenics, 3.5f));
            exerciseMap.put("circuit_training", new SimpleExercise("circuit_training", R.drawable.circuit_training, R.string.circuit_training, 7));
            exerciseMap.put("cricket", new SimpleExercise("cricket", R.drawable.cricket, R.string.cricket, 4.8f));
            exerciseMap.put("crossfit", new SimpleExercise("crossfit", R.drawable.crossfit, R.string.crossfit, 7));
            exerciseMap.put("curling", new SimpleExercise("curling", R.drawable.curling, R.string.curling, 4));
            exerciseMap.put("dancing", new SimpleExercise("dancing", R.drawable.dancing, R.string.dancing, 6));
            exerciseMap.put("diving", new SimpleExercise("diving", R.drawable.diving, R.string.diving, 3));
            exerciseMap.put("elliptical", new SimpleExercise("elliptical", R.drawable.elliptical, R.string.elliptical, 6));
            exerciseMap.put("fencing", new SimpleExercise("fencing", R.drawable.fencing, R.string.fencing, 6));

            exerciseMap.put("football.american", new SimpleExercise("football.american", R.drawable.football, R.string.football_american, 8));
            exerciseMap.put("football.australian", new SimpleExercise("football.australian", R.drawable.australian_football, R.string.football_australian, 8));
            exerciseMap.put("football.soccer", new SimpleExercise("football.soccer", R.drawable.soccer, R.string.football_soccer, 8));

            exerciseMap.put("frisbee_disc", new SimpleExercise("frisbee_disc", R.drawable.frisbee, R.string.frisbee_disc, 3));
            exerciseMap.put("gardening", new SimpleExercise("gardening", R.drawable.gardening, R.string.gardening, 4));
            exerciseMap.put("golf", new SimpleExercise("golf", R.drawable.golf, R.string.golf, 4));
            exerciseMap.put("gymnastics", new SimpleExercise("gymnastics", R.drawable.gymnastics, R.string.gymnastics, 3.8f));
            exerciseMap.put("handball", new SimpleExercise("handball", R.drawable.handball, R.string.handball, 12));

            // Sits between handball and hiking; position has no effect in a HashMap, but
            // getExerciseList adds the same entry at the same spot, and there the order is what
            // callers see.
            exerciseMap.put("interval_training.high_intensity", new SimpleExercise("interval_training.high_intensity",
                    R.drawable.high_intensity_interval_training, R.string.interval_training_high_intensity, 7));

            exerciseMap.put("hiking", new SimpleExercise("hiking", R.drawable.hiking, R.string.hiking, 6));
            exerciseMap.put("hockey", new SimpleExercise("hockey", R.drawable.hockey, R.string.hockey, 8));
            exerciseMap.put("horseback_riding", new SimpleExercise("horseback_riding", R.drawable.horeseback_riding, R.string.horseback_riding, 5f));
            exerciseMap.put("ice_skating", new SimpleExercise("ice_skating", R.drawable.ice_skating, R.string.ice_skating, 5.5f));
            exerciseMap.put("jump_rope", new SimpleExercise("jump_rope", R.drawable.jumping_rope, R.string.jump_rope, 11));
            exerciseMap.put("kayaking", new SimpleExercise("kayaking", R.drawable.kayaking, R.string.kayaking, 5));
            exerciseMap.put("kettlebell_training", new SimpleExercise("kettlebell_training", R.drawable.kettlebell, R.string.kettlebell_training, 8));
            exerciseMap.put("kickboxing", new SimpleExercise("kickboxing", R.drawable.kickboxing, R.string.kickboxing, 10.3f));
            exerciseMap.put("kitesurfing", new SimpleExercise("kitesurfing", R.drawable.kitesurfing, R.string.kitesurfing, 11));
            exerciseMap.put("martial_arts", new SimpleExercise("martial_arts", R.drawable.material_arts, R.string.martial_arts, 8));
            exerciseMap.put("martial_arts.mixed", new SimpleExercise("martial_arts.mixed", R.drawable.mixed_material_arts, R.string.martial_arts_mixed, 8));
            exerciseMap.put("p90x", new SimpleExercise("p90x", R.drawable.p90x, R.string.p90x, 7));
            exerciseMap.put("pilates", new SimpleExercise("pilates", R.drawable.pilates, R.string.pilates, 3.1f));
            exerciseMap.put("polo", new SimpleExercise("polo", R.drawable.polo, R.string.polo, 8));
            exerciseMap.put("racquetball", new SimpleExercise("racquetball", R.drawable.racquetball, R.string.racquetball, 10));
            exerciseMap.put("rock_climbing", new SimpleExercise("rock_climbing", R.drawable.rock_climbing, R.string.rock_climbing, 8));
            exerciseMap.put("rowing", new SimpleExercise("rowing", R.drawable.rowing, R.string.rowing, 5.8f));
            exerciseMap.put("rowing.machine", new SimpleExercise("rowing.machine", R.drawable.rowing_machine, R.string.rowing_machine, 7));
            exerciseMap.put("rugby", new SimpleExercise("rugby", R.drawable.rugby, R.string.rugby, 8.3f));

            // Follows the biking pattern with four ascending speed pairs, 5 through 12, and a
            // default of 7 that matches the second pair; running.jogging just below is a separate
            // fixed-number entry, linked to this one only by its key prefix.
            exerciseMap.put("running", new ExerciseBuilder().setNameRes(R.string.running).setIconRes(R.drawable.running).setKey("running")
                    .setDefaultSpeed(7f).addSpeed(5f, 8.3f).addSpeed(7f, 11f).addSpeed(9f, 12.8f).addSpeed(12f, 19f).build());
            exerciseMap.put("running.jogging", new SimpleExercise("running.jogging", R.drawable.jogging, R.string.running_jogging, 7));

            // Reuses the diving drawable, so both entries show the same icon while keeping
            // separate names and numbers, 7 here against 3 for diving.
            exerciseMap.put("scuba_diving", new SimpleExercise("scuba_diving", R.drawable.diving, R.string.scuba_diving, 7));
            exerciseMap.put("skateboarding", new SimpleExercise("skateboarding", R.drawable.skateboarding, R.string.skateboarding, 5));
            exerciseMap.put("skating", new SimpleExercise("skating", R.drawable.skating, R.string.skating, 7));
            // Three pairs at 14, 17 and 21, with the default set to 17, the middle one.
            exerciseMap.put("skating.inline", new ExerciseBuilder().setNameRes(R.string.skating_inline).setIconRes(R.drawable.inline_skating).setKey("skating.inline")
                    .setDefaultSpeed(17f).addSpeed(14f, 7.5f).addSpeed(17f, 9.8f).addSpeed(21f, 12.3f).build());

            exerciseMap.put("skiing", new SimpleExercise("skiing", R.drawable.skiiing, R.string.skiing, 7));
            // Only two pairs, 2.5 and 4.9, with the default at the lower value of 2.5.
            exerciseMap.put("skiing.cross_country", new ExerciseBuilder().setNameRes(R.string.skiing_cross_country).setIconRes(R.drawable.cross_country_skiing).setKey("skiing.cross_country")
                    .setDefaultSpeed(2.5f).addSpeed(2.5f, 6.8f).addSpeed(4.9f, 9f).build());
            exerciseMap.put("skiing.downhill", new SimpleExercise("skiing.downhill", R.drawable.downhill_skiing, R.string.skiing_downhill, 5.3f));

            exerciseMap.put("sledding", new SimpleExercise("sledding", R.drawable.sledding, R.string.sledding, 7));
            exerciseMap.put("snowboarding", new SimpleExercise("snowboarding", R.drawable.snowboarding, R.string.snowboarding, 5.3f));
            exerciseMap.put("snowmobile", new SimpleExercise("snowmobile", R.drawable.snowshoeing, R.string.snowmobile, 3.5f));
            exerciseMap.put("squash", new SimpleExercise("squash", R.drawable.squash, R.string.squash, 7.3f));
            exerciseMap.put("stair_climbing", new SimpleExercise("stair_climbing", R.drawable.stair_climbing, R.string.stair_climbing, 5));
            exerciseMap.put("stair_climbing.machine", new SimpleExercise("stair_climbing.machine", R.drawable.stair_climbing_machine, R.string.stair_climbing_machine, 9));
            exerciseMap.put("standup_paddleboarding", new SimpleExercise("standup_paddleboarding", R.drawable.paddle_boarding, R.string.standup_paddleboarding, 6));
            exerciseMap.put("surfing", new SimpleExercise("surfing", R.drawable.surfing, R.string.surfing, 3));

            // Uses named intensity levels instead of speeds, with the numbers 4, 7 and 10. The
            // labels are resolved through App.getContext() once, when the map is first built, so
            // they stay in the language active at that moment for as long as this map is cached,
            // and that context must be usable before the first call.
            exerciseMap.put("swimming", new ExerciseBuilder().setNameRes(R.string.swimming).setKey("swimming").setIconRes(R.drawable.swimming)
                    .addIntensity(App.getContext().getString(R.string.slow), 4f).addIntensity(App.getContext().getString(R.string.moderate), 7f).addIntensity(App.getContext().getString(R.string.fast), 10f).build());

            exerciseMap.put("table_tennis", new SimpleExercise("table_tennis", R.drawable.table_tennis, R.string.table_tennis, 4));
            exerciseMap.put("tennis", new SimpleExercise("tennis", R.drawable.tennis, R.string.tennis, 7.3f));
            exerciseMap.put("volleyball", new SimpleExercise("volleyball", R.drawable.volleyball, R.string.volleyball, 4));
            exerciseMap.put("volleyball.beach", new SimpleExercise("volleyball.beach", R.drawable.beach_volleyball, R.string.volleyball_beach, 8));
            exerciseMap.put("volleyball.indoor", new SimpleExercise("volleyball.indoor", R.drawable.indoor_volleyball, R.string.volleyball_indoor, 6));
            exerciseMap.put("wakeboarding", new SimpleExercise("wakeboarding", R.drawable.wakeboarding, R.string.wakeboarding, 6));

            // Three pairs at 2, 3 and 4, with the default at 4, the highest of them.
            exerciseMap.put("walking", new ExerciseBuilder().setNameRes(R.string.walking).setIconRes(R.drawable.walking).setKey("walking")
                    .setDefaultSpeed(4f).addSpeed(2f, 2f).addSpeed(3f, 3.3f).addSpeed(4f, 5f).build());

            // Two pairs at 3.5 and 5, with the default at 5.
            exerciseMap.put("walking.nordic", new ExerciseBuilder().setNameRes(R.string.walking_nordic).setIconRes(R.drawable.nordic_walking).setKey("walking.nordic")
                    .setDefaultSpeed(5f).addSpeed(3.5f, 4.8f).addSpeed(5f, 9.5f).build());

            exerciseMap.put("water_polo", new SimpleExercise("water_polo", R.drawable.water_polo, R.string.water_polo, 10));
            exerciseMap.put("weightlifting", new SimpleExercise("weightlifting", R.drawable.weight_lifting, R.string.weightlifting, 6));
            exerciseMap.put("windsurfing", new SimpleExercise("windsurfing", R.drawable.windsurfing, R.string.windsurfing, 4));
            exerciseMap.put("yoga", new SimpleExercise("yoga", R.drawable.yoga, R.string.yoga, 3));
            exerciseMap.put("zumba", new SimpleExercise("zumba", R.drawable.zumba, R.string.zumba, 7));
            // Reached only on the first call; every later call takes the early return above.
            return exerciseMap;
        }

    }

    /**
     * The context is used only to resolve the swimming labels during the first call; later calls
     * return the cached list and ignore the argument, even when a different context is passed.
     * Elements keep the insertion order below, so the order callers see is changed by moving lines
     * here.
     */
    public List<Exercise> getExerciseList(Context context) {
        if (exerciseList != null) {
            return exerciseList;
        }
        // Built apart from getExerciseMap, so list elements are not the objects stored in the map;
        // an identity comparison between them fails, and a value changed in one collection is not
        // seen in the other.
        exerciseList = new ArrayList<>();
        exerciseList.add(new SimpleExercise("aerobics", R.drawable.aerobics, R.string.aerobics, 7));
        exerciseList.add(new SimpleExercise("badminton", R.drawable.badminton, R.string.badminton, 5));
        exerciseList.add(new SimpleExercise("baseball", R.drawable.baseball, R.string.baseball, 5));
        exerciseList.add(new SimpleExercise("basketball", R.drawable.basketball, R.string.basketball, 6));
        exerciseList.add(new SimpleExercise("biathlon", R.drawable.biathlon, R.string.biathlon, 13.5f));

        // This biking entry uses a default speed of 14, the third of its five pairs, while the
        // map's biking entry uses 12; both are among the added speeds, and a caller gets whichever
        // default belongs to the collection it reads.
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.biking).setIconRes(R.drawable.biking).setKey("biking")
                .setDefaultSpeed(14f).addSpeed(10f, 6.88f).addSpeed(12f, 8f).addSpeed(14f, 10f).addSpeed(16f, 12f).addSpeed(20f, 15.8f).build());

        exerciseList.add(new SimpleExercise("biking.mountain", R.drawable.mountain_biking, R.string.biking_mountain, 8.5f));
        exerciseList.add(new SimpleExercise("biking.stationary", R.drawable.stationary_biking, R.string.biking_stationary, 7));

        exerciseList.add(new SimpleExercise("boxing", R.drawable.boxing, R.string.boxing, 12));
        exerciseList.add(new SimpleExercise("calisthenics", R.drawable.calisthentics, R.string.calisthenics, 3.5f));
        exerciseList.add(new SimpleExercise("circuit_training", R.drawable.circuit_training, R.string.circuit_training, 7));
        exerciseList.add(new SimpleExercise("cricket", R.drawable.cricket, R.string.cricket, 4.8f));
        exerciseList.add(new SimpleExercise("crossfit", R.drawable.crossfit, R.string.crossfit, 7));
        exerciseList.add(new SimpleExercise("curling", R.drawable.curling, R.string.curling, 4));
        exerciseList.add(new SimpleExercise("dancing", R.drawable.dancing, R.string.dancing, 6));
        exerciseList.add(new SimpleExercise("diving", R.drawable.diving, R.string.diving, 3));
        exerciseList.add(new SimpleExercise("elliptical", R.drawable.elliptical, R.string.elliptical, 6));
        exerciseList.add(new SimpleExercise("fencing", R.drawable.fencing, R.string.fencing, 6));

        exerciseList.add(new SimpleExercise("football.american", R.drawable.football, R.string.football_american, 8));
        exerciseList.add(new SimpleExercise("football.australian", R.drawable.australian_football, R.string.football_australian, 8));
        exerciseList.add(new SimpleExercise("football.soccer", R.drawable.soccer, R.string.football_soccer, 8));

        exerciseList.add(new SimpleExercise("frisbee_disc", R.drawable.frisbee, R.string.frisbee_disc, 3));
        exerciseList.add(new SimpleExercise("gardening", R.drawable.gardening, R.string.gardening, 4));
        exerciseList.add(new SimpleExercise("golf", R.drawable.golf, R.string.golf, 4));
        exerciseList.add(new SimpleExercise("gymnastics", R.drawable.gymnastics, R.string.gymnastics, 3.8f));
        exerciseList.add(new SimpleExercise("handball", R.drawable.handball, R.string.handball, 12));

        exerciseList.add(new SimpleExercise("interval_training.high_intensity",
                R.drawable.high_intensity_interval_training, R.string.interval_training_high_intensity, 7));

        exerciseList.add(new SimpleExercise("hiking", R.drawable.hiking, R.string.hiking, 6));
        exerciseList.add(new SimpleExercise("hockey", R.drawable.hockey, R.string.hockey, 8));
        exerciseList.add(new SimpleExercise("horseback_riding", R.drawable.horeseback_riding, R.string.horseback_riding, 5f));
        exerciseList.add(new SimpleExercise("ice_skating", R.drawable.ice_skating, R.string.ice_skating, 5.5f));
        exerciseList.add(new SimpleExercise("jump_rope", R.drawable.jumping_rope, R.string.jump_rope, 11));
        exerciseList.add(new SimpleExercise("kayaking", R.drawable.kayaking, R.string.kayaking, 5));
        exerciseList.add(new SimpleExercise("kettlebell_training", R.drawable.kettlebell, R.string.kettlebell_training, 8));
        exerciseList.add(new SimpleExercise("kickboxing", R.drawable.kickboxing, R.string.kickboxing, 10.3f));
        exerciseList.add(new SimpleExercise("kitesurfing", R.drawable.kitesurfing, R.string.kitesurfing, 11));
        exerciseList.add(new SimpleExercise("martial_arts", R.drawable.material_arts, R.string.martial_arts, 8));
        exerciseList.add(new SimpleExercise("martial_arts.mixed", R.drawable.mixed_material_arts, R.string.martial_arts_mixed, 8));
        exerciseList.add(new SimpleExercise("p90x", R.drawable.p90x, R.string.p90x, 7));
        exerciseList.add(new SimpleExercise("pilates", R.drawable.pilates, R.string.pilates, 3.1f));
        exerciseList.add(new SimpleExercise("polo", R.drawable.polo, R.string.polo, 8));
        exerciseList.add(new SimpleExercise("racquetball", R.drawable.racquetball, R.string.racquetball, 10));
        exerciseList.add(new SimpleExercise("rock_climbing", R.drawable.rock_climbing, R.string.rock_climbing, 8));
        exerciseList.add(new SimpleExercise("rowing", R.drawable.rowing, R.string.rowing, 5.8f));
        exerciseList.add(new SimpleExercise("rowing.machine", R.drawable.rowing_machine, R.string.rowing_machine, 7));
        exerciseList.add(new SimpleExercise("rugby", R.drawable.rugby, R.string.rugby, 8.3f));

        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.running).setIconRes(R.drawable.running).setKey("running")
                .setDefaultSpeed(7f).addSpeed(5f, 8.3f).addSpeed(7f, 11f).addSpeed(9f, 12.8f).addSpeed(12f, 19f).build());

        exerciseList.add(new SimpleExercise("running.jogging", R.drawable.jogging, R.string.running_jogging, 7));
        exerciseList.add(new SimpleExercise("scuba_diving", R.drawable.diving, R.string.scuba_diving, 7));
        exerciseList.add(new SimpleExercise("skateboarding", R.drawable.skateboarding, R.string.skateboarding, 5));
        exerciseList.add(new SimpleExercise("skating", R.drawable.skating, R.string.skating, 7));
        // Here setDefaultSpeed comes after the first addSpeed in the chain, and the default is 14,
        // the lowest pair, whereas the map's inline skating default is 17.
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.skating_inline).setIconRes(R.drawable.inline_skating).setKey("skating.inline")
                .addSpeed(14f, 7.5f).setDefaultSpeed(14f).addSpeed(17f, 9.8f).addSpeed(21f, 12.3f).build());

        exerciseList.add(new SimpleExercise("skiing", R.drawable.skiiing, R.string.skiing, 7));
        // setDefaultSpeed again follows the first pair; the default of 2.5 and both pairs match
        // the map's entry.
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.skiing_cross_country).setIconRes(R.drawable.cross_country_skiing).setKey("skiing.cross_country")
                .addSpeed(2.5f, 6.8f).setDefaultSpeed(2.5f).addSpeed(4.9f, 9f).build());

        exerciseList.add(new SimpleExercise("skiing.downhill", R.drawable.downhill_skiing, R.string.skiing_downhill, 5.3f));
        exerciseList.add(new SimpleExercise("sledding", R.drawable.sledding, R.string.sledding, 7));
        exerciseList.add(new SimpleExercise("snowboarding", R.drawable.snowboarding, R.string.snowboarding, 5.3f));
        exerciseList.add(new SimpleExercise("snowmobile", R.drawable.snowshoeing, R.string.snowmobile, 3.5f));
        exerciseList.add(new SimpleExercise("squash", R.drawable.squash, R.string.squash, 7.3f));
        exerciseList.add(new SimpleExercise("stair_climbing", R.drawable.stair_climbing, R.string.stair_climbing, 5));
        exerciseList.add(new SimpleExercise("stair_climbing.machine", R.drawable.stair_climbing_machine, R.string.stair_climbing_machine, 9));
        exerciseList.add(new SimpleExercise("standup_paddleboarding", R.drawable.paddle_boarding, R.string.standup_paddleboarding, 6));
        exerciseList.add(new SimpleExercise("surfing", R.drawable.surfing, R.string.surfing, 3));

        // Same three levels and numbers as the map entry, 4, 7 and 10, but the labels come from
        // the context argument rather than App.getContext().
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.swimming).setKey("swimming").setIconRes(R.drawable.swimming)
                .addIntensity(context.getString(R.string.slow), 4f).addIntensity(context.getString(R.string.moderate), 7f)
                .addIntensity(context.getString(R.string.fast), 10f).build());
        exerciseList.add(new SimpleExercise("table_tennis", R.drawable.table_tennis, R.string.table_tennis, 4));
        exerciseList.add(new SimpleExercise("tennis", R.drawable.tennis, R.string.tennis, 7.3f));
        exerciseList.add(new SimpleExercise("volleyball", R.drawable.volleyball, R.string.volleyball, 4));
        exerciseList.add(new SimpleExercise("volleyball.beach", R.drawable.beach_volleyball, R.string.volleyball_beach, 8));
        exerciseList.add(new SimpleExercise("volleyball.indoor", R.drawable.indoor_volleyball, R.string.volleyball_indoor, 6));
        exerciseList.add(new SimpleExercise("wakeboarding", R.drawable.wakeboarding, R.string.wakeboarding, 6));
        // The default of 4 and all three pairs match the map's walking entry, only the call order
        // differs.
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.walking).setIconRes(R.drawable.walking).setKey("walking")
                .addSpeed(2f, 2f).setDefaultSpeed(4f).addSpeed(3f, 3.3f).addSpeed(4f, 5f).build());

        // Default 5 and both pairs match the map's nordic walking entry.
        exerciseList.add(new ExerciseBuilder().setNameRes(R.string.walking_nordic).setIconRes(R.drawable.nordic_walking).setKey("walking.nordic")
                .addSpeed(3.5f, 4.8f).setDefaultSpeed(5f).addSpeed(5f, 9.5f).build());

        exerciseList.add(new SimpleExercise("water_polo", R.drawable.water_polo, R.string.water_polo, 10));
        exerciseList.add(new SimpleExercise("weightlifting", R.drawable.weight_lifting, R.string.weightlifting, 6));
        exerciseList.add(new SimpleExercise("windsurfing", R.drawable.windsurfing, R.string.windsurfing, 4));
        exerciseList.add(new SimpleExercise("yoga", R.drawable.yoga, R.string.yoga, 3));
        exerciseList.add(new SimpleExercise("zumba", R.drawable.zumba, R.string.zumba, 7));
        return exerciseList;
    }

    /**
     * Returns a cached list of nine keys in the order they are added here. Only walking, running,
     * running.jogging and walking.nordic have entries in getExerciseMap; for the other five, such
     * as "walking.stroller", getExercise returns null, so a caller resolving these keys has to
     * handle null.
     */
    public List<String> getActivityKeys() {
        if (activityKeys != null) {
            return activityKeys;
        }
        activityKeys = new ArrayList<>();
        activityKeys.add("walking");
        activityKeys.add("running");
        activityKeys.add("running.jogging");
        activityKeys.add("running.treadmill");
        activityKeys.add("running.sand");
        activityKeys.add("walking.fitness");
        activityKeys.add("walking.nordic");
        activityKeys.add("walking.stroller");
        activityKeys.add("walking.treadmill");
        return activityKeys;
    }
}
