package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.MediaService;

/**
 * Supplies mediaService to ShareProfileDialog, which injects in onCreate before shareProfile can
 * use it.
 */
public final class ShareProfileDialog_MembersInjector implements a.a_2<ShareProfileDialog> {
  private final c.a.a_2<MediaService> mediaServiceProvider;

  public ShareProfileDialog_MembersInjector(c.a.a_2<MediaService> mediaServiceProvider) {  
    // Runs only when Java assertions are enabled.
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  public static a.a_2<ShareProfileDialog> create(c.a.a_2<MediaService> mediaServiceProvider) {  
      return new ShareProfileDialog_MembersInjector(mediaServiceProvider);
  }

  @Override
  public void a(ShareProfileDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mediaService = mediaServiceProvider.b();
  }
}
