/*
 * Empty PropertyConverter implementation, instantiated as UserColumns.converter.
 */
package com.drarerel.drarerel.models;

final class NoOpConverter implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
