/*
 * Fills RegistrationIntentService's installService field from a Provider each time injectMembers
 * is called. A null service instance throws NullPointerException; a null provider is caught by the
 * assert only when assertions are enabled.
 */
package com.drarerel.drarerel.services.gcm;

import com.drarerel.drarerel.api.service.InstallService;

public final class RegistrationIntentService_MembersInjector implements dagger.MembersInjector<RegistrationIntentService> {
  private final javax.inject.Provider<InstallService> installServiceProvider;

  public RegistrationIntentService_MembersInjector(javax.inject.Provider<InstallService> installServiceProvider) {  
    assert installServiceProvider != null;
    this.installServiceProvider = installServiceProvider;
  }

  public static dagger.MembersInjector<RegistrationIntentService> create(javax.inject.Provider<InstallService> installServiceProvider) {  
      return new RegistrationIntentService_MembersInjector(installServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether services share one InstallService depends on the
    // provider's scope.
    instance.installService = installServiceProvider.get();
  }
}
