/*
 * A property converter with no members, instantiated once by StepDataColumns.
 */
package com.drarerel.drarerel.models.steps;

final class StepDataProvider implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {

}
