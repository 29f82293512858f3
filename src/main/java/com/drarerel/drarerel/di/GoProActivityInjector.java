/*
 * Declares the one injection entry point for GoProActivity, implemented by
 * GoProActivitySubcomponent.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.ui.GoProActivity;

public interface GoProActivityInjector {

	void inject(GoProActivity arg0);
}
