/*
 * Empty PropertyConverter implementation whose instance UserParametersColumns.allColumns holds.
 */
package com.drarerel.drarerel.models;

final class UserParametersDefaultHolder implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
