package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.d.b_2;
import com.raizlabs.android.dbflow.e.a.a.e_2;
import com.raizlabs.android.dbflow.e.a.a.f_2;
import com.raizlabs.android.dbflow.e.a.a.g_2;

/**
 * Column handles for `Diet`. Each name string must match a column in the CREATE TABLE statement
 * returned by DietAdapter.d(), including the case of every letter.
 */
public final class DietTable {

    public static final b_2 provider = new DietProvider();

    public static final f_2 localId = new f_2(Diet.class, "localId");

    public static final f_2 serverId = new f_2(Diet.class, "serverId");

    public static final e_2 calories =new e_2(Diet.class, "calories");

    public static final f_2 categoryId = new f_2(Diet.class, "categoryId");

    public static final e_2 days = new e_2(Diet.class, "days");

    public static final g_2<String> description = new g_2<>(Diet.class, "description");

    public static final g_2<String> imageUrl = new g_2<>(Diet.class, "imageUrl");

    public static final e_2 priority = new e_2(Diet.class, "priority");

    public static final g_2<String> shoppingList = new g_2<>(Diet.class, "shoppingList");

    public static final e_2 subscribers = new e_2(Diet.class, "subscribers");

    public static final g_2<String> title = new g_2<>(Diet.class, "title");

    public static final g_2<String> locale = new g_2<>(Diet.class, "locale");

}
