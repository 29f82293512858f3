package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.d.b_2;
import com.raizlabs.android.dbflow.e.a.a.e_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.a.a.g_2;

/**
 * Column handles for `DietDay`. Each name string must match a column in the CREATE TABLE statement
 * returned by DietDayAdapter.d().
 */
public final class DietDayTable {

    public static final b_2 provider = new DietDayProvider();

    public static final f_2 localId = new f_2(DietDay.class, "localId");

    public static final f_2 serverId = new f_2(DietDay.class, "serverId");

    public static final f_2 dietId = new f_2(DietDay.class, "dietId");

    public static final e_2 dayNumber =new e_2(DietDay.class, "dayNumber");

    public static final g_2<String> breakfast = new g_2<>(DietDay.class, "breakfast");

    public static final g_2<String> lunch = new g_2<>(DietDay.class, "lunch");

    public static final g_2<String> dinner = new g_2<>(DietDay.class, "dinner");

    public static final g_2<String> firstSnack = new g_2<>(DietDay.class, "firstSnack");

    public static final g_2<String> secondSnack = new g_2<>(DietDay.class, "secondSnack");

}
