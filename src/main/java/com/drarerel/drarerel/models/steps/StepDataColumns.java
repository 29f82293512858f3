package com.drarerel.drarerel.models.steps;

import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.a.e_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.a.a.g_2;

/**
 * Column handles for StepData. Each name must equal the column name in the CREATE TABLE statement,
 * because the adapters use these handles both to write values and to build the localId condition.
 */
public final class StepDataColumns {

    public static final com.raizlabs.android.dbflow.d.b_2 provider = new StepDataProvider();

    public static final f_2 localIdColumn = new f_2(StepData.class, "localId");

    public static final g_2<Boolean> activeColumn = new g_2<Boolean>(StepData.class, "active");

    public static final e_2 activeSecondsColumn = new e_2(StepData.class, "activeSeconds");

    public static final b_2 caloriesColumn = new b_2(StepData.class, "calories");

    public static final b_2 distanceColumn = new b_2(StepData.class, "distance");

    public static final e_2 sourceColumn = new e_2(StepData.class, "source");

    public static final e_2 stepsCountColumn = new e_2(StepData.class, "stepsCount");

    public static final e_2 stepsGoalColumn = new e_2(StepData.class, "stepsGoal");

    public static final f_2 dateColumn = new f_2(StepData.class, "date");

    public static final g_2<Boolean> updatedColumn = new g_2<Boolean>(StepData.class, "updated");
}
