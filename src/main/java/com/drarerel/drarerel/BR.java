/*
 * Holds data binding variable ids; _all, 0, means every variable changed.
 */
package com.drarerel.drarerel;

/** Binding variable ids. Only _all is named; the bindings use every other id as a plain number. */
public final class BR {
    public static final int _all = 0;
}
