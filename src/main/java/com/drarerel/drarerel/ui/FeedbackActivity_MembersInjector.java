/*
 * Dagger members injector that sets FeedbackActivity.feedbackService from the provider given at
 * construction. The provider is asked again on each injectMembers call.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.FeedbackService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  public FeedbackActivity_MembersInjector(
    Provider<FeedbackService> feedbackServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later at get().
    assert feedbackServiceProvider != null;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
    Provider<FeedbackService> feedbackServiceProvider) {
    return new FeedbackActivity_MembersInjector(feedbackServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null target throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedbackService = feedbackServiceProvider.get();
  }
}
