/*
 * Contract for list entries that report the layout resource to inflate, with no position argument.
 */
package com.drarerel.drarerel.models.food;

public interface LayoutItem {
    int getLayoutId();
}
