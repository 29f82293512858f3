/*
 * Declares one typed DBFlow property per `Diet` column. DietAdapter takes its ContentValues keys
 * from these and builds its key condition from localId. Each property's type follows the cursor
 * getter used for that column: LongProperty for getLong, IntProperty for getInt, and
 * Property<String> for getString.
 */
package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column handles for `Diet`. Each name string must match a column in the CREATE TABLE statement
 * returned by DietAdapter.getCreationQuery(), including the case of every letter.
 */
public final class DietTable {

    /**
     * Holds a DietProvider instance, a class that declares no members of its own.
     */
    public static final PropertyConverter provider = new DietProvider();

    /**
     * The only property used by DietAdapter.getPrimaryKeyCondition, so it decides which row
     * exists() counts.
     */
    public static final LongProperty localId = new LongProperty(Diet.class, "localId");

    public static final LongProperty serverId = new LongProperty(Diet.class, "serverId");

    /**
     * An IntProperty because calories is bound with bindLong but read back with getInt into
     * setCalories.
     */
    public static final IntProperty calories =new IntProperty(Diet.class, "calories");

    /**
     * A LongProperty, matching the getLong read into the categoryId field.
     */
    public static final LongProperty categoryId = new LongProperty(Diet.class, "categoryId");

    public static final IntProperty days = new IntProperty(Diet.class, "days");

    /**
     * The column is named description, while the model accessors are getDescr and setDescr.
     */
    public static final Property<String> description = new Property<>(Diet.class, "description");

    public static final Property<String> imageUrl = new Property<>(Diet.class, "imageUrl");

    public static final IntProperty priority = new IntProperty(Diet.class, "priority");

    public static final Property<String> shoppingList = new Property<>(Diet.class, "shoppingList");

    /**
     * An IntProperty, matching the getInt read into setSubscribers.
     */
    public static final IntProperty subscribers = new IntProperty(Diet.class, "subscribers");

    public static final Property<String> title = new Property<>(Diet.class, "title");

    /**
     * A TEXT column that is nullable in the model; a null value is written through putNull or
     * bindNull.
     */
    public static final Property<String> locale = new Property<>(Diet.class, "locale");

}
