/*
 * Implements PropertyConverter with no members; MagraPurchaseColumns.databaseHolder holds an
 * instance.
 */
package com.drarerel.drarerel.models;

final class PurchaseDefaultHandler implements com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter {
}
