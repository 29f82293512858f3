/*
 * Wraps ApiModule.provideFeedbackService as a Factory. Unlike the adapter-based factories in this
 * package it takes only the module, so get needs no RestAdapter.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackServiceFactory implements Factory<FeedbackService> {
  private final ApiModule module;

  public FeedbackServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FeedbackService get() {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedbackService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackService> create(ApiModule module) {
    return new FeedbackServiceFactory(module);
  }
}
