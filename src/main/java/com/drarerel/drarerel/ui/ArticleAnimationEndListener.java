/*
 * When the animator it listens to ends, starts MainActivity only if this ArticleActivity is its
 * task's root, then finishes the activity through supportFinishAfterTransition, which runs any
 * shared-element return transition.
 */
package com.drarerel.drarerel.ui;

import android.animation.Animator;

import com.drarerel.drarerel.ui.navigation.MainActivity;
import android.animation.AnimatorListenerAdapter;

class ArticleAnimationEndListener extends AnimatorListenerAdapter {
  final ArticleActivity activity;

  ArticleAnimationEndListener(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if(activity.isTaskRoot()) {
      MainActivity.start(activity);
    }
    activity.supportFinishAfterTransition();
  }
}
