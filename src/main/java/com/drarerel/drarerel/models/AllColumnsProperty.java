/*
 * Empty implementation of the library's PropertyConverter interface; UserSettingsTable.allColumns
 * holds one.
 */
package com.drarerel.drarerel.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;

final class AllColumnsProperty implements PropertyConverter {
}
