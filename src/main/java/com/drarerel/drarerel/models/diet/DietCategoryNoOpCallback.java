/*
 * Empty implementation of the content-provider converter interface, held once by
 * DietCategoryProperties.
 */
package com.drarerel.drarerel.models.diet;

final class DietCategoryNoOpCallback implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
