/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.drarerel.drarerel.ui.actions;

public interface ActivityMarker {}
