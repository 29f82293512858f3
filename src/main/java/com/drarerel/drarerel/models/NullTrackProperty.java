/*
 * Declares no members; TrackProperties.dbDefinition holds an instance of it.
 */
package com.drarerel.drarerel.models;

final class NullTrackProperty implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
