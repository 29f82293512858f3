/*
 * Empty PropertyConverter implementation that SearchFoodProperties exposes as its converter.
 */
package com.drarerel.drarerel.models.food;

final class SearchFoodNoOpHandler implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {

}
