/*
 * Empty PropertyConverter implementation, referenced by WeightTrackColumns.databaseDefinition.
 */
package com.drarerel.drarerel.models;

final class WeightTrackDefinition implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
