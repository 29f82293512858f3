package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.ApiModule;
import com.drarerel.drarerel.di2.AppModule;

/**
 * Collects the modules for AppComponentImpl, which reads apiModule and coreModule only in its
 * constructor.
 */
public final class ComponentBuilder {
	ApiModule apiModule;

	AppModule coreModule;

	ComponentBuilder() {

	}

	/**
	 * A missing apiModule is replaced by a default ApiModule. A missing coreModule throws
	 * IllegalStateException. setCoreModule must be called before build().
	 */
	public AppComponent build() {
		if (apiModule == null)
			this.apiModule = new ApiModule();

		if (coreModule == null) {
			throw new IllegalStateException(AppModule.class.getCanonicalName()
					+ " must be set");
		}
		// Each call builds a new component. A default apiModule created by an earlier call stays
		// set on this builder.
		return new AppComponentImpl(this);
	}

	public ComponentBuilder setCoreModule(AppModule module) {
		this.coreModule = dagger.internal.Preconditions.checkNotNull(module);
		return this;
	}
}
