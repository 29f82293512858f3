/*
 * An empty PropertyConverter that DietTable exposes as its provider field.
 */
package com.drarerel.drarerel.models.diet;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;

final class DietProvider implements PropertyConverter {
}
