/*
 * Gives a ShareDialogFragment its mediaService by asking the held Provider once on each
 * injectMembers call, in the Dagger members-injector form.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.api.service.MediaService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareDialogMembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<MediaService> mediaServiceProvider;

  public ShareDialogMembersInjector(Provider<MediaService> mediaServiceProvider) {
    // The assert only checks when JVM assertions are on. Without them, a null provider is stored
    // and fails at injection.
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // share later passes this service on to ShareHelper.
    instance.mediaService = mediaServiceProvider.get();
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<MediaService> mediaServiceProvider) {
    return new ShareDialogMembersInjector(mediaServiceProvider);
  }
}
