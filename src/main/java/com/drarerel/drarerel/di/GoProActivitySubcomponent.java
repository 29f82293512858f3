/*
 * Wires GoProActivity to a payment presenter that pairs a cached PaymentView from GoProModule with
 * the parent AppComponentImpl's payment service provider. The constructor rejects a null module
 * and builds the providers once, and inject then applies them to the activity.
 */
package com.drarerel.drarerel.di;

import com.drarerel.drarerel.di2.GoProModule;
import com.drarerel.drarerel.di2.GoProPresenterFactory;
import com.drarerel.drarerel.ui.GoProActivity;
import com.drarerel.drarerel.ui.GoProActivityMembersInjector;
import com.drarerel.drarerel.ui.actions.PaymentPresenter;
import com.drarerel.drarerel.ui.actions.PaymentPresenterFactory;
import com.drarerel.drarerel.ui.actions.PaymentView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class GoProActivitySubcomponent implements GoProActivityInjector {
  private MembersInjector<GoProActivity> goProInjector;
  private Provider<PaymentView> paymentViewProvider;
  private Provider<PaymentPresenter> paymentPresenterProvider;
  private final GoProModule module;

  final AppComponentImpl component;

  GoProActivitySubcomponent(AppComponentImpl component, GoProModule module) {
    this.component = component;
    this.module = Preconditions.checkNotNull(module);
    initialize(component, module);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl component, final GoProModule module) {
    // DoubleCheck keeps the first view, so every presenter from this component shares it.
    this.paymentViewProvider =
        DoubleCheck.provider(GoProPresenterFactory.create(module));

    this.paymentPresenterProvider =
      PaymentPresenterFactory.create(paymentViewProvider, component.paymentServiceProvider);

    // Created after paymentPresenterProvider is assigned, because create captures the field's
    // value at this point; swapping the lines would pass null.
    this.goProInjector = GoProActivityMembersInjector.create(paymentPresenterProvider);
  }

  @Override
  public void inject(GoProActivity arg0) {
    goProInjector.injectMembers(arg0);
  }

}
