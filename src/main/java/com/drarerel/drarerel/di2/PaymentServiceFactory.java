/*
 * Gives out PaymentService instances built by ApiModule.providePaymentService from a RestAdapter
 * taken from the provider. Nothing is cached in this class, so any sharing must come from a
 * wrapper such as DoubleCheck around it.
 */
package com.drarerel.drarerel.di2;

import com.drarerel.drarerel.api.service.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class PaymentServiceFactory implements Factory<PaymentService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public PaymentServiceFactory(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public PaymentService get() {
    // Rejects a null PaymentService with a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.providePaymentService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentService> create(
      ApiModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new PaymentServiceFactory(module, restAdapterProvider);
  }
}
