/*
 * Empty interface in this package that declares no methods.
 */
package com.drarerel.drarerel.ui.actions;

public interface ProfileListener {
}
