package com.drarerel.drarerel.ui;

import com.google.android.gms.appinvite.f_2;
import com.google.android.gms.common.api.y;
import com.google.android.gms.common.api.z;

final class ArticleInviteCallback implements z {
  private final ArticleActivity activity;

  private ArticleInviteCallback(ArticleActivity activity) {  
    this.activity = activity;
  }

  public static z create(ArticleActivity activity) {  
    return new ArticleInviteCallback(activity);
  }

  @Override
  public void a(y result) {
    // The cast assumes every result delivered here is the invite result type. Any other type
    // throws ClassCastException.
    activity.onInviteResult((f_2) result);
    }
  }
