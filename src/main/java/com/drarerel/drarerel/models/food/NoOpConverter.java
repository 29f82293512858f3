/*
 * Declares an empty converter type; ServingProperties creates one as its default converter.
 */
package com.drarerel.drarerel.models.food;

final class NoOpConverter implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
