/*
 * Empty PropertyConverter implementation, referenced by TipColumns.databaseDefinition.
 */
package com.drarerel.drarerel.models;

final class TipDefinition implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
