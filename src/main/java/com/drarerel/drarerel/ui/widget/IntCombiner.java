/*
 * Single-method strategy that merges two ints into one result.
 */
package com.drarerel.drarerel.ui.widget;

public interface IntCombiner {

    int combine(int first, int second);
}
