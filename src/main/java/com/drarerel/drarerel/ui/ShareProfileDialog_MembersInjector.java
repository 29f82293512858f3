/*
 * Dagger members injector that writes one MediaService from its provider into
 * ShareProfileDialog.mediaService, which the dialog later passes to ShareHelper when sharing.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.MediaService;

public final class ShareProfileDialog_MembersInjector implements dagger.MembersInjector<ShareProfileDialog> {
  private final javax.inject.Provider<MediaService> mediaServiceProvider;

  public ShareProfileDialog_MembersInjector(javax.inject.Provider<MediaService> mediaServiceProvider) {  
    // This null check applies only when assertions are enabled.
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  public static dagger.MembersInjector<ShareProfileDialog> create(javax.inject.Provider<MediaService> mediaServiceProvider) {  
      return new ShareProfileDialog_MembersInjector(mediaServiceProvider);
  }

  @Override
  public void injectMembers(ShareProfileDialog instance) {  
    // A null target fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mediaService = mediaServiceProvider.get();
  }
}
