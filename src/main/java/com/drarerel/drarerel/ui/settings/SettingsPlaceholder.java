/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.drarerel.drarerel.ui.settings;

class SettingsPlaceholder {
}
