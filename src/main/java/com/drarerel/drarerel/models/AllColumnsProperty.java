package com.drarerel.drarerel.models;

import com.raizlabs.android.dbflow.d.b_2;

/**
 * Declares nothing of its own. UserSettingsTable.allColumns holds an instance of it.
 */
final class AllColumnsProperty implements b_2 {
}
