package com.drarerel.drarerel.services.gcm;

import com.drarerel.drarerel.api.service.InstallService;

/**
 * Sets installService from the provider. A null provider fails the assert only when assertions are
 * enabled.
 */
public final class RegistrationIntentService_MembersInjector implements a.a_2<RegistrationIntentService> {
  private final c.a.a_2<InstallService> installServiceProvider;

  public RegistrationIntentService_MembersInjector(c.a.a_2<InstallService> installServiceProvider) {  
    assert installServiceProvider != null;
    this.installServiceProvider = installServiceProvider;
  }

  public static a.a_2<RegistrationIntentService> create(c.a.a_2<InstallService> installServiceProvider) {  
      return new RegistrationIntentService_MembersInjector(installServiceProvider);
  }

  @Override
  public void a(RegistrationIntentService instance) {  
    // A null instance throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.installService = installServiceProvider.b();
  }
}
