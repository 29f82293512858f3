/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package com.drarerel.drarerel.ui.actions;

public interface ActionMarkerFour {
}
